/*
 * Describes one vehicle in an overview list: title, slug, path, manufacturer, and required power
 * and fuel strings, with nullable brand, model, trim, image and body type.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview

data class VehicleOverviewListItem(
    val id: Int,
    val title: String,
    val slug: String,
    val canonicalPath: String,
    val manufacturerName: String,
    val brandSlug: String?,
    val modelName: String?,
    val modelSlug: String?,
    val trimId: Int?,
    val imageUrl: String?,
    val bodyType: String?,
    val power: String,
    val fuel: String,
)
