/*
 * Turns one loaded car-ad Resource into the ad-posting form. On success it flattens the ad into a
 * TemporaryAd of strings and ids and attaches the stored user id when one exists. It then posts
 * the form, the images, a disabled submit flag, the category and a loading state through the view
 * model's LiveData fields. It also sets the view model's hasUnsavedChanges, currentForm and
 * currentImages, and finally asks it to fetch cities. An error Resource only posts a failed
 * loading state.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CarDataCollector implements FlowCollector {
    public final AdPostViewModel viewModel;

    public CarDataCollector(AdPostViewModel ad_post_viewmodel) {
        this.viewModel = ad_post_viewmodel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The incoming value is cast to Resource with no check, so any other type throws
        // ClassCastException.
        Resource resource = (Resource) obj;
        AdPostViewModel ad_post_viewmodel = this.viewModel;
        MutableLiveData loadingState = ad_post_viewmodel.loadingLive;
        if (resource instanceof Resource.Success) {
            CarAd carAdResponse = (CarAd) ((Resource.Success) resource).getData();
            carAdResponse.getClass();

            Object createdAt = carAdResponse.createdAt;
            double categoryId = carAdResponse.categoryId;
            CashPriceDueOption cashPriceDueInfo = carAdResponse.cashPriceDueInfo;
            InstallmentPaymentOption insPayment = carAdResponse.installmentPayment;
            InstallmentPriceOption insPrice = carAdResponse.installmentPrice;
            Double installmentAmount = carAdResponse.installmentAmount;
            FuelType fuelType = carAdResponse.fuelType;
            MotorcycleFuelType motorcycleFuelType = carAdResponse.motorcycleFuelType;
            IdNamePair oilFuelType = carAdResponse.oilFuelType;
            Integer km = carAdResponse.km;
            BuildYear buildYear = carAdResponse.buildYear;

            String createdAtStr = String.valueOf(createdAt);
            Brand brand = carAdResponse.brand;
            String brandId = brand != null ? brand.id : null;
            String brandName = brand != null ? brand.name : null;
            Model model = carAdResponse.model;
            String modelId = model != null ? model.id : null;
            String modelName = model != null ? model.name : null;
            Trim trim = carAdResponse.trim;
            String trimId = trim != null ? trim.id : null;
            String trimName = trim != null ? trim.name : null;
            // String.valueOf on a null reference gives the text "null", so a missing build year
            // yields yearId "null" rather than a Java null; the same holds for the other
            // String.valueOf ids below.
            String yearId = String.valueOf(buildYear != null ? buildYear.id : null);
            String yearName = buildYear != null ? buildYear.name : null;
            String yearType = carAdResponse.yearType;
            LocationInfo type = carAdResponse.conditionType;
            String statusType = type != null ? type.value : null;
            // "USED" maps to "used" and "REMITTANCE" to "remittance"; any other value, including a
            // missing condition type, falls through to "zero_km".
            String condition = Intrinsics.areEqual(statusType, "USED") ? "used" : Intrinsics.areEqual(statusType, "REMITTANCE") ? "remittance" : "zero_km";

            // A mileage of 0 becomes null and any other value becomes its text, so km 12000 gives
            // "12000" and km 0 gives null.
            String kmStr = Intrinsics.areEqual(km != null ? String.valueOf((long) km.intValue()) : null, "0") ? null : (km != null ? String.valueOf((long) km.intValue()) : null);
            BodyStatus bodyStatusResponse = carAdResponse.bodyStatus;
            // The colour and body-status ids arrive as strings and go through Integer.parseInt; a
            // non-numeric id throws NumberFormatException here.
            String bodyStatusId = String.valueOf(bodyStatusResponse != null ? Integer.valueOf(Integer.parseInt(bodyStatusResponse.id)) : null);
            BodyColor bodyColorResponse = carAdResponse.bodyColor;
            String bodyColorId = String.valueOf(bodyColorResponse != null ? Integer.valueOf(Integer.parseInt(bodyColorResponse.id)) : null);
            InteriorColor interiorColorResponse = carAdResponse.interiorColor;
            String interiorColorId = String.valueOf(interiorColorResponse != null ? Integer.valueOf(Integer.parseInt(interiorColorResponse.id)) : null);
            GearboxType gearboxType = carAdResponse.gearboxType;
            // Only "MANUAL" gives "manual"; every other value, including a missing gearbox, gives
            // "automatic".
            String gearboxType1 = Intrinsics.areEqual(gearboxType != null ? gearboxType.value : null, "MANUAL") ? "manual" : "automatic";

            // The fuel type source depends on the ad's category
            String markerPrice;
            // The category number is truncated to int, so 2.0 gives 2; 1 reads fuelType, 2 reads
            // motorcycleFuelType, and any other value reads oilFuelType, for both the id and the
            // name.
            int value = (int) categoryId;
            if (value == 1) {
                markerPrice = String.valueOf(fuelType != null ? fuelType.id : null);
            } else if (value == 2) {
                markerPrice = String.valueOf(motorcycleFuelType != null ? motorcycleFuelType.id : null);
            } else {
                markerPrice = String.valueOf(oilFuelType != null ? oilFuelType.id : null);
            }

            String kPoint;
            if (value == 1) {
                kPoint = String.valueOf(fuelType != null ? fuelType.name : null);
            } else if (value == 2) {
                kPoint = String.valueOf(motorcycleFuelType != null ? motorcycleFuelType.name : null);
            } else {
                kPoint = String.valueOf(oilFuelType != null ? oilFuelType.name : null);
            }

            // Lowercasing uses Locale.ROOT, so the result does not change with the device
            // language.
            String saleType = carAdResponse.saleType.value.toLowerCase(Locale.ROOT);
            saleType.getClass();

            // The installment amount is cut to a whole number: 1500000.7 gives "1500000", and a
            // zero amount gives null. The three amounts below are cut the same way but keep zero.
            String installmentAmountStr = Intrinsics.areEqual(installmentAmount != null ? String.valueOf((long) installmentAmount.doubleValue()) : null, "0") ? null : (installmentAmount != null ? String.valueOf((long) installmentAmount.doubleValue()) : null);
            Double k = carAdResponse.cashPriceAmount;
            String str = k != null ? String.valueOf((long) k.doubleValue()) : null;
            Double l1 = carAdResponse.paymentAmount;
            String str2 = l1 != null ? String.valueOf((long) l1.doubleValue()) : null;
            Double m1 = carAdResponse.priceAmount;
            String str3 = m1 != null ? String.valueOf((long) m1.doubleValue()) : null;

            String insPriceId = String.valueOf(insPrice != null ? insPrice.id : null);
            String insPriceName = insPrice != null ? insPrice.name : null;

            String insPaymentId = String.valueOf(insPayment != null ? insPayment.id : null);
            String insPaymentName = insPayment != null ? insPayment.name : null;

            String installmentId = String.valueOf(cashPriceDueInfo != null ? cashPriceDueInfo.id : null);
            String installmentName = cashPriceDueInfo != null ? cashPriceDueInfo.name : null;

            City cityResponse = carAdResponse.city;
            CatalogItem item = cityResponse.province;
            int provinceId = item.id;
            int cityIdValue = cityResponse.id;

            String address = carAdResponse.address;
            String contactMobile = carAdResponse.contactMobile;
            String description = carAdResponse.description;

            int adId = cityIdValue;

            TemporaryAd data8 = new TemporaryAd(
                brandId,
                brandName,
                modelId,
                modelName,
                trimId,
                trimName,
                yearId,
                yearName,
                yearType,
                condition,
                kmStr,
                bodyStatusId,
                bodyColorId,
                interiorColorId,
                gearboxType1,
                markerPrice,
                kPoint,
                saleType,
                installmentAmountStr,
                str,
                str2,
                str3,
                insPriceId,
                insPriceName,
                insPaymentId,
                insPaymentName,
                installmentId,
                installmentName,
                provinceId,
                (Integer) adId,
                address,
                contactMobile,
                description,
                createdAtStr,
                805306368,
                0);

            UserRepository userRepository = ad_post_viewmodel.repository;
            String lId = userRepository.getUserId();

            // The user id is attached only when it is non-blank and not the literal text "null".
            if (!StringUtils.isBlank(lId) && !lId.equals("null")) {
                data8 = TemporaryAd.copyWith(data8, lId, 29);
            }

            ad_post_viewmodel.hasUnsavedChanges = true;
            ad_post_viewmodel.currentForm = TemporaryAd.copyWith(data8, null, 31);

            MutableLiveData _formState = ad_post_viewmodel.formState;
            // postValue delivers the value to observers on the main thread, so this collector may
            // run on a background thread.
            _formState.postValue(data8);

            Iterable images = carAdResponse.images;
            List list5;
            // A null image list becomes an empty list. Null entries are dropped, and each
            // remaining badge becomes an already-uploaded image that keeps its name, URL and
            // position.
            if (images != null) {
                ArrayList destination2 = new ArrayList();
                for (Badge element7 : (Iterable<Badge>) images) {
                    if (element7 != null) {
                        destination2.add(element7);
                    }
                }
                // The filtered size is only a capacity hint for the mapped list.
                ArrayList destination3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(destination2, 10));
                for (Object carBadgeDto : destination2) {
                    Badge badge = (Badge) carBadgeDto;
                    String name = badge.name;
                    destination3.add(new UploadedImage(name, null, name, badge.url, UploadStatus.SUCCESS, badge.position));
                }
                list5 = destination3;
            } else {
                list5 = EmptyList.INSTANCE;
            }

            MutableLiveData _imagesLiveData = ad_post_viewmodel.imagesLiveData;
            _imagesLiveData.postValue(list5);

            ad_post_viewmodel.currentImages = list5;

            MutableLiveData canSubmit = ad_post_viewmodel.canSubmit;
            // Submission starts disabled right after the ad is loaded into the form.
            canSubmit.postValue(Boolean.FALSE);

            MutableLiveData _pendingState = ad_post_viewmodel.pendingState;
            // The category is posted as its truncated number in text, so 2.0 gives "2".
            _pendingState.postValue(String.valueOf(value));

            OffsetDateTime upsertedAt;
            // A missing createdAt, or one that OffsetDateTime cannot parse, leaves upsertedAt
            // null.
            if (createdAt != null) {
                String createdAtStr1 = createdAt.toString();
                if (createdAtStr1 != null) {
                    try {
                        upsertedAt = OffsetDateTime.parse(createdAtStr1);
                    } catch (Exception parseError) {
                        upsertedAt = null;
                    }
                } else {
                    upsertedAt = null;
                }
            } else {
                upsertedAt = null;
            }

            // Ads without a parsable date count as recent
            boolean isRecent = true;
            if (upsertedAt != null) {
                // For example, an ad created two days ago is recent and one created four days ago
                // is not.
                OffsetDateTime threeDaysAgo = OffsetDateTime.now().minus(3L, ChronoUnit.DAYS);
                isRecent = upsertedAt.isAfter(threeDaysAgo);
            }

            // The recency flag travels as the third LoadingState argument.
            loadingState.postValue(new LoadingState(2, false, isRecent));
            ad_post_viewmodel.fetchCitiesIfEmpty();

        } else if (resource instanceof Resource.Error) {
            loadingState.postValue(new LoadingState(4, false, false));
        } else {
            // Any other Resource subtype reaches the no-match helper, and emit returns null
            // instead of Unit.
            ErrorUtils.noWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
