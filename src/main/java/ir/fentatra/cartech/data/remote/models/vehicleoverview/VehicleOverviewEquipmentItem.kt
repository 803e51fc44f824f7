/*
 * Remote model for one equipment line: an availability flag and an optional note.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewEquipmentItem(
    val label: String,
    val available: Boolean,
    val note: String?,
)
