/*
 * One label-value spec line with an optional note; filtering checks only the value.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewSpecRow(
    val label: String,
    val value: String,
    val note: String?,
)
