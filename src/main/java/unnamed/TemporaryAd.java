/*
 * Holds one editable car sale ad as a value object: vehicle identity, year, mileage, body and
 * colours, fuel, sale type and price, installment terms, images, location, contact number, text
 * and publish date. The mask constructor fills chosen fields with defaults, copy clones an ad
 * while letting the caller replace only the contact number, and equals, hashCode and toString
 * cover every field in declaration order. All fields but images and publishDate can be reassigned
 * after construction, so changing one while the ad is a key in a hash-based set or map changes its
 * hash.
 */
package unnamed;

import java.util.List;

public final class TemporaryAd {

    /**
     * Nulled by mask bit 0x1 in the defaulting constructor; it is the first value folded into
     * hashCode.
     */
    public String brandId;

    /**
     * Mask bit 0x2 defaults it to null.
     */
    public String brandName;

    /**
     * Mask bit 0x4 defaults it to null.
     */
    public String modelId;

    /**
     * Mask bit 0x8 defaults it to null.
     */
    public String modelName;

    /**
     * Mask bit 0x10 defaults it to null.
     */
    public String trimId;

    /**
     * Mask bit 0x20 defaults it to null.
     */
    public String trimName;

    /**
     * Mask bit 0x40 defaults it to null.
     */
    public String yearId;

    /**
     * Mask bit 0x80 defaults it to null; hashCode folds it together with yearShowType in one
     * expression.
     */
    public String yearText;

    /**
     * Hashed through Objects.hashCode, which gives 0 for null just like the inline null checks
     * used for every other string.
     */
    public String yearShowType;

    /**
     * Mask bit 0x200 defaults it to null.
     */
    public String mileageStatus;

    /**
     * Mask bit 0x400 defaults it to null; kept as text, so equals compares characters and "10000"
     * differs from "10,000".
     */
    public String mileage;

    /**
     * Mask bit 0x800 defaults it to null.
     */
    public String bodyStatusId;

    /**
     * Mask bit 0x1000 defaults it to null.
     */
    public String bodyColorId;

    /**
     * Mask bit 0x2000 defaults it to null.
     */
    public String interiorColorId;

    /**
     * Mask bit 0x4000 defaults it to null.
     */
    public String gearBoxType;

    /**
     * Mask bit 0x8000 defaults it to null.
     */
    public String fuelTypeId;

    /**
     * Mask bit 0x10000 defaults it to null.
     */
    public String fuelTypeText;

    /**
     * Mask bit 0x20000 defaults it to null.
     */
    public String saleType;

    /**
     * Mask bit 0x40000 defaults it to null; a string like mileage, so equality is by exact text,
     * not numeric value.
     */
    public String price;

    /**
     * Mask bit 0x80000 defaults it to null.
     */
    public String installmentAmountPerInstallment;

    /**
     * Mask bit 0x100000 defaults it to null.
     */
    public String installmentDownPayment;

    /**
     * Mask bit 0x200000 defaults it to null.
     */
    public String installmentSecondDownPayment;

    /**
     * Mask bit 0x400000 defaults it to null.
     */
    public String installmentCheckDueOptionId;

    /**
     * Mask bit 0x800000 defaults it to null.
     */
    public String installmentCheckDueOptionText;

    /**
     * Mask bit 0x1000000 defaults it to null.
     */
    public String installmentMonthOptionId;

    /**
     * Mask bit 0x2000000 defaults it to null.
     */
    public String installmentMonthOptionText;

    /**
     * Mask bit 0x4000000 defaults it to null.
     */
    public String installmentDeliveryTimeOptionId;

    /**
     * Mask bit 0x8000000 defaults it to null, the highest mask bit used for a string field.
     */
    public String installmentDeliveryTimeOptionText;

    /**
     * Final, yet only the reference is fixed: copy and the full constructor store the given list
     * as is, so an ad made by copy shares one list with its source. equals compares contents
     * through List.equals.
     */
    public final List images;

    /**
     * A primitive, so never null; equals compares it with == and toString prints the number.
     */
    public int provinceId;

    /**
     * May be null; hashCode counts null as 0, the same hash as the Integer 0 default, yet equals
     * tells the two apart.
     */
    public Integer cityId;

    /**
     * Set to null by bit 0x1 of mask2, the first bit of the second mask.
     */
    public String neighborhood;

    /**
     * Not settable through either mask; copy is the one path here that replaces it, and toString
     * writes its label by hand before the appendPair chain resumes.
     */
    public String contactNumber;

    /**
     * Bit 0x4 of mask2 defaults it to null.
     */
    public String title;

    /**
     * Bit 0x8 of mask2 defaults it to null.
     */
    public String description;

    /**
     * Final; bit 0x10 of mask2 defaults it to null. It is the last hashCode term and is added
     * without a trailing multiply by 31.
     */
    public final String publishDate;

    // Each set bit in mask / mask2 replaces the matching argument with its default value
    public TemporaryAd(String brandId, String brandName, String modelId, String modelName, String trimId, String trimName, String yearId, String yearText, String yearShowType, String mileageStatus, String mileage, String bodyStatusId, String bodyColorId, String interiorColorId, String gearBoxType, String fuelTypeId, String fuelTypeText, String saleType, String price, String installmentAmountPerInstallment, String installmentDownPayment, String installmentSecondDownPayment, String installmentCheckDueOptionId, String installmentCheckDueOptionText, String installmentMonthOptionId, String installmentMonthOptionText, String installmentDeliveryTimeOptionId, String installmentDeliveryTimeOptionText, int provinceId, Integer cityId, String neighborhood, String title, String description, String publishDate, int mask, int mask2) {
        // A set bit in mask or mask2 replaces the argument with a default: null for most strings,
        // "shamsi" for yearShowType (0x100), 0 for provinceId (0x40000000) and Integer 0 for
        // cityId (0x80000000, the sign bit). So a defaulted cityId is never null. images always
        // starts as java.util.Collections.emptyList() and contactNumber as null, whatever either mask
        // holds. Bits 0x10000000 and 0x20000000 of mask and bit 2 of mask2 are never tested.
        this((mask & 1) != 0 ? null : brandId,
                (mask & 2) != 0 ? null : brandName,
                (mask & 4) != 0 ? null : modelId,
                (mask & 8) != 0 ? null : modelName,
                (mask & 0x10) != 0 ? null : trimId,
                (mask & 0x20) != 0 ? null : trimName,
                (mask & 0x40) != 0 ? null : yearId,
                (mask & 0x80) != 0 ? null : yearText,
                (mask & 0x100) != 0 ? "shamsi" : yearShowType,
                (mask & 0x200) != 0 ? null : mileageStatus,
                (mask & 0x400) != 0 ? null : mileage,
                (mask & 0x800) != 0 ? null : bodyStatusId,
                (mask & 0x1000) != 0 ? null : bodyColorId,
                (mask & 0x2000) != 0 ? null : interiorColorId,
                (mask & 0x4000) != 0 ? null : gearBoxType,
                (0x8000 & mask) != 0 ? null : fuelTypeId,
                (0x10000 & mask) != 0 ? null : fuelTypeText,
                (0x20000 & mask) != 0 ? null : saleType,
                (0x40000 & mask) != 0 ? null : price,
                (0x80000 & mask) != 0 ? null : installmentAmountPerInstallment,
                (0x100000 & mask) != 0 ? null : installmentDownPayment,
                (0x200000 & mask) != 0 ? null : installmentSecondDownPayment,
                (0x400000 & mask) != 0 ? null : installmentCheckDueOptionId,
                (0x800000 & mask) != 0 ? null : installmentCheckDueOptionText,
                (0x1000000 & mask) != 0 ? null : installmentMonthOptionId,
                (0x2000000 & mask) != 0 ? null : installmentMonthOptionText,
                (0x4000000 & mask) != 0 ? null : installmentDeliveryTimeOptionId,
                (0x8000000 & mask) != 0 ? null : installmentDeliveryTimeOptionText,
                java.util.Collections.emptyList(),
                (0x40000000 & mask) != 0 ? 0 : provinceId,
                (mask & 0x80000000) != 0 ? Integer.valueOf(0) : cityId,
                (mask2 & 1) != 0 ? null : neighborhood,
                null,
                (mask2 & 4) != 0 ? null : title,
                (mask2 & 8) != 0 ? null : description,
                (mask2 & 0x10) != 0 ? null : publishDate);
    }

    /**
     * Clones ad field by field with no defaulting, the way the full constructor stores values;
     * images is passed by reference, so both ads share one list, and contactNumber is the only
     * value the caller can change.
     */
    public static TemporaryAd copy(TemporaryAd ad, String contactNumber, int mask) {
        String brandId = ad.brandId;
        String brandName = ad.brandName;
        String modelId = ad.modelId;
        String modelName = ad.modelName;
        String trimId = ad.trimId;
        String trimName = ad.trimName;
        String yearId = ad.yearId;
        String yearText = ad.yearText;
        String yearShowType = ad.yearShowType;
        String mileageStatus = ad.mileageStatus;
        String mileage = ad.mileage;
        String bodyStatusId = ad.bodyStatusId;
        String bodyColorId = ad.bodyColorId;
        String interiorColorId = ad.interiorColorId;
        String gearBoxType = ad.gearBoxType;
        String fuelTypeId = ad.fuelTypeId;
        String fuelTypeText = ad.fuelTypeText;
        String saleType = ad.saleType;
        String price = ad.price;
        String installmentAmountPerInstallment = ad.installmentAmountPerInstallment;
        String installmentDownPayment = ad.installmentDownPayment;
        String installmentSecondDownPayment = ad.installmentSecondDownPayment;
        String installmentCheckDueOptionId = ad.installmentCheckDueOptionId;
        String installmentCheckDueOptionText = ad.installmentCheckDueOptionText;
        String installmentMonthOptionId = ad.installmentMonthOptionId;
        String installmentMonthOptionText = ad.installmentMonthOptionText;
        String installmentDeliveryTimeOptionId = ad.installmentDeliveryTimeOptionId;
        String installmentDeliveryTimeOptionText = ad.installmentDeliveryTimeOptionText;
        List images = ad.images;
        int provinceId = ad.provinceId;
        Integer cityId = ad.cityId;
        String neighborhood = ad.neighborhood;
        // Bit 0x2 of mask keeps ad's own number and drops the argument; no other bit is read. So
        // copy(ad, null, 2) equals ad, while copy(ad, null, 0) has a null number and otherwise
        // matches ad.
        if ((mask & 2) != 0) {
            contactNumber = ad.contactNumber;
        }
        String title = ad.title;
        String description = ad.description;
        String publishDate = ad.publishDate;
        return new TemporaryAd(brandId, brandName, modelId, modelName, trimId, trimName, yearId, yearText, yearShowType, mileageStatus, mileage, bodyStatusId, bodyColorId, interiorColorId, gearBoxType, fuelTypeId, fuelTypeText, saleType, price, installmentAmountPerInstallment, installmentDownPayment, installmentSecondDownPayment, installmentCheckDueOptionId, installmentCheckDueOptionText, installmentMonthOptionId, installmentMonthOptionText, installmentDeliveryTimeOptionId, installmentDeliveryTimeOptionText, images, provinceId, cityId, neighborhood, contactNumber, title, description, publishDate);
    }

    /**
     * Identity check, then type check, then every field in declaration order, stopping at the
     * first mismatch; strings, images and cityId go through Objects.equals, so two nulls match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only TemporaryAd itself, which keeps equals
        // symmetric.
        if (!(obj instanceof TemporaryAd)) {
            return false;
        }
        TemporaryAd temporaryAd = (TemporaryAd) obj;
        return java.util.Objects.equals(this.brandId, temporaryAd.brandId) && java.util.Objects.equals(this.brandName, temporaryAd.brandName) && java.util.Objects.equals(this.modelId, temporaryAd.modelId) && java.util.Objects.equals(this.modelName, temporaryAd.modelName) && java.util.Objects.equals(this.trimId, temporaryAd.trimId) && java.util.Objects.equals(this.trimName, temporaryAd.trimName) && java.util.Objects.equals(this.yearId, temporaryAd.yearId) && java.util.Objects.equals(this.yearText, temporaryAd.yearText) && java.util.Objects.equals(this.yearShowType, temporaryAd.yearShowType) && java.util.Objects.equals(this.mileageStatus, temporaryAd.mileageStatus) && java.util.Objects.equals(this.mileage, temporaryAd.mileage) && java.util.Objects.equals(this.bodyStatusId, temporaryAd.bodyStatusId) && java.util.Objects.equals(this.bodyColorId, temporaryAd.bodyColorId) && java.util.Objects.equals(this.interiorColorId, temporaryAd.interiorColorId) && java.util.Objects.equals(this.gearBoxType, temporaryAd.gearBoxType) && java.util.Objects.equals(this.fuelTypeId, temporaryAd.fuelTypeId) && java.util.Objects.equals(this.fuelTypeText, temporaryAd.fuelTypeText) && java.util.Objects.equals(this.saleType, temporaryAd.saleType) && java.util.Objects.equals(this.price, temporaryAd.price) && java.util.Objects.equals(this.installmentAmountPerInstallment, temporaryAd.installmentAmountPerInstallment) && java.util.Objects.equals(this.installmentDownPayment, temporaryAd.installmentDownPayment) && java.util.Objects.equals(this.installmentSecondDownPayment, temporaryAd.installmentSecondDownPayment) && java.util.Objects.equals(this.installmentCheckDueOptionId, temporaryAd.installmentCheckDueOptionId) && java.util.Objects.equals(this.installmentCheckDueOptionText, temporaryAd.installmentCheckDueOptionText) && java.util.Objects.equals(this.installmentMonthOptionId, temporaryAd.installmentMonthOptionId) && java.util.Objects.equals(this.installmentMonthOptionText, temporaryAd.installmentMonthOptionText) && java.util.Objects.equals(this.installmentDeliveryTimeOptionId, temporaryAd.installmentDeliveryTimeOptionId) && java.util.Objects.equals(this.installmentDeliveryTimeOptionText, temporaryAd.installmentDeliveryTimeOptionText) && java.util.Objects.equals(this.images, temporaryAd.images) && this.provinceId == temporaryAd.provinceId && java.util.Objects.equals(this.cityId, temporaryAd.cityId) && java.util.Objects.equals(this.neighborhood, temporaryAd.neighborhood) && java.util.Objects.equals(this.contactNumber, temporaryAd.contactNumber) && java.util.Objects.equals(this.title, temporaryAd.title) && java.util.Objects.equals(this.description, temporaryAd.description) && java.util.Objects.equals(this.publishDate, temporaryAd.publishDate);
    }

    /**
     * Folds fields in declaration order as h = (h + hash(field)) * 31, null counting as 0, with
     * the last field added without the multiply; for two fields a and b this gives 31 * a + b.
     * Overflow wraps, as int arithmetic does.
     */
    @Override
    public final int hashCode() {
        String str = this.brandId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.brandName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.modelId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.modelName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.trimId;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.trimName;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.yearId;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.yearText;
        int m = ((hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31 + java.util.Objects.hashCode(this.yearShowType)) * 31;
        String str9 = this.mileageStatus;
        int hashCode8 = (m + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.mileage;
        int hashCode9 = (hashCode8 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.bodyStatusId;
        int hashCode10 = (hashCode9 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.bodyColorId;
        int hashCode11 = (hashCode10 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.interiorColorId;
        int hashCode12 = (hashCode11 + (str13 != null ? str13.hashCode() : 0)) * 31;
        String str14 = this.gearBoxType;
        int hashCode13 = (hashCode12 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.fuelTypeId;
        int hashCode14 = (hashCode13 + (str15 != null ? str15.hashCode() : 0)) * 31;
        String str16 = this.fuelTypeText;
        int hashCode15 = (hashCode14 + (str16 != null ? str16.hashCode() : 0)) * 31;
        String str17 = this.saleType;
        int hashCode16 = (hashCode15 + (str17 != null ? str17.hashCode() : 0)) * 31;
        String str18 = this.price;
        int hashCode17 = (hashCode16 + (str18 != null ? str18.hashCode() : 0)) * 31;
        String str19 = this.installmentAmountPerInstallment;
        int hashCode18 = (hashCode17 + (str19 != null ? str19.hashCode() : 0)) * 31;
        String str20 = this.installmentDownPayment;
        int hashCode19 = (hashCode18 + (str20 != null ? str20.hashCode() : 0)) * 31;
        String str21 = this.installmentSecondDownPayment;
        int hashCode20 = (hashCode19 + (str21 != null ? str21.hashCode() : 0)) * 31;
        String str22 = this.installmentCheckDueOptionId;
        int hashCode21 = (hashCode20 + (str22 != null ? str22.hashCode() : 0)) * 31;
        String str23 = this.installmentCheckDueOptionText;
        int hashCode22 = (hashCode21 + (str23 != null ? str23.hashCode() : 0)) * 31;
        String str24 = this.installmentMonthOptionId;
        int hashCode23 = (hashCode22 + (str24 != null ? str24.hashCode() : 0)) * 31;
        String str25 = this.installmentMonthOptionText;
        int hashCode24 = (hashCode23 + (str25 != null ? str25.hashCode() : 0)) * 31;
        String str26 = this.installmentDeliveryTimeOptionId;
        int hashCode25 = (hashCode24 + (str26 != null ? str26.hashCode() : 0)) * 31;
        String str27 = this.installmentDeliveryTimeOptionText;
        int hashCode26 = (hashCode25 + (str27 != null ? str27.hashCode() : 0)) * 31;
        // 961 = 31 * 31: the always-null primaryImage takes one step of its own
        int listHash = DataClassHelpers.hashList(this.images, hashCode26, 961);
        int provinceHash = HashCodes.hashInt(this.provinceId, listHash, 31);
        Integer num = this.cityId;
        int hashCode27 = (provinceHash + (num != null ? num.hashCode() : 0)) * 31;
        String str28 = this.neighborhood;
        int hashCode28 = (hashCode27 + (str28 != null ? str28.hashCode() : 0)) * 31;
        String str29 = this.contactNumber;
        int hashCode29 = (hashCode28 + (str29 != null ? str29.hashCode() : 0)) * 31;
        String str30 = this.title;
        int hashCode30 = (hashCode29 + (str30 != null ? str30.hashCode() : 0)) * 31;
        String str31 = this.description;
        int hashCode31 = (hashCode30 + (str31 != null ? str31.hashCode() : 0)) * 31;
        String str32 = this.publishDate;
        // A null publishDate adds 0, so the result is then the previous step, which already
        // carries the factor 31.
        return hashCode31 + (str32 != null ? str32.hashCode() : 0);
    }

    /**
     * Prints TemporaryAd(...) with each field as name=value in declaration order, plus a constant
     * primaryImage=null entry after images; values appended directly, such as cityId and
     * neighborhood, print as null when unset.
     */
    @Override
    public final String toString() {
        String brandId = this.brandId;
        String brandName = this.brandName;
        String modelId = this.modelId;
        String modelName = this.modelName;
        String trimId = this.trimId;
        String trimName = this.trimName;
        String yearId = this.yearId;
        String yearText = this.yearText;
        String yearShowType = this.yearShowType;
        String mileageStatus = this.mileageStatus;
        String mileage = this.mileage;
        String bodyStatusId = this.bodyStatusId;
        String bodyColorId = this.bodyColorId;
        String interiorColorId = this.interiorColorId;
        String gearBoxType = this.gearBoxType;
        String fuelTypeId = this.fuelTypeId;
        String fuelTypeText = this.fuelTypeText;
        String saleType = this.saleType;
        String price = this.price;
        String installmentAmountPerInstallment = this.installmentAmountPerInstallment;
        String installmentDownPayment = this.installmentDownPayment;
        String installmentSecondDownPayment = this.installmentSecondDownPayment;
        String installmentCheckDueOptionId = this.installmentCheckDueOptionId;
        String installmentCheckDueOptionText = this.installmentCheckDueOptionText;
        String installmentMonthOptionId = this.installmentMonthOptionId;
        String installmentMonthOptionText = this.installmentMonthOptionText;
        String installmentDeliveryTimeOptionId = this.installmentDeliveryTimeOptionId;
        String installmentDeliveryTimeOptionText = this.installmentDeliveryTimeOptionText;
        int provinceId = this.provinceId;
        Integer cityId = this.cityId;
        String neighborhood = this.neighborhood;
        String contactNumber = this.contactNumber;
        String title = this.title;
        String description = this.description;
        // The helper calls interleave values and labels: each writes two values and ends with the
        // next field's label, which the following call's first value completes, so fields cannot
        // be reordered without moving labels between calls.
        StringBuilder sb = DataClassHelpers.startBuilder("TemporaryAd(brandId=", brandId, ", brandName=", brandName, ", modelId=");
        DataClassHelpers.appendPair(sb, modelId, ", modelName=", modelName, ", trimId=");
        DataClassHelpers.appendPair(sb, trimId, ", trimName=", trimName, ", yearId=");
        DataClassHelpers.appendPair(sb, yearId, ", yearText=", yearText, ", yearShowType=");
        DataClassHelpers.appendPair(sb, yearShowType, ", mileageStatus=", mileageStatus, ", mileage=");
        DataClassHelpers.appendPair(sb, mileage, ", bodyStatusId=", bodyStatusId, ", bodyColorId=");
        DataClassHelpers.appendPair(sb, bodyColorId, ", interiorColorId=", interiorColorId, ", gearBoxType=");
        DataClassHelpers.appendPair(sb, gearBoxType, ", fuelTypeId=", fuelTypeId, ", fuelTypeText=");
        DataClassHelpers.appendPair(sb, fuelTypeText, ", saleType=", saleType, ", price=");
        DataClassHelpers.appendPair(sb, price, ", installmentAmountPerInstallment=", installmentAmountPerInstallment, ", installmentDownPayment=");
        DataClassHelpers.appendPair(sb, installmentDownPayment, ", installmentSecondDownPayment=", installmentSecondDownPayment, ", installmentCheckDueOptionId=");
        DataClassHelpers.appendPair(sb, installmentCheckDueOptionId, ", installmentCheckDueOptionText=", installmentCheckDueOptionText, ", installmentMonthOptionId=");
        DataClassHelpers.appendPair(sb, installmentMonthOptionId, ", installmentMonthOptionText=", installmentMonthOptionText, ", installmentDeliveryTimeOptionId=");
        DataClassHelpers.appendPair(sb, installmentDeliveryTimeOptionId, ", installmentDeliveryTimeOptionText=", installmentDeliveryTimeOptionText, ", images=");
        sb.append(this.images);
        // primaryImage is fixed text with no field behind it.
        sb.append(", primaryImage=null, provinceId=");
        sb.append(provinceId);
        sb.append(", cityId=");
        sb.append(cityId);
        sb.append(", neighborhood=");
        sb.append(neighborhood);
        // Only the label is written here; the contactNumber value is the first value passed to the
        // next appendPair.
        sb.append(", contactNumber=");
        DataClassHelpers.appendPair(sb, contactNumber, ", title=", title, ", description=");
        // The closing parenthesis matches the one opened in startBuilder.
        return DataClassHelpers.finishPair(sb, description, ", publishDate=", this.publishDate, ")");
    }

    /**
     * Stores every argument as given, with no defaults or null checks; the mask constructor and
     * copy both end here.
     */
    public TemporaryAd(String brandId, String brandName, String modelId, String modelName, String trimId, String trimName, String yearId, String yearText, String yearShowType, String mileageStatus, String mileage, String bodyStatusId, String bodyColorId, String interiorColorId, String gearBoxType, String fuelTypeId, String fuelTypeText, String saleType, String price, String installmentAmountPerInstallment, String installmentDownPayment, String installmentSecondDownPayment, String installmentCheckDueOptionId, String installmentCheckDueOptionText, String installmentMonthOptionId, String installmentMonthOptionText, String installmentDeliveryTimeOptionId, String installmentDeliveryTimeOptionText, List images, int provinceId, Integer cityId, String neighborhood, String contactNumber, String title, String description, String publishDate) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.modelId = modelId;
        this.modelName = modelName;
        this.trimId = trimId;
        this.trimName = trimName;
        this.yearId = yearId;
        this.yearText = yearText;
        this.yearShowType = yearShowType;
        this.mileageStatus = mileageStatus;
        this.mileage = mileage;
        this.bodyStatusId = bodyStatusId;
        this.bodyColorId = bodyColorId;
        this.interiorColorId = interiorColorId;
        this.gearBoxType = gearBoxType;
        this.fuelTypeId = fuelTypeId;
        this.fuelTypeText = fuelTypeText;
        this.saleType = saleType;
        this.price = price;
        this.installmentAmountPerInstallment = installmentAmountPerInstallment;
        this.installmentDownPayment = installmentDownPayment;
        this.installmentSecondDownPayment = installmentSecondDownPayment;
        this.installmentCheckDueOptionId = installmentCheckDueOptionId;
        this.installmentCheckDueOptionText = installmentCheckDueOptionText;
        this.installmentMonthOptionId = installmentMonthOptionId;
        this.installmentMonthOptionText = installmentMonthOptionText;
        this.installmentDeliveryTimeOptionId = installmentDeliveryTimeOptionId;
        this.installmentDeliveryTimeOptionText = installmentDeliveryTimeOptionText;
        this.images = images;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.neighborhood = neighborhood;
        this.contactNumber = contactNumber;
        this.title = title;
        this.description = description;
        this.publishDate = publishDate;
    }
}
