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
internal class AdSubmissionTask(private val viewModel: AdPostViewModel) {

    suspend fun run(): Any? {
        val repository = viewModel.repository
        val loadingLive = viewModel.submitCompleted
        val resultLive = viewModel.submitResult
        val submitting = viewModel.isSubmitting
        submitting.setValue(true)
        // submitCompleted is false while the request runs and becomes true after any server
        // result, success or error.
        loadingLive.setValue(false)
        val form = viewModel.form.getValue()
        val phone = viewModel.phone.getValue()
        val integer = phone?.toIntOrNull()
        // The phone must parse as an Int; more than ten digits, e.g. 09121234567, exceeds Int
        // range and rejects the form here.
        if (form == null || integer == null || !viewModel.isFormValid(form) || form.cityId == null) {
            // This early failure leaves submitCompleted false, unlike a server error.
            resultLive.setValue(ValueHolder(AdSubmissionResult(false)))
            submitting.setValue(false)
            Log.e("SubmitAd", "اطلاعات ضروری برای ارسال آگهی ناقص است.")
            return Unit
        }
        val userId = repository.getUserIdText()
        // A null image list is treated as empty, so the ad is sent without images.
        val images = (viewModel.uploadedImages.getValue() as List<UploadedImage>?) ?: emptyList()
        val ready = images
            .filter { it.status == UploadStatus.SUCCESS && it.imageId != null && it.imageUrl != null }
        val imageItems = ready.map { ImageItem(it.imageId!!, it.imageUrl!!, Optional.Present(it.isMain)) }
        val priceText = form.amount.toString()
        // An unrecognized sale type is sent as UNKNOWN__ instead of rejecting the form.
        val saleType = when (form.saleType) {
            "installment" -> SaleType.INSTALLMENT
            "cash" -> SaleType.CASH
            "negotiable" -> SaleType.NEGOTIABLE
            else -> SaleType.UNKNOWN__
        }
        // The contact number is only sent when it differs from the user's own number.
        val contact = PhoneNumbers.normalize(form.contactNumber)
        val ownPhone = PhoneNumbers.normalize(userId)
        // An empty normalized contact is sent as Absent too.
        val contactNumber = if (contact.length != 0 && contact != ownPhone) Optional.Present(contact) else Optional.Absent
        // Unrecognized mileage or gearbox values become null and are sent as Absent.
        val condition = when (form.mileageStatus) {
            "remittance" -> VehicleCondition.REMITTANCE
            "used" -> VehicleCondition.USED
            "zero_km" -> VehicleCondition.ZERO_KM
            else -> null
        }
        val gearBox = if (form.gearBoxType == "automatic") {
            GearBoxType.AUTOMATIC
        } else if (form.gearBoxType == "manual") {
            GearBoxType.MANUAL
        } else {
            null
        }
        // A null description is sent as an empty string, not as Absent.
        val description = form.description?.let { it.trim() } ?: ""
        val ad = TemporaryAd(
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
        val result = withContext(Dispatchers.IO) { repository.graphQlRepository.submitAd(ad) }
        // The flags change before the result is posted, so observers see submitting cleared first.
        submitting.setValue(false)
        loadingLive.setValue(true)
        return when (result) {
            is Resource.Success -> {
                val adId = result.data.adId
                AnalyticsTracker.trackEvent(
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
                // A pending-payment status tells the UI that payment is still required for this
                // ad.
                val pendingPayment = result.data.status == AdStatus.PENDING_PAYMENT
                resultLive.setValue(ValueHolder(AdSubmissionResult(true, pendingPayment, adId)))
                Unit
            }
            is Resource.Error -> {
                // The server message goes through phoneErrorMessage before it is shown.
                val message = viewModel.phoneErrorMessage(result.message)
                resultLive.setValue(ValueHolder(AdSubmissionResult(false, errorMessage = message)))
                Unit
            }
        }
    }
}
