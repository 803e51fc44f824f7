/*
 * One question-and-answer pair, as held in the faq list of VehicleOverviewDetail.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewFaq(
    val question: String,
    val answer: String,
)
