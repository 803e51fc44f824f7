/*
 * Converts a listing between JSON and a ListingDetails object. fromJson reads names one at a time,
 * matches each against FIELD_NAMES and stores its value in a local chosen by that index. On the
 * first result outside 0 to 12 it checks the required fields and builds the object. toJson writes
 * the same thirteen fields in the same order. It uses the shared scalar adapters for most of them,
 * a delegate for mileage_status and direct writes for sale_type and publish_date.
 */
package unnamed;

import java.util.List;

public final class ListingJsonAdapter2 implements Serializer {
    public static final ListingJsonAdapter2 INSTANCE = new ListingJsonAdapter2();
    /**
     * Positions in this list are the case labels in fromJson, so reordering or inserting a name
     * without moving the matching case would store values in the wrong local.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{"id", "title", "price", "sale_type", "publish_date", "is_urgent", "mileage_status", "mileage_km", "build_year", "thumbnail_image_url", "image_count", "city_name", "neighborhood"});

    @Override // unnamed.Serializer
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null so the final checks can tell which required fields never
        // appeared; a name seen twice keeps the later value.
        String thumbnailImageUrl = null;
        Double price = null;
        SaleType saleType = null;
        Object publishDate = null;
        Integer mileageKm = null;
        Integer imageCount = null;
        String title = null;
        String buildYear = null;
        String listingId = null;
        Boolean isUrgent = null;
        LocationInfo mileageStatus = null;
        String cityName = null;
        String neighborhood = null;
        while (true) {
            // selectName gives the index of the matched name; any other result is taken as the end
            // of the object and goes to the default branch.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    listingId = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    price = (Double) Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3: {
                    // The sale type is read as a raw string and mapped to SaleType by hand; a null
                    // string fails at getClass.
                    String saleTypeName = reader.nextString();
                    saleTypeName.getClass();
                    // Each hash case also checks equals, so only the exact names CASH, INSTALLMENT
                    // and NEGOTIABLE map to their constants; any other string, lowercase forms
                    // included, becomes UNKNOWN__ instead of failing.
                    switch (saleTypeName.hashCode()) {
                        case 2061107:
                            if (saleTypeName.equals("CASH")) {
                                saleType = SaleType.CASH;
                                break;
                            }
                            saleType = SaleType.UNKNOWN__;
                            break;
                        case 2263385:
                            if (saleTypeName.equals("INSTALLMENT")) {
                                saleType = SaleType.INSTALLMENT;
                                break;
                            }
                            saleType = SaleType.UNKNOWN__;
                            break;
                        case 449606382:
                            if (saleTypeName.equals("NEGOTIABLE")) {
                                saleType = SaleType.NEGOTIABLE;
                                break;
                            }
                            saleType = SaleType.UNKNOWN__;
                            break;
                        default:
                            saleType = SaleType.UNKNOWN__;
                            break;
                    }
                    break;
                }
                case 4:
                    publishDate = Adapters.dateAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    isUrgent = (Boolean) Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6: {
                    SerializerDelegate serializerDelegate = SerializerDelegate.SERIALIZER_20;
                    Object value;
                    // An explicit JSON null is skipped and leaves mileageStatus null; only a
                    // non-null value reaches the delegate.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = serializerDelegate.fromJson(reader, customScalarAdapters);
                    }
                    mileageStatus = (LocationInfo) value;
                    break;
                }
                case 7:
                    mileageKm = (Integer) Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    buildYear = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    thumbnailImageUrl = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    imageCount = (Integer) Adapters.intAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    cityName = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    neighborhood = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Required fields are id, title, sale_type, publish_date, is_urgent, build_year,
                // image_count and city_name, and the first one missing is reported by name and
                // ends parsing with an exception. price, mileage_status, mileage_km,
                // thumbnail_image_url and neighborhood may stay null.
                default:
                    if (listingId == null) {
                        SharedUtils.missingField(reader, "id");
                        throw null;
                    }
                    if (title == null) {
                        SharedUtils.missingField(reader, "title");
                        throw null;
                    }
                    if (saleType == null) {
                        SharedUtils.missingField(reader, "sale_type");
                        throw null;
                    }
                    if (publishDate == null) {
                        SharedUtils.missingField(reader, "publish_date");
                        throw null;
                    }
                    if (isUrgent == null) {
                        SharedUtils.missingField(reader, "is_urgent");
                        throw null;
                    }
                    // is_urgent and image_count are unboxed only after their null checks, since
                    // unboxing a null would throw before the missing field could be named.
                    boolean booleanValue = isUrgent.booleanValue();
                    if (buildYear == null) {
                        SharedUtils.missingField(reader, "build_year");
                        throw null;
                    }
                    if (imageCount == null) {
                        SharedUtils.missingField(reader, "image_count");
                        throw null;
                    }
                    int intValue = imageCount.intValue();
                    if (cityName == null) {
                        SharedUtils.missingField(reader, "city_name");
                        throw null;
                    }
                    // Arguments follow FIELD_NAMES order, with is_urgent and image_count passed as
                    // primitives.
                    return new ListingDetails(listingId, title, price, saleType, publishDate, booleanValue, mileageStatus, mileageKm, buildYear, thumbnailImageUrl, intValue, cityName, neighborhood);
            }
        }
    }

    /**
     * Writes every field name in FIELD_NAMES order; the object and both helper arguments must be
     * non-null, because each getClass call throws otherwise.
     */
    @Override // unnamed.Serializer
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ListingDetails listingDetails = (ListingDetails) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        listingDetails.getClass();
        jsonWriter.name("id");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.listingId);
        jsonWriter.name("title");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.title);
        jsonWriter.name("price");
        Adapters.doubleAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.price);
        jsonWriter.name("sale_type");
        // The sale type is written from its wireName string rather than through an adapter, the
        // counterpart of the manual mapping in fromJson.
        jsonWriter.value(listingDetails.saleType.wireName);
        jsonWriter.name("publish_date");
        JsonWriters.writeAny(jsonWriter, listingDetails.publishDate);
        jsonWriter.name("is_urgent");
        // writes the flag, then the name of the next field
        FieldWriter.writeBooleanAndName(listingDetails.isUrgent, Adapters.booleanAdapter, jsonWriter, customScalarAdapters, "mileage_status");
        // No name call comes here, because the helper above already wrote mileage_status, so only
        // the value follows, either null or through the delegate.
        SerializerDelegate serializerDelegate = SerializerDelegate.SERIALIZER_20;
        LocationInfo locationInfo = listingDetails.mileageStatus;
        if (locationInfo == null) {
            jsonWriter.nullValue();
        } else {
            serializerDelegate.toJson(jsonWriter, customScalarAdapters, locationInfo);
        }
        jsonWriter.name("mileage_km");
        Adapters.optionalIntAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.mileageKm);
        jsonWriter.name("build_year");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.buildYear);
        jsonWriter.name("thumbnail_image_url");
        Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.thumbnailImageUrl);
        jsonWriter.name("image_count");
        // writes the count, then the name of the next field
        FieldWriter.writeIntAndName(listingDetails.imageCount, Adapters.intAdapter, jsonWriter, customScalarAdapters, "city_name");
        // This is the value for city_name, whose name the helper call just wrote.
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.cityName);
        jsonWriter.name("neighborhood");
        Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, listingDetails.neighborhood);
    }
}
