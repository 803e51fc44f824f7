/*
 * Titled, identified group of spec rows; filtering can remove the whole group.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewSpecGroup(
    val id: String,
    val title: String,
    val rows: List<VehicleOverviewSpecRow>,
)
