/*
 * Pairs an id and label with a value string that the spec filters check for displayable content.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewKeySpec(
    val id: String,
    val label: String,
    val value: String,
)
