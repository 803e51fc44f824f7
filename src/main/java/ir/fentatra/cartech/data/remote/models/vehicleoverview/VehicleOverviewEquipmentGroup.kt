/*
 * Remote model for a titled equipment group with a String id.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewEquipmentGroup(
    val id: String,
    val title: String,
    val items: List<VehicleOverviewEquipmentItem>,
)
