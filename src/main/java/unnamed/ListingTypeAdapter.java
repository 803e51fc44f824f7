/*
 * Converts a Listing to and from JSON object fields. FIELD_NAMES fixes both the names written and
 * the index selectName returns for each one. toJson writes only name/value pairs in a fixed order
 * and leaves the enclosing braces to the caller. fromJson collects each field into a nullable
 * local until selectName yields an index outside 0–8, then checks the required fields and builds
 * the Listing. The class keeps no per-call state, so the one INSTANCE can be reused.
 */
package unnamed;

import java.util.List;

public final class ListingTypeAdapter implements Serializer {
    public static final ListingTypeAdapter INSTANCE = new ListingTypeAdapter();
    /**
     * Positions matter: index 0 is read into id, 3 into build year, and 6 and 8 are the enum
     * fields. Reordering the list breaks the switch in fromJson.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{"", "title", "price", "build_year", "image_count", "thumbnail_image_url", "mileage_status", "mileage_km", "sale_type"});

    @Override // unnamed.Serializer
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Listing value = (Listing)obj;
        // These getClass() calls are null checks that throw NullPointerException before anything
        // is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("title");
        Adapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.title);
        jsonWriter.name("price");
        Adapters.DOUBLE_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.price);
        jsonWriter.name("build_year");
        Adapters.FIELD_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.buildYear);
        jsonWriter.name("image_count");
        // writes the value, then the name of the following field
        FieldWriter.writeValueThenName(value.imageCount, Adapters.INT_ADAPTER, jsonWriter, customScalarAdapters, "thumbnail_image_url");
        // No name call precedes this value because the writeValueThenName above already wrote
        // thumbnail_image_url. build_year and thumbnail_image_url go through FIELD_ADAPTER, the
        // two fields fromJson lets stay null.
        Adapters.FIELD_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.thumbnailImageUrl);
        jsonWriter.name("mileage_status");
        // Enums are written by rawValue as plain strings, matching the string comparison fromJson
        // does when reading them back.
        jsonWriter.value(value.mileageStatus.rawValue);
        jsonWriter.name("mileage_km");
        FieldWriter.writeValueThenName(value.mileageKm, Adapters.INT_ADAPTER, jsonWriter, customScalarAdapters, "sale_type");
        // The call above already emitted the sale_type name, so only the value follows.
        jsonWriter.value(value.saleType.rawValue);
    }

    @Override // unnamed.Serializer
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String title = null;
        Double price = null;
        Integer imageCount = null;
        // str holds build_year. It and thumbnailImageUrl have no required check, so an absent key
        // leaves them null in the Listing.
        String str = null;
        String thumbnailImageUrl = null;
        MileageStatus mileageStatus = null;
        Integer mileageKm = null;
        SaleType saleType = null;
        while (true) {
            // selectName matches the next key against FIELD_NAMES and returns its index. Each case
            // reads that key's value with the same adapter toJson uses.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String)Adapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    title = (String)Adapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    price = (Double)Adapters.DOUBLE_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str = (String)Adapters.FIELD_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    imageCount = (Integer)Adapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    thumbnailImageUrl = (String)Adapters.FIELD_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    String string = jsonReader.nextString();
                    string.getClass();
                    // The case labels are String hash codes, and equals then confirms the match,
                    // since different strings can share a hash. Any other text, including a
                    // colliding one, becomes MileageStatus.UNKNOWN__ rather than an error.
                    switch (string.hashCode()) {
                        case 2614205:
                            if (string.equals("USED")) {
                                mileageStatus = MileageStatus.USED;
                                break;
                            } else {
                                mileageStatus = MileageStatus.UNKNOWN__;
                                break;
                            }
                        case 324539993:
                            if (string.equals("ZERO_KM")) {
                                mileageStatus = MileageStatus.ZERO_KM;
                                break;
                            } else {
                                mileageStatus = MileageStatus.UNKNOWN__;
                                break;
                            }
                        case 510594974:
                            if (string.equals("REMITTANCE")) {
                                mileageStatus = MileageStatus.REMITTANCE;
                                break;
                            } else {
                                mileageStatus = MileageStatus.UNKNOWN__;
                                break;
                            }
                        default:
                            mileageStatus = MileageStatus.UNKNOWN__;
                            break;
                    }
                    break;
                case 7:
                    mileageKm = (Integer)Adapters.INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    // nextString's result is null-checked first, then mapped to SaleType with the
                    // same hash-then-equals scheme; an unrecognised value gives
                    // SaleType.UNKNOWN__.
                    String string2 = jsonReader.nextString();
                    string2.getClass();
                    switch (string2.hashCode()) {
                        case 2061107:
                            if (string2.equals("CASH")) {
                                saleType = SaleType.CASH;
                            } else {
                                saleType = SaleType.UNKNOWN__;
                            }
                            break;
                        case 2263385:
                            if (string2.equals("INSTALLMENT")) {
                                saleType = SaleType.INSTALLMENT;
                            } else {
                                saleType = SaleType.UNKNOWN__;
                            }
                            break;
                        case 449606382:
                            if (string2.equals("NEGOTIABLE")) {
                                saleType = SaleType.NEGOTIABLE;
                            } else {
                                saleType = SaleType.UNKNOWN__;
                            }
                            break;
                        default:
                            saleType = SaleType.UNKNOWN__;
                            break;
                    }
                    break;
                default:
                    // Required fields are checked in this order, so only the first missing one is
                    // reported: a payload lacking both title and price fails on title. If
                    // throwMissingField ever returned, throw null would raise
                    // NullPointerException, so no branch here returns without a full Listing.
                    if (id == null) {
                        SharedUtils.throwMissingField(jsonReader, "");
                        throw null;
                    } else if (title == null) {
                        SharedUtils.throwMissingField(jsonReader, "title");
                        throw null;
                    } else if (price == null) {
                        SharedUtils.throwMissingField(jsonReader, "price");
                        throw null;
                    } else if (imageCount == null) {
                        SharedUtils.throwMissingField(jsonReader, "image_count");
                        throw null;
                    } else if (mileageStatus == null) {
                        SharedUtils.throwMissingField(jsonReader, "mileage_status");
                        throw null;
                    } else if (mileageKm == null) {
                        SharedUtils.throwMissingField(jsonReader, "mileage_km");
                        throw null;
                    } else if (saleType != null) {
                        // price, imageCount and mileageKm are unboxed here, which is why they had
                        // to be confirmed non-null above.
                        return new Listing(id, title, price.doubleValue(), str, imageCount.intValue(), thumbnailImageUrl, mileageStatus, mileageKm.intValue(), saleType);
                    } else {
                        SharedUtils.throwMissingField(jsonReader, "sale_type");
                        throw null;
                    }
            }
        }
    }
}
