/*
 * Converts one listing JSON object to a ListingNode and back. fromJson matches each key against
 * FIELD_NAMES and stores the value in a local per field. When selectName returns an index outside
 * 0 to 13, it checks that all eleven required fields arrived before building the node;
 * neighborhood, thumbnail_image_url and build_year may be absent. toJson writes the same fourteen
 * fields in FIELD_NAMES order.
 */
package unnamed;

import java.util.List;

public final class ListingSerializer implements Serializer {
    public static final ListingSerializer INSTANCE = new ListingSerializer();

    /**
     * The index selectName returns is a position in this list, so the case labels in fromJson
     * depend on this order, and inserting a name shifts every later case.
     */
    public static final List FIELD_NAMES;

    static {
        FIELD_NAMES = BundleBuilder.listOfAll(new String[]{"id", "price", "sale_type", "title", "city_name", "image_count", "is_featured", "is_urgent", "mileage_km", "mileage_status", "neighborhood", "publish_date", "thumbnail_image_url", "build_year"});
    }

    @Override // unnamed.Serializer
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        // Every local starts null so a missing key can be told apart from a present one. Case 6
        // fills b3 for is_featured and case 7 fills b for is_urgent.
        Double d = null;
        Integer i = null;
        Integer i2 = null;
        Boolean b = null;
        SaleType saleType = null;
        String s4 = null;
        String s = null;
        Boolean b3 = null;
        String s5 = null;
        String s2 = null;
        Object o = null;
        LocationInfo mileageStatus2 = null;
        String s6 = null;
        String s3 = null;

        while (true) {
            // Any index other than 0 to 13 leaves the switch and ends the read loop; a key seen
            // twice keeps its last value.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    s5 = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    d = (Double) Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    String v = reader.nextString();
                    v.getClass();
                    // The hash switch narrows the string to one candidate and equals confirms it;
                    // an unknown string breaks out to the fallback below.
                    switch (v.hashCode()) {
                        case 2061107:
                            if (v.equals("CASH")) {
                                saleType = SaleType.CASH;
                                continue;
                            }
                            break;
                        case 2263385:
                            if (v.equals("INSTALLMENT")) {
                                saleType = SaleType.INSTALLMENT;
                                continue;
                            }
                            break;
                        case 449606382:
                            if (v.equals("NEGOTIABLE")) {
                                saleType = SaleType.NEGOTIABLE;
                                continue;
                            }
                            break;
                    }
                    // Unrecognised sale types, for example a value such as LEASE, become UNKNOWN__
                    // instead of failing the read.
                    SaleType fallback = SaleType.UNKNOWN__;
                    saleType = fallback;
                    continue;
                case 3:
                    s4 = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    s = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    i = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    b3 = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    b = (Boolean) Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    i2 = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    String v2 = reader.nextString();
                    // If nextString returns null, this getClass call throws NullPointerException.
                    v2.getClass();
                    switch (v2.hashCode()) {
                        case 2614205:
                            if (v2.equals("USED")) {
                                mileageStatus2 = LocationInfo.USED;
                                continue;
                            }
                            break;
                        case 324539993:
                            if (v2.equals("ZERO_KM")) {
                                mileageStatus2 = LocationInfo.ZERO_KM;
                                continue;
                            }
                            break;
                        case 510594974:
                            if (v2.equals("REMITTANCE")) {
                                mileageStatus2 = LocationInfo.REMITTANCE;
                                continue;
                            }
                            break;
                    }
                    // Same fallback as sale_type: strings other than the three listed map to
                    // UNKNOWN__.
                    mileageStatus2 = LocationInfo.UNKNOWN__;
                    continue;
                case 10:
                    // Optional fields use the nullable adapter and may stay null without error.
                    s2 = (String) Adapters.NULLABLE.fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    // publish_date is read as an untyped value, so any JSON shape is accepted, but
                    // it must be present.
                    o = Adapters.ANY.fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    s6 = (String) Adapters.NULLABLE.fromJson(reader, customScalarAdapters);
                    continue;
                case 13:
                    s3 = (String) Adapters.NULLABLE.fromJson(reader, customScalarAdapters);
                    continue;
            }

            // Required fields are checked in list order, so the first missing one is the one
            // reported.
            if (s5 == null) {
                SharedUtils.throwMissingField(reader, "id");
                // throw null raises a NullPointerException if throwMissingField returns, so this
                // path never reaches the constructor.
                throw null;
            }
            if (d == null) {
                SharedUtils.throwMissingField(reader, "price");
                throw null;
            }

            // Boxed numbers and booleans are unboxed only after their null check, which avoids a
            // NullPointerException on unboxing.
            double v3 = d;
            if (saleType == null) {
                SharedUtils.throwMissingField(reader, "sale_type");
                throw null;
            }

            if (s4 == null) {
                SharedUtils.throwMissingField(reader, "title");
                throw null;
            }

            if (s == null) {
                SharedUtils.throwMissingField(reader, "city_name");
                throw null;
            }

            if (i == null) {
                SharedUtils.throwMissingField(reader, "image_count");
                throw null;
            }

            int v4 = i;
            if (b3 == null) {
                SharedUtils.throwMissingField(reader, "is_featured");
                throw null;
            }

            boolean v5 = b3;
            if (b == null) {
                SharedUtils.throwMissingField(reader, "is_urgent");
                throw null;
            }

            boolean v6 = b;
            if (i2 == null) {
                SharedUtils.throwMissingField(reader, "mileage_km");
                throw null;
            }

            int v7 = i2;
            if (mileageStatus2 == null) {
                SharedUtils.throwMissingField(reader, "mileage_status");
                throw null;
            }

            if (o == null) {
                SharedUtils.throwMissingField(reader, "publish_date");
                throw null;
            }

            // Argument order follows the ListingNode constructor, not the local names: s2 is
            // neighborhood, o is publish_date, s6 is thumbnail_image_url and s3 is build_year.
            return new ListingNode(s5, v3, saleType, s4, s, v4, v5, v6, v7, mileageStatus2, s2, o, s6, s3);
        }
    }

    @Override // unnamed.Serializer
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ListingNode value = (ListingNode)obj;
        writer.getClass();
        customScalarAdapters.getClass();
        // These getClass calls fail fast on null arguments.
        value.getClass();
        writer.name("id");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.id);
        writer.name("price");
        Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.price);
        writer.name("sale_type");
        SaleType saleType = value.saleType;
        // Enums are written by their wireName, so an UNKNOWN__ value is written under its own wire
        // name, not the string originally read.
        writer.value(saleType.wireName);
        writer.name("title");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.title);
        writer.name("city_name");
        Adapters.STRING.toJson(writer, customScalarAdapters, value.cityName);
        writer.name("image_count");
        // Each FieldWriter call writes the value for the name already emitted and passes the next
        // field's name as its last argument; the mileage_status value below relies on the final
        // call having named it.
        FieldWriter.writeIntField(value.imageCount, Adapters.INT, writer, customScalarAdapters, "is_featured");
        FieldWriter.writeBooleanField(value.isFeatured, Adapters.BOOLEAN, writer, customScalarAdapters, "is_urgent");
        FieldWriter.writeBooleanField(value.isUrgent, Adapters.BOOLEAN, writer, customScalarAdapters, "mileage_km");
        FieldWriter.writeIntField(value.mileageKm, Adapters.INT, writer, customScalarAdapters, "mileage_status");
        LocationInfo status = value.mileageStatus;
        writer.value(status.wireName);
        writer.name("neighborhood");
        Adapters.NULLABLE.toJson(writer, customScalarAdapters, value.neighborhood);
        writer.name("publish_date");
        // publish_date goes through a generic writer because it was read as an untyped value.
        Ac4Parser.writeAny(writer, value.publishDate);
        writer.name("thumbnail_image_url");
        Adapters.NULLABLE.toJson(writer, customScalarAdapters, value.thumbnailImageUrl);
        writer.name("build_year");
        Adapters.NULLABLE.toJson(writer, customScalarAdapters, value.buildYear);
    }
}
