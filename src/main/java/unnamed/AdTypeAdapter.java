/*
 * Converts a listing-details object to and from JSON field by field, using a fixed list of
 * seventeen keys. encode writes the keys in list order. Strings, booleans, numbers and the date go
 * through shared scalar adapters, while nested objects, lists and nullable parts go through their
 * own serializers. decode takes keys in whatever order the reader yields them and stores each in a
 * local variable. When selectName returns an index outside the list, it checks the required fields
 * and builds the result. Both directions depend on RESPONSE_NAMES, whose positions are the case
 * numbers in decode.
 */
package unnamed;

import java.util.List;

public final class AdTypeAdapter implements Serializer {
    public static final AdTypeAdapter INSTANCE = new AdTypeAdapter();
    /**
     * Each name's index is the case number that handles it in decode, for example 12 for "city".
     * Reordering or inserting a name means renumbering that switch.
     */
    public static final List<String> RESPONSE_NAMES = BundleBuilder.listOf(new String[]{"id", "adCode", "title", "status", "sale_type", "is_urgent", "is_featured", "price", "publish_date", "mileage_km", "mileage_status", "neighborhood", "city", "build_year", "build_year_type", "images", "user"});

    @Override
    public final void encode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // A value of any other type fails here with ClassCastException before anything is written.
        ListingDetails2 details = (ListingDetails2) value;
        // Calling getClass on each argument makes a null writer, adapters object or value fail at
        // once with NullPointerException, not partway through the output.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        details.getClass();
        jsonWriter.name("id");
        // This one string adapter writes the four required text fields: id, adCode, title and
        // later build_year_type.
        AvatarStatusHolder avatarStatusHolder = Adapters.STRING;
        avatarStatusHolder.encode(jsonWriter, customScalarAdapters, details.id);
        jsonWriter.name("adCode");
        avatarStatusHolder.encode(jsonWriter, customScalarAdapters, details.adCode);
        jsonWriter.name("title");
        avatarStatusHolder.encode(jsonWriter, customScalarAdapters, details.title);
        jsonWriter.name("status");
        // Status and sale type are written as their raw string values. decode maps the sale type
        // back from that same string.
        jsonWriter.value(details.status.rawValue);
        jsonWriter.name("sale_type");
        jsonWriter.value(details.saleType.rawValue);
        jsonWriter.name("is_urgent");
        BooleanTypeAdapter booleanTypeAdapter = Adapters.BOOLEAN;
        // No separate name call is made for is_featured or price. The last argument of each write
        // names the key of the field that follows, so the key order here relies on those
        // arguments.
        FieldWriter.write(details.isUrgent, booleanTypeAdapter, jsonWriter, customScalarAdapters, "is_featured");
        FieldWriter.write(details.isFeatured, booleanTypeAdapter, jsonWriter, customScalarAdapters, "price");
        Adapters.DOUBLE.encode(jsonWriter, customScalarAdapters, details.price);
        jsonWriter.name("publish_date");
        Adapters.DATE.encode(jsonWriter, customScalarAdapters, details.publishDate);
        jsonWriter.name("mileage_km");
        Adapters.INTEGER.encode(jsonWriter, customScalarAdapters, details.mileageKm);
        jsonWriter.name("mileage_status");
        // mileage_status, build_year and images are optional. Each one writes a JSON null when
        // absent and otherwise hands the value to its serializer.
        ProtoSerializers serializer = ProtoSerializers.SERIALIZER_20;
        LocationInfo locationInfo = details.mileageStatus;
        if (locationInfo == null) {
            jsonWriter.nullValue();
        } else {
            serializer.encode(jsonWriter, customScalarAdapters, locationInfo);
        }
        jsonWriter.name("neighborhood");
        Adapters.NULLABLE_STRING.encode(jsonWriter, customScalarAdapters, details.neighborhood);
        jsonWriter.name("city");
        Serializer nameSerializer = NameSerializer.INSTANCE;
        City2 city2 = details.city;
        // city is required and is wrapped in beginObject and endObject here, so the city
        // serializer contributes only the inner fields. user is handled the same way below.
        jsonWriter.beginObject();
        nameSerializer.encode(jsonWriter, customScalarAdapters, city2);
        jsonWriter.endObject();
        jsonWriter.name("build_year");
        MutationAdapter mutationAdapter = new MutationAdapter(YearTitlesSerializer.INSTANCE);
        DateLabel dateLabel = details.buildYear;
        if (dateLabel == null) {
            jsonWriter.nullValue();
        } else {
            mutationAdapter.encode(jsonWriter, customScalarAdapters, dateLabel);
        }
        jsonWriter.name("build_year_type");
        avatarStatusHolder.encode(jsonWriter, customScalarAdapters, details.buildYearType);
        jsonWriter.name("images");
        // Each image goes through DoubleAdapter wrapping MutationAdapter wrapping
        // ImageTypeAdapter, and ListTypeAdapter applies that chain to every element in the list.
        DoubleAdapter doubleAdapter = new DoubleAdapter(new MutationAdapter(ImageTypeAdapter.INSTANCE));
        ListTypeAdapter listTypeAdapter = new ListTypeAdapter(doubleAdapter);
        List list = details.images;
        if (list == null) {
            jsonWriter.nullValue();
        } else {
            listTypeAdapter.encode(jsonWriter, customScalarAdapters, list);
        }
        jsonWriter.name("user");
        Serializer serializer2 = UserTypeAdapter.INSTANCE;
        User user = details.user;
        jsonWriter.beginObject();
        serializer2.encode(jsonWriter, customScalarAdapters, user);
        jsonWriter.endObject();
    }

    @Override
    public final Object decode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null so the final branch can tell which keys were seen. A key that
        // appears twice simply overwrites its variable, so the last occurrence wins.
        String str = null;
        String str2 = null;
        String str3 = null;
        AdStatus adStatus = null;
        SaleType saleType = null;
        Boolean urgent = null;
        Boolean featured = null;
        Double price = null;
        Object date = null;
        Integer mileage = null;
        LocationInfo status = null;
        String string = null;
        City2 city = null;
        DateLabel year = null;
        String year_type = null;
        List images = null;
        User user = null;

        // The loop has no other exit: it ends only through the return or the throws in the default
        // branch.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) Adapters.STRING.decode(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) Adapters.STRING.decode(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = (String) Adapters.STRING.decode(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    adStatus = SharedUtils.readStatus(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // The sale type string is matched exactly and case-sensitively. For example,
                    // "CASH" becomes SaleType.CASH, while "cash" or any unlisted word keeps the
                    // UNKNOWN__ default set just below.
                    String nextString = jsonReader.nextString();
                    nextString.getClass();
                    SaleType.INSTANCE.getClass();
                    SaleType saleType2 = SaleType.UNKNOWN__;
                    // The switch first narrows by hashCode and then confirms with equals, so two
                    // strings with colliding hashes still cannot map to the wrong constant.
                    switch (nextString.hashCode()) {
                        case 2061107:
                            if (nextString.equals("CASH")) {
                                saleType2 = SaleType.CASH;
                                break;
                            }
                            break;
                        case 2263385:
                            if (nextString.equals("INSTALLMENT")) {
                                saleType2 = SaleType.INSTALLMENT;
                                break;
                            }
                            break;
                        case 449606382:
                            if (nextString.equals("NEGOTIABLE")) {
                                saleType2 = SaleType.NEGOTIABLE;
                                break;
                            }
                            break;
                    }
                    saleType = saleType2;
                    break;
                case 5:
                    urgent = (Boolean) Adapters.BOOLEAN.decode(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    featured = (Boolean) Adapters.BOOLEAN.decode(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    price = (Double) Adapters.DOUBLE.decode(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    date = Adapters.DATE.decode(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    mileage = (Integer) Adapters.INTEGER.decode(jsonReader, customScalarAdapters);
                    break;
                case 10: {
                    ProtoSerializers serializer = ProtoSerializers.SERIALIZER_20;
                    AvatarStatusHolder stringAdapter = Adapters.STRING;
                    // An explicit JSON null is consumed with skipValue and leaves the field null.
                    // Only a non-null value reaches the serializer. build_year and images follow
                    // the same pattern.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        status = null;
                        break;
                    } else {
                        status = (LocationInfo) serializer.decode(jsonReader, customScalarAdapters);
                        break;
                    }
                }
                case 11:
                    string = (String) Adapters.NULLABLE_STRING.decode(jsonReader, customScalarAdapters);
                    break;
                case 12: {
                    Serializer nameSerializer = NameSerializer.INSTANCE;
                    AvatarStatusHolder stringAdapter = Adapters.STRING;
                    // The reader is stepped into the nested object before the city serializer runs
                    // and out of it afterwards, mirroring the wrapping done in encode.
                    jsonReader.beginObject();
                    city = (City2) nameSerializer.decode(jsonReader, customScalarAdapters);
                    jsonReader.endObject();
                    break;
                }
                case 13: {
                    YearTitlesSerializer yearTitlesSerializer = YearTitlesSerializer.INSTANCE;
                    AvatarStatusHolder stringAdapter = Adapters.STRING;
                    MutationAdapter mutationAdapter = new MutationAdapter(yearTitlesSerializer);
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        year = null;
                        break;
                    } else {
                        year = (DateLabel) mutationAdapter.decode(jsonReader, customScalarAdapters);
                        break;
                    }
                }
                case 14:
                    year_type = (String) Adapters.STRING.decode(jsonReader, customScalarAdapters);
                    break;
                case 15: {
                    ImageTypeAdapter imageTypeAdapter = ImageTypeAdapter.INSTANCE;
                    AvatarStatusHolder stringAdapter = Adapters.STRING;
                    MutationAdapter mutationAdapter2 = new MutationAdapter(imageTypeAdapter);
                    ListTypeAdapter listTypeAdapter = new ListTypeAdapter(new DoubleAdapter(mutationAdapter2));
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        images = null;
                        break;
                    } else {
                        images = (List) listTypeAdapter.decode(jsonReader, customScalarAdapters);
                        break;
                    }
                }
                case 16: {
                    Serializer userTypeAdapter = UserTypeAdapter.INSTANCE;
                    AvatarStatusHolder stringAdapter = Adapters.STRING;
                    jsonReader.beginObject();
                    user = (User) userTypeAdapter.decode(jsonReader, customScalarAdapters);
                    jsonReader.endObject();
                    break;
                }
                // This branch is reached once selectName gives no index from the list. Required
                // fields are checked in a fixed order, so the first missing one is reported. For
                // example, if both id and city are absent, "id" is named.
                default:
                    if (str == null) {
                        SharedUtils.throwMissingField(jsonReader, "id");
                        throw null;
                    } else if (str2 == null) {
                        SharedUtils.throwMissingField(jsonReader, "adCode");
                        throw null;
                    } else if (str3 == null) {
                        SharedUtils.throwMissingField(jsonReader, "title");
                        throw null;
                    } else if (adStatus == null) {
                        SharedUtils.throwMissingField(jsonReader, "status");
                        throw null;
                    } else if (saleType == null) {
                        SharedUtils.throwMissingField(jsonReader, "sale_type");
                        throw null;
                    } else if (urgent == null) {
                        SharedUtils.throwMissingField(jsonReader, "is_urgent");
                        throw null;
                    } else if (featured == null) {
                        SharedUtils.throwMissingField(jsonReader, "is_featured");
                        throw null;
                    } else if (city == null) {
                        SharedUtils.throwMissingField(jsonReader, "city");
                        throw null;
                    } else if (year_type == null) {
                        SharedUtils.throwMissingField(jsonReader, "build_year_type");
                        throw null;
                    } else if (user == null) {
                        SharedUtils.throwMissingField(jsonReader, "user");
                        throw null;
                    } else {
                        // Unboxing cannot fail here, because both flags were checked against null
                        // above.
                        boolean isUrgent = urgent;
                        boolean isFeatured = featured;
                        // price, publish date, mileage, mileage status, neighborhood, build year
                        // and images are never checked, so each reaches the constructor as null
                        // when its key was absent.
                        return new ListingDetails2(str, str2, str3, adStatus, saleType, isUrgent, isFeatured, price, date, mileage, status, string, city, year, year_type, images, user);
                    }
            }
        }
    }
}
