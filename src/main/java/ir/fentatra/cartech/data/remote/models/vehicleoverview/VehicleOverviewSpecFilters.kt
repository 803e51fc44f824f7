/*
 * Decides whether a spec value is worth showing and applies that test to key specs, spec rows and
 * whole spec groups.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

private val EMPTY_SPEC_VALUE_MARKERS = setOf("-", "—", "–", "ندارد", "نامشخص", "null", "undefined")

fun hasVehicleOverviewDisplayValue(value: String?): Boolean {
    if (value.isNullOrBlank()) return false
    // Trimming first makes " - " count as empty; matching is exact and case-sensitive, so "Null"
    // still passes.
    return value.trim() !in EMPTY_SPEC_VALUE_MARKERS
}

fun List<VehicleOverviewKeySpec>.filterKeySpecsWithDisplayValues(): List<VehicleOverviewKeySpec> =
    filter { hasVehicleOverviewDisplayValue(it.value) }

fun List<VehicleOverviewSpecRow>.filterSpecRowsWithDisplayValues(): List<VehicleOverviewSpecRow> =
    filter { hasVehicleOverviewDisplayValue(it.value) }

fun List<VehicleOverviewSpecGroup>.filterSpecGroupsWithDisplayValues(): List<VehicleOverviewSpecGroup> =
    mapNotNull { group ->
        val rows = group.rows.filterSpecRowsWithDisplayValues()
        // A group left with no rows is dropped rather than kept empty.
        if (rows.isEmpty()) null else group.copy(rows = rows)
    }
