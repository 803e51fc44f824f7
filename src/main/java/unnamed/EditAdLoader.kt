/*
 * Copies an ad fetched for editing into the ad wizard's view model. load reads adId and raises
 * isLoading around the fetch. If the fetch fails, it posts the message as a one-time status event.
 * On success it reads the ad's raw field map into a TemporaryAd, then stores the city name, the
 * baseline form and images, and finally the live images, form and category.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource

/**
 * Loads the ad being edited into the wizard's form (kind 0 of [AdCreationTask]): its choices as
 * ids, its images as uploaded ones, its city (and the city's name), and the publish date that
 * decides whether its images may still change. That state is also the baseline for hasChanges.
 */
class EditAdLoader(private val viewModel: AdCreationViewModel) {
    suspend fun load() {
        // Without an ad id, nothing is fetched and isLoading is left untouched.
        val adId = viewModel.adId ?: return
        viewModel.isLoading.value = true
        val result = viewModel.imageRepository.graphQlRepository.getAdForEdit(adId)
        viewModel.isLoading.value = false
        // Any result other than Success is cast to Resource.Error, and its message is shown.
        if (result !is Resource.Success) {
            viewModel.statusEvent.value = OneTimeEvent((result as Resource.Error).message)
            return
        }
        val ad = result.data
        // A nested object gives its "id" as text; a missing field, or one that is not an object,
        // gives null.
        fun id(field: String): String? = (ad[field] as? Map<*, *>)?.get("id")?.toString()
        fun text(field: String): String? = ad[field]?.toString()
        // Whole numbers lose their fraction: 1500000.0 gives "1500000", while 12.5 stays "12.5". A
        // non-numeric value gives null.
        fun number(field: String): String? = (ad[field] as? Number)?.let { if (it.toDouble() % 1.0 == 0.0) it.toLong().toString() else it.toString() }
        val city = ad["city"] as? Map<*, *>
        val province = city?.get("province") as? Map<*, *>
        val images = (ad["images"] as? List<*>).orEmpty().map {
            val image = it as Map<*, *>
            val url = image["image_url"].toString()
            // Each image counts as already uploaded, with its URL as both source and remote
            // address. The thumbnail falls back to the image URL. The image is primary only when
            // is_primary is exactly true.
            ImageItem(url, null, url, image["thumbnail_url"]?.toString() ?: url, UploadStatus.SUCCESS, image["is_primary"] == true)
        }
        // A missing province id becomes 0, but a missing city id stays null. The build year type
        // defaults to "shamsi". Mileage status, gearbox and sale type are lowercased.
        val form = TemporaryAd(
            id("brand"), (ad["brand"] as? Map<*, *>)?.get("name")?.toString(),
            id("model"), (ad["model"] as? Map<*, *>)?.get("name")?.toString(),
            id("trim"), (ad["trim"] as? Map<*, *>)?.get("name")?.toString(),
            id("build_year"), null, text("build_year_type") ?: "shamsi",
            text("mileage_status")?.lowercase(), number("mileage_km"),
            id("body_status"), id("body_color"), id("interior_color"),
            text("gearbox_type")?.lowercase(), id("fuel_type"), (ad["fuel_type"] as? Map<*, *>)?.get("name")?.toString(),
            text("sale_type")?.lowercase(), number("price"),
            number("installment_amount_per_installment"), number("installment_down_payment"), number("installment_second_down_payment"),
            id("installment_check_due_option"), null, id("installment_months_option"), null, id("installment_delivery_time_option"), null,
            images, (province?.get("id") as? Number)?.toInt() ?: 0, (city?.get("id") as? Number)?.toInt(),
            text("neighborhood"), text("contact_number"), text("title"), text("description"), text("publish_date"),
        )
        viewModel.selectedCityName = city?.get("name")?.toString()
        // The baseline is a copy of the form, taken before the form is published, so later edits
        // to the live form can be compared against it.
        viewModel.originalForm = TemporaryAd.copy(form, null, 2)
        viewModel.originalImages = images
        viewModel.mutableImages.value = images
        viewModel.mutableForm.value = form
        viewModel.categoryId.value = text("ad_category_id")
    }
}
