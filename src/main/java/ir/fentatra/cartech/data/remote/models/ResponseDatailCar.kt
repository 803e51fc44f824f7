package ir.fentatra.cartech.data.remote.models

/** A car's price details ([car]); [status] is the reply's envelope. */
data class ResponseDatailCar(
    val car: Car? = null,
    val status: String? = null,
)
