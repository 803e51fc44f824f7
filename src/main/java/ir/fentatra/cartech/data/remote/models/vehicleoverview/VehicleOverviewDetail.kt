/*
 * Immutable remote model for one vehicle's full overview, with optional text fields and non-null
 * lists.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

import ir.fentatra.cartech.data.remote.models.EditorJsContent

/**
 * The intro can arrive as intro, as EditorJsContent in introContent, or as plainIntro, and each
 * may be null; the lists cannot be null.
 */
data class VehicleOverviewDetail(
    val id: Int,
    val title: String,
    val slug: String,
    val bodyType: String?,
    val originLabel: String?,
    val intro: String?,
    val introContent: EditorJsContent?,
    val plainIntro: String?,
    val images: List<VehicleOverviewImage>,
    val keySpecs: List<VehicleOverviewKeySpec>,
    val specGroups: List<VehicleOverviewSpecGroup>,
    val equipmentGroups: List<VehicleOverviewEquipmentGroup>,
    val pros: List<String>,
    val cons: List<String>,
    val faq: List<VehicleOverviewFaq>,
    val manufacturerName: String?,
    val canonicalPath: String?,
)
