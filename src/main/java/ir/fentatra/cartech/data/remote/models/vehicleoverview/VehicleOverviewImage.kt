/*
 * Holds one vehicle overview image: source, alt text, and an optional caption and sort order.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewImage(
    val src: String,
    val alt: String,
    val caption: String?,
    val sortOrder: Int?,
)
