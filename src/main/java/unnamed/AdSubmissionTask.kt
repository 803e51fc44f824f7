/*
 * Validates the ad form held in the view model, turns it and the successfully uploaded images into
 * a CreateAdInput, sends it on Dispatchers.IO and posts the outcome as a one-time
 * AdSubmissionResult event. Form fields arrive as strings and are parsed only here: a field that
 * is null or does not parse becomes Optional.Absent and does not stop the submission. isLoading
 * stays true until validation fails or the response arrives, while loading is cleared at the start
 * and set only after a response.
 */
package unnamed

import android.util.Log

import com.apollographql.apollo.api.Optional
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the ad form of [AdPostViewModel]: checks that the form is complete,
 * builds a [TemporaryAd] from it and the successfully uploaded images, sends
 * it and posts an [AdSubmissionResult] for the UI. The submitting flag is set
 * while the request runs.
 */
internal class AdSubmissionTask(private val viewModel: AdCreationViewModel) {

    suspend fun run(): Any? {
        val repository = viewModel.imageRepository
        val loadingLive = viewModel.loading
        val resultLive = viewModel.resultEvent
        val submitting = viewModel.isLoading
        // Both flags are set before validation, so the early exit below has to reset isLoading
        // itself.
        submitting.setValue(true)
        loadingLive.setValue(false)
        val form = viewModel.form.getValue() as TemporaryAd?
        val phone = viewModel.categoryId.getValue() as String?
        val integer = phone?.toIntOrNull()
        // Rejects a missing form, a category id that is null or not an integer (such as "abc"), a
        // form that isFormValid refuses, or one with no city; the cityId check is what keeps
        // form.cityId!! in the input below from throwing.
        if (form == null || integer == null || !viewModel.isFormValid(form) || form.cityId == null) {
            // The failure carries no ad id and no message.
            resultLive.setValue(OneTimeEvent(AdSubmissionResult(false, false, null, null, 14)))
            submitting.setValue(false)
            Log.e("SubmitAd", "اطلاعات ضروری برای ارسال آگهی ناقص است.")
            return Unit
        }
        val userId = repository.getUserIdText()
        // A null image list is treated as empty, so an ad can be sent with no images.
        val images = (viewModel.images.getValue() as List<ImageItem>?) ?: emptyList()
        val ready = images
            .filter { it.uploadState == UploadStatus.SUCCESS && it.remoteUrl != null && it.thumbnailUrl != null }
        // The non-null assertions hold because the filter above kept only items with both URLs;
        // images still uploading or failed are dropped without notice.
        val imageItems = ready.map { AdImageInput(it.remoteUrl!!, it.thumbnailUrl!!, Optional.Present(it.isMain)) }
        val priceText = form.title.toString()
        // Any other value, including null, maps to UNKNOWN__ and the submission still goes ahead.
        val saleType = when (form.saleType) {
            "installment" -> SaleType.INSTALLMENT
            "cash" -> SaleType.CASH
            "negotiable" -> SaleType.NEGOTIABLE
            else -> SaleType.UNKNOWN__
        }
        // The contact number is only sent when it differs from the user's own number.
        val contact = InputValidator.normalizePhone(form.contactNumber)
        val ownPhone = InputValidator.normalizePhone(userId)
        // For example, an empty contact, or one that equals the user's own number after
        // normalizing, is sent as Absent.
        val contactNumber = if (contact.length != 0 && contact != ownPhone) Optional.Present(contact) else Optional.Absent
        val condition = when (form.mileageStatus) {
            "remittance" -> CarCondition.REMITTANCE
            "used" -> CarCondition.USED
            "zero_km" -> CarCondition.ZERO_KM
            else -> null
        }
        // Values other than these two leave gearBox null, which presentIfNotNull turns into
        // Absent; the condition above works the same way.
        val gearBox = if (form.gearBoxType == "automatic") {
            GearboxType.AUTOMATIC
        } else if (form.gearBoxType == "manual") {
            GearboxType.MANUAL
        } else {
            null
        }
        // A null description is sent as a present empty string, not as Absent.
        val description = form.description?.let { it.trim() } ?: ""
        val ad = CreateAdInput(
            integer,
            Optional.Present(description),
            priceText,
            saleType,
            Optional.presentIfNotNull(form.price?.toDoubleOrNull()),
            form.cityId!!,
            Optional.presentIfNotNull(form.neighborhood),
            contactNumber,
            Optional.presentIfNotNull(form.brandId?.toIntOrNull()),
            Optional.presentIfNotNull(form.modelId?.toIntOrNull()),
            Optional.presentIfNotNull(form.trimId?.toIntOrNull()),
            Optional.presentIfNotNull(form.yearId?.toIntOrNull()),
            Optional.presentIfNotNull(form.yearShowType),
            Optional.presentIfNotNull(condition),
            Optional.presentIfNotNull(form.mileage?.toIntOrNull()),
            Optional.presentIfNotNull(form.bodyColorId?.toIntOrNull()),
            Optional.presentIfNotNull(gearBox),
            Optional.presentIfNotNull(form.bodyStatusId?.toIntOrNull()),
            Optional.presentIfNotNull(form.interiorColorId?.toIntOrNull()),
            Optional.presentIfNotNull(form.fuelTypeId?.toIntOrNull()),
            Optional.presentIfNotNull(form.installmentDownPayment?.toDoubleOrNull()),
            Optional.presentIfNotNull(form.installmentSecondDownPayment?.toDoubleOrNull()),
            Optional.presentIfNotNull(form.installmentAmountPerInstallment?.toDoubleOrNull()),
            Optional.presentIfNotNull(form.installmentMonthOptionId?.toIntOrNull()),
            Optional.presentIfNotNull(form.installmentDeliveryTimeOptionId?.toIntOrNull()),
            Optional.presentIfNotNull(form.installmentCheckDueOptionId?.toIntOrNull()),
            imageItems,
        )
        // Only the request runs on the IO dispatcher; the flag and event updates before and after
        // it stay on the caller's context.
        val result = withContext(Dispatchers.IO) { repository.graphQlRepository.submitAd(ad) }
        submitting.setValue(false)
        loadingLive.setValue(true)
        return when (result) {
            is Resource.Success -> {
                val adId = result.data.adId
                MultiRoleAdapter.trackAdTraceEvent(
                    "lsm9uj",
                    mapOf(
                        "phone_number" to repository.getUserIdText(),
                        "ad_id" to adId,
                        "market" to "Myket",
                    ),
                    null,
                    null,
                    null,
                )
                // pendingPayment reports whether the created ad came back with PENDING_PAYMENT
                // status.
                val pendingPayment = result.data.status == AdStatus.PENDING_PAYMENT
                resultLive.setValue(OneTimeEvent(AdSubmissionResult(true, pendingPayment, adId, null, 8)))
                Unit
            }
            is Resource.Error -> {
                // The server message is passed through phoneErrorMessage before it reaches the UI.
                val message = viewModel.phoneErrorMessage(result.message)
                resultLive.setValue(OneTimeEvent(AdSubmissionResult(false, false, null, message, 6)))
                Unit
            }
        }
    }
}
