/*
 * Immutable remote model that pairs an ad's identity, headline and call-to-action label with its
 * glance specs.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewAdSummary(
    val id: Int,
    val headline: String,
    val canonicalPath: String,
    val ctaLabel: String,
    val glanceSpecs: List<VehicleOverviewKeySpec>,
)
