/*
 * One page of overview list items, with a hasMore flag and a nullable integer cursor.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewListPage(
    val items: List<VehicleOverviewListItem>,
    val hasMore: Boolean,
    val nextCursor: Int?,
)
