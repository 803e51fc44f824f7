package unnamed

import android.util.Log
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdCreationViewModel.editAdSubmitJob() {
    setLoadingLive.value = true
    loadingLive.value = false
    
    val form = formState.value
    val adId = pendingState.value?.toIntOrNull()
    val cityName = selectedCityName
    // Any missing form, non-numeric ad id, unset city or province, or failed validation ends here
    // with a failure dialog and no request.
    if (form == null || adId == null || cityName == null || !isFormValid(form) || form.provinceId == null) {
        dialogEventsLive.value = ValueHolder(
            AdSubmissionResult(
                success = false
            )
        )
        setLoadingLive.value = false
        Log.e(
            "EditAd",
            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0636\u0631\u0648\u0631\u06cc \u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u06af\u0647\u06cc \u0646\u0627\u0642\u0635 \u0627\u0633\u062a."
        )
        return
    }
    
    val userPhone = repository.userPhone()
    val images = imagesLive.value.orEmpty()
        .filter {
            // Only finished uploads with both url and key are sent, which is what keeps the !!
            // below from throwing.
            it.status == SuccessStatus.SUCCESS && it.url != null && it.key != null
        }
        .map {
            ListingRequestImage(
                it.url!!,
                it.key!!,
                PresentField(it.isMain)
            )
        }
    
    // A null type stays unset, but any unrecognised string is sent as UNKNOWN__ instead of being
    // dropped.
    val priceType = when (form.priceType) {
        null -> null
        "installment" -> PriceType.INSTALLMENT
        "cash" -> PriceType.CASH
        "negotiable" -> PriceType.NEGOTIABLE
        else -> PriceType.UNKNOWN__
    }
    
    // The phone is only sent when it differs from the account's own number
    val formPhone = StringUtils.normalize(form.phoneNumber)
    val normalizedUserPhone = StringUtils.normalize(userPhone)
    // Both numbers are normalized first, so a formatting difference alone is not a new number. An
    // empty form phone is omitted.
    val phoneField = if (formPhone.isNotEmpty() && formPhone != normalizedUserPhone) {
        PresentField(formPhone)
    } else {
        Optional.Absent
    }
    
    val condition = when (form.condition) {
        "remittance" -> CarCondition.REMITTANCE
        "used" -> CarCondition.USED
        "zero_km" -> CarCondition.ZERO_KM
        else -> null
    }
    
    val gearbox = when (form.gearbox) {
        "automatic" -> GearboxType.AUTOMATIC
        "manual" -> GearboxType.MANUAL
        else -> null
    }
    
    // The description is always sent, trimmed, and as "" when null, so clearing it reaches the
    // server.
    val description = form.description?.trim() ?: ""
    
    // Numeric text that fails to parse becomes Absent rather than an error.
    val request = ListingRequest(
        Optional.presentIfNotNull(adId),
        PresentField(description),
        Optional.presentIfNotNull(form.title),
        Optional.presentIfNotNull(priceType),
        Optional.presentIfNotNull(form.price?.toDoubleOrNull()),
        Optional.presentIfNotNull(form.provinceId),
        Optional.presentIfNotNull(form.cityId),
        phoneField,
        Optional.presentIfNotNull(form.brandId?.toIntOrNull()),
        Optional.presentIfNotNull(form.modelId?.toIntOrNull()),
        Optional.presentIfNotNull(form.trimId?.toIntOrNull()),
        Optional.presentIfNotNull(form.yearId?.toIntOrNull()),
        Optional.presentIfNotNull(form.mileage),
        Optional.presentIfNotNull(condition),
        Optional.presentIfNotNull(form.bodyColorId?.toIntOrNull()),
        Optional.presentIfNotNull(form.interiorColorId?.toIntOrNull()),
        Optional.presentIfNotNull(gearbox),
        Optional.presentIfNotNull(form.bodyStatusId?.toIntOrNull()),
        Optional.presentIfNotNull(form.fuelTypeId?.toIntOrNull()),
        Optional.presentIfNotNull(form.driveTypeId?.toIntOrNull()),
        Optional.presentIfNotNull(form.monthlyPayment?.toDoubleOrNull()),
        Optional.presentIfNotNull(form.deliveryPayment?.toDoubleOrNull()),
        Optional.presentIfNotNull(form.downPayment?.toDoubleOrNull()),
        Optional.presentIfNotNull(form.installmentInterval?.toIntOrNull()),
        Optional.presentIfNotNull(form.deliveryDays?.toIntOrNull()),
        Optional.presentIfNotNull(form.installmentCount?.toIntOrNull()),
        cityName,
        Optional.presentIfNotNull(images)
    )
    
    // Only the network call runs on IO; the LiveData .value writes around it need the main thread.
    val result = withContext(Dispatchers.IO) {
        repository.graphQlRepository.editAd(request)
    }
    
    setLoadingLive.value = false
    loadingLive.value = true
    
    when (result) {
        is Resource.Success -> {
            // Taken only on success, as the new baseline for later comparisons.
            editedAd = formState.value?.copy()
            currentImages = imagesLive.value
            submitEvent.postValue(false)
            val data = result.data
            dialogEventsLive.value = ValueHolder(
                AdSubmissionResult(
                    success = true,
                    requiresPayment = data.status == AdStatus.PENDING_PAYMENT,
                    listingId = data.id
                )
            )
        }
        is Resource.Error -> {
            dialogEventsLive.value = ValueHolder(
                AdSubmissionResult(
                    success = false,
                    errorMessage = phoneErrorMessage(result.message)
                )
            )
            Log.e(
                "EditAd",
                "\u062e\u0637\u0627 \u062f\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0622\u06af\u0647\u06cc: ${result.message}"
            )
        }
    }
}
