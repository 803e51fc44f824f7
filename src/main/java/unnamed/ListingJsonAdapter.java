/*
 * Converts a ListingDetails to and from a JSON object of nine fields. write emits the fields in
 * FIELD_NAMES order, with the two enum-like values written as raw strings. read loops over fields
 * by their position in FIELD_NAMES, keeps the latest value seen for each, and builds the object
 * when the loop ends. build_year and thumbnail_image_url may be absent; the other seven are
 * required.
 */
package unnamed;

import java.util.List;

public final class ListingJsonAdapter implements Serializer {
    /**
     * The list order is a contract with read: each case number there is the index of its field
     * here, so reordering or inserting names breaks decoding.
     */
    public static final List FIELD_NAMES = BundleBuilder.C(new String[]{
            "id",
            "title",
            "price",
            "build_year",
            "image_count",
            "thumbnail_image_url",
            "mileage_status",
            "mileage_km",
            "sale_type"});

    @Override
    public final void write(eb3 writer, ty0 context, Object value) {
        ListingDetails value2 = (ListingDetails) value;
        writer.getClass();
        context.getClass();
        value2.getClass();

        // Scalar fields go through o9 adapters: a for id and title, c for price, b for the two
        // ints and f for the two optional strings. read uses the same pairing.
        writer.R("id");
        o9.a.i(writer, context, value2.id);
        writer.R("title");
        o9.a.i(writer, context, value2.title);
        writer.R("price");
        o9.c.i(writer, context, value2.price);
        writer.R("build_year");
        o9.f.i(writer, context, value2.buildYear);
        writer.R("image_count");
        // writes the value, then the name of the next field
        FieldWriter.writeIntAndName(value2.imageCount, o9.b, writer, context, "thumbnail_image_url");
        o9.f.i(writer, context, value2.thumbnailImageUrl);
        writer.R("mileage_status");
        // mileageStatus and saleType are written as their rawValue strings instead of going
        // through an o9 adapter.
        writer.v(value2.mileageStatus.rawValue);
        writer.R("mileage_km");
        FieldWriter.writeIntAndName(value2.mileageKm, o9.b, writer, context, "sale_type");
        writer.v(value2.saleType.rawValue);
    }

    @Override
    public final Object read(wa3 reader, ty0 context) {
        reader.getClass();
        context.getClass();

        String id = null;
        String title = null;
        Double price = null;
        String buildYear = null;
        Integer imageCount = null;
        String thumbnailImageUrl = null;
        LocationInfo mileageStatus = null;
        SaleType saleType = null;
        Integer mileageKm = null;

        for (;;) {
            switch (reader.N(FIELD_NAMES)) {
                case 0:
                    id = (String) o9.a.o(reader, context);

                    break;
                case 1:
                    title = (String) o9.a.o(reader, context);

                    break;
                case 2:
                    price = (Double) o9.c.o(reader, context);

                    break;
                case 3:
                    buildYear = (String) o9.f.o(reader, context);

                    break;
                case 4:
                    imageCount = (Integer) o9.b.o(reader, context);

                    break;
                case 5:
                    thumbnailImageUrl = (String) o9.f.o(reader, context);

                    break;
                case 6:
                    // nextString is read directly, so this field and sale_type bypass the o9
                    // adapters. getClass() makes a null string fail at once.
                    String LocationInfoRawValue = reader.nextString();
                    LocationInfoRawValue.getClass();
                    LocationInfo.Companion.getClass();

                    // Defaulting to UNKNOWN__ first means text that no case accepts still yields a
                    // value, so an unrecognized status never fails the read. A string is accepted
                    // only when its hash selects a case and it then equals that case's literal.
                    mileageStatus = (LocationInfo.UNKNOWN__);
                    switch (LocationInfoRawValue.hashCode()) {
                        case 324539993:
                            if (LocationInfoRawValue.equals("ZERO_KM")) {
                                mileageStatus = (LocationInfo.ZERO_KM);
                            }
                            break;
                        case 510594974:
                            if (LocationInfoRawValue.equals("REMITTANCE")) {
                                mileageStatus = (LocationInfo.REMITTANCE);
                            }
                            break;
                        case 2614205:
                            if (LocationInfoRawValue.equals("USED")) {
                                mileageStatus = (LocationInfo.USED);
                            }
                            break;
                    }
                    break;
                case 7:
                    mileageKm = (Integer) o9.b.o(reader, context);

                    break;
                case 8:
                    String saleTypeValue = reader.nextString();
                    saleTypeValue.getClass();
                    SaleType.Companion.getClass();

                    // Same scheme as mileage_status. For example, "LEASE" matches no case and is
                    // read as SaleType.UNKNOWN__, while "CASH" passes its equals check and becomes
                    // SaleType.CASH.
                    saleType = (SaleType.UNKNOWN__);
                    switch (saleTypeValue.hashCode()) {
                        case 2061107:
                            if (saleTypeValue.equals("CASH")) {
                                saleType = (SaleType.CASH);
                            }
                            break;
                        case 449606382:
                            if (saleTypeValue.equals("NEGOTIABLE")) {
                                saleType = (SaleType.NEGOTIABLE);
                            }
                            break;
                        case 2263385:
                            if (saleTypeValue.equals("INSTALLMENT")) {
                                saleType = (SaleType.INSTALLMENT);
                            }
                            break;
                    }

                    break;
                // Reached for any index outside 0 to 8, which ends the object. Checks run in field
                // order, so the first missing required field is the one reported. buildYear and
                // thumbnailImageUrl are not checked and may stay null. For mileage_status and
                // sale_type, null means the field never appeared, since reading it always assigns
                // at least UNKNOWN__.
                default:
                    if (id == null) {
                        SharedUtils.throwMissingField(reader, "id");
                        // throw null makes the branch exit even if throwMissingField returns,
                        // because Java then throws a NullPointerException.
                        throw null;
                    }
                    if (title == null) {
                        SharedUtils.throwMissingField(reader, "title");
                        throw null;
                    }
                    if (price == null) {
                        SharedUtils.throwMissingField(reader, "price");
                        throw null;
                    }
                    if (imageCount == null) {
                        SharedUtils.throwMissingField(reader, "image_count");
                        throw null;
                    }
                    if (mileageStatus == null) {
                        SharedUtils.throwMissingField(reader, "mileage_status");
                        throw null;
                    }
                    if (mileageKm == null) {
                        SharedUtils.throwMissingField(reader, "mileage_km");
                        throw null;
                    }
                    if (saleType == null) {
                        SharedUtils.throwMissingField(reader, "sale_type");
                        throw null;
                    }
                    return new ListingDetails(
                            id,
                            title,
                            price,
                            buildYear,
                            imageCount,
                            thumbnailImageUrl,
                            mileageStatus,
                            mileageKm,
                            saleType
                            );
            }
        }
    }

    /**
     * The adapter keeps no instance state, so the single shared INSTANCE can serve every call.
     */
    public static final ListingJsonAdapter INSTANCE = new ListingJsonAdapter();
}
