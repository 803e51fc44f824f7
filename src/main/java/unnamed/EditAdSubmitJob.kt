/*
 * Submits edits to an existing ad. It checks the form held by the view model, builds an AdInput
 * from the form fields, the uploaded images and the contact number, and sends it through the
 * repository on the IO dispatcher. The outcome goes out as a one-time AdSubmissionResult event.
 * isLoading is set back to false both on the validation-failure return and after the request
 * finishes. On success, the submitted form and image list become the new baseline and hasChanges
 * is cleared, so later change checks start from the saved state.
 */
package unnamed

import android.util.Log
import com.apollographql.apollo.api.Optional
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdCreationViewModel.editAdSubmitJob() {
    val setLoadingLive = isLoading
    val loadingLive = loading
    val dialogEventsLive = resultEvent
    val repository = imageRepository
    setLoadingLive.value = true
    loadingLive.value = false
    
    val form = form.value as TemporaryAd?
    val adId = adId?.toIntOrNull()
    val cityName = selectedCityName
    // Any one gap aborts before the network is touched: no form, no usable id, no selected city
    // name, a form that fails isFormValid, or a province id of 0.
    if (form == null || adId == null || cityName == null || !isFormValid(form) || form.provinceId == 0) {
        dialogEventsLive.value = OneTimeEvent(
            AdSubmissionResult(false, false, null, null, 14)
        )
        setLoadingLive.value = false
        // After logging, the function returns, so no request is built and the only result is the
        // failure event.
        Log.e(
            "EditAd",
            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0636\u0631\u0648\u0631\u06cc \u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u06af\u0647\u06cc \u0646\u0627\u0642\u0635 \u0627\u0633\u062a."
        )
        return
    }
    
    // Read only so the form's number can be compared with the account's own number further down.
    val userPhone = repository.userPhone()
    @Suppress("UNCHECKED_CAST")
    val images = (images.value as List<ImageItem>?).orEmpty()
        .filter {
            it.uploadState == UploadStatus.SUCCESS && it.remoteUrl != null && it.thumbnailUrl != null
        }
        .map {
            AdImageInput(
                it.remoteUrl!!,
                it.thumbnailUrl!!,
                Optional.Present(it.isMain)
            )
        }
    
    // A null type stays unset, and any unrecognised string is dropped rather than sent.
    val priceType = when (form.saleType) {
        null -> null
        "installment" -> SaleType.INSTALLMENT
        "cash" -> SaleType.CASH
        "negotiable" -> SaleType.NEGOTIABLE
        else -> null
    }
    
    // The phone is only sent when it differs from the account's own number
    val formPhone = InputValidator.normalizePhone(form.contactNumber)
    // Both numbers go through the same normalizePhone, so the comparison is made between numbers
    // in one form.
    val normalizedUserPhone = InputValidator.normalizePhone(userPhone)
    // An empty normalized number also leaves the field Absent.
    val phoneField = if (formPhone.isNotEmpty() && formPhone != normalizedUserPhone) {
        Optional.Present(formPhone)
    } else {
        Optional.Absent
    }
    
    // An unknown mileage status maps to null and is sent as Absent below, the same as a missing
    // one.
    val condition = when (form.mileageStatus) {
        "remittance" -> CarCondition.REMITTANCE
        "used" -> CarCondition.USED
        "zero_km" -> CarCondition.ZERO_KM
        else -> null
    }
    
    val gearbox = when (form.gearBoxType) {
        "automatic" -> GearboxType.AUTOMATIC
        "manual" -> GearboxType.MANUAL
        else -> null
    }
    
    // The description is always sent as Present, so a cleared or null description goes out as an
    // empty string rather than being left unchanged.
    val description = form.description?.trim() ?: ""
    
    // Numeric text that fails to parse becomes Absent rather than an error.
    // Numeric text that fails to parse becomes Absent rather than an error. (The province and
    // the city's name are checked above; the edit input carries the city by id.)
    val request = AdInput(
        adId.toString(),
        description = Optional.Present(description),
        title = Optional.presentIfNotNull(form.title),
        saleType = Optional.presentIfNotNull(priceType),
        price = Optional.presentIfNotNull(form.price?.toDoubleOrNull()),
        cityId = Optional.presentIfNotNull(form.cityId),
        neighborhood = Optional.presentIfNotNull(form.neighborhood),
        contactNumber = phoneField,
        brandId = Optional.presentIfNotNull(form.brandId?.toIntOrNull()),
        modelId = Optional.presentIfNotNull(form.modelId?.toIntOrNull()),
        trimId = Optional.presentIfNotNull(form.trimId?.toIntOrNull()),
        buildYearId = Optional.presentIfNotNull(form.yearId?.toIntOrNull()),
        buildYearType = Optional.presentIfNotNull(form.yearShowType),
        mileageKm = Optional.presentIfNotNull(form.mileage?.toIntOrNull()),
        mileageStatus = Optional.presentIfNotNull(condition),
        bodyColorId = Optional.presentIfNotNull(form.bodyColorId?.toIntOrNull()),
        interiorColorId = Optional.presentIfNotNull(form.interiorColorId?.toIntOrNull()),
        gearboxType = Optional.presentIfNotNull(gearbox),
        bodyStatusId = Optional.presentIfNotNull(form.bodyStatusId?.toIntOrNull()),
        fuelTypeId = Optional.presentIfNotNull(form.fuelTypeId?.toIntOrNull()),
        installmentAmountPerInstallment = Optional.presentIfNotNull(form.installmentAmountPerInstallment?.toDoubleOrNull()),
        installmentSecondDownPayment = Optional.presentIfNotNull(form.installmentSecondDownPayment?.toDoubleOrNull()),
        installmentDownPayment = Optional.presentIfNotNull(form.installmentDownPayment?.toDoubleOrNull()),
        installmentMonthsOptionId = Optional.presentIfNotNull(form.installmentMonthOptionId?.toIntOrNull()),
        installmentDeliveryTimeOptionId = Optional.presentIfNotNull(form.installmentDeliveryTimeOptionId?.toIntOrNull()),
        installmentCheckDueOptionId = Optional.presentIfNotNull(form.installmentCheckDueOptionId?.toIntOrNull()),
        images = Optional.presentIfNotNull(images),
    )
    
    // The network call runs on the IO dispatcher, and the code resumes on the caller's context for
    // the value writes that follow.
    val result = withContext(Dispatchers.IO) {
        repository.graphQlRepository.editAd(request)
    }
    
    setLoadingLive.value = false
    loadingLive.value = true
    
    when (result) {
        is Resource.Success -> {
            // The form as it stands after submission is copied into originalForm, and the images
            // into originalImages, as the new reference point for detecting edits.
            originalForm = (this.form.value as TemporaryAd?)?.let { TemporaryAd.copy(it, null, 2) }
            @Suppress("UNCHECKED_CAST")
            originalImages = this.images.value as List<Any?>?
            hasChanges.postValue(false)
            val data = result.data
            // The second flag is true only when the saved ad comes back with PENDING_PAYMENT
            // status. The returned id is passed along with it.
            dialogEventsLive.value = OneTimeEvent(
                AdSubmissionResult(true, data.status == AdStatus.PENDING_PAYMENT, data.id, null, 8)
            )
        }
        is Resource.Error -> {
            dialogEventsLive.value = OneTimeEvent(
                AdSubmissionResult(false, false, null, phoneErrorMessage(result.message), 6)
            )
            Log.e(
                "EditAd",
                "\u062e\u0637\u0627 \u062f\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u06af\u0647\u06cc: ${result.message}"
            )
        }
    }
}
