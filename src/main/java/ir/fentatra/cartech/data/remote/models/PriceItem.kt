/*
 * Holds numeric prices and their date, with previous prices defaulting to -1 when not given.
 */
package ir.fentatra.cartech.data.remote.models

data class PriceItem(
    val price: Long,
    val manufacturerPrice: Long,
    val priceDate: String,
    val previousPrice: Long = -1L,
    val previousManufacturerPrice: Long = -1L
)
