package ir.fentatra.cartech.data.remote.models

/** The latest prices: cars, their manufacturers and the last-update times; status and message are the reply's envelope. */
data class ResponseHome(
    val cars: List<CarsItem?>? = null,
    val times: Times? = null,
    val manufacturers: List<ManufacturersItem?>? = null,
    val status: String? = null,
    val message: String? = null,
)
