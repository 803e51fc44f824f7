/*
 * Builds, once at class load, the static selection tree for an adByCode field: a list of
 * FieldDefinition entries for the ad itself, with nested selection lists for city, build_year,
 * images and user. Inner lists are built first and passed as the fifth constructor argument of
 * their parent field. The finished ad list becomes the selection of a single root field, which
 * also carries an argument list built from the adCode input key.
 */
package unnamed;

import java.util.List;

public abstract class AdByCodeSelection {
    public static final List fields;

    static {
        // Every definition reuses these shared scalar and empty-list instances. The two middle
        // list arguments stay empty throughout this file, and the fifth is empty except where a
        // nested selection is attached.
        ScalarType nullableStr = NullableStringType.TYPE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Single nested selection, used only by the city field below.
        List nameFields = BundleBuilder.singleList(
            new FieldDefinition("name", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList)
        );

        FieldDefinition shamsiYear = new FieldDefinition(
            "shamsi_year_title", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        FieldDefinition miladiYear = new FieldDefinition(
            "miladi_year_title", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );

        // This order is the order of the two year-title fields in build_year's nested selection.
        List yearFields = BundleBuilder.listOf(new FieldDefinition[]{shamsiYear, miladiYear});

        // The ad and image id fields use IdTypes, while the user id further down uses the nullable
        // string type; keep them distinct when editing.
        ScalarType idType = IdTypes.TYPE;
        FieldDefinition idField = new FieldDefinition(
            "id", new DelegatingFont(idType), emptyList, emptyList, emptyList
        );
        FieldDefinition imageUrl = new FieldDefinition(
            "image_url", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        FieldDefinition thumbnailUrl = new FieldDefinition(
            "thumbnail_url", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        ScalarType booleanType = BooleanType.TYPE;
        FieldDefinition isPrimary = new FieldDefinition(
            "is_primary", new DelegatingFont(booleanType), emptyList, emptyList, emptyList
        );

        List imageFields = BundleBuilder.listOf(new FieldDefinition[]{
            idField, imageUrl, thumbnailUrl, isPrimary
        });

        FieldDefinition userId = new FieldDefinition(
            "id", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        // Unlike the other user fields, fullName, avatarUrl and memberSinceYear pass the nullable
        // string type bare instead of inside DelegatingFont; that difference is part of the
        // selection and must be kept.
        FieldDefinition fullName = new FieldDefinition(
            "fullName", nullableStr, emptyList, emptyList, emptyList
        );
        FieldDefinition avatarUrl = new FieldDefinition(
            "avatarUrl", nullableStr, emptyList, emptyList, emptyList
        );
        FieldDefinition isVerified = new FieldDefinition(
            "isVerified", new DelegatingFont(booleanType), emptyList, emptyList, emptyList
        );
        FieldDefinition isNationalVerified = new FieldDefinition(
            "isNationalIdVerified", new DelegatingFont(booleanType), emptyList, emptyList, emptyList
        );
        FieldDefinition accountType = new FieldDefinition(
            "accountType", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        FieldDefinition memberSince = new FieldDefinition(
            "memberSinceYear", nullableStr, emptyList, emptyList, emptyList
        );

        List userFields = BundleBuilder.listOf(new FieldDefinition[]{
            userId, fullName, avatarUrl, isVerified, isNationalVerified,
            accountType, memberSince
        });

        FieldDefinition adId = new FieldDefinition(
            "id", new DelegatingFont(idType), emptyList, emptyList, emptyList
        );
        FieldDefinition adCode = new FieldDefinition(
            "adCode", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        FieldDefinition title = new FieldDefinition(
            "title", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        // status, sale_type, city and user wrap their types with ParcelWriter.notNull rather than
        // DelegatingFont.
        FieldDefinition status = new FieldDefinition(
            "status", ParcelWriter.notNull(AdStatus.TYPE), emptyList, emptyList, emptyList
        );
        FieldDefinition saleType = new FieldDefinition(
            "sale_type", ParcelWriter.notNull(SaleType.TYPE), emptyList, emptyList, emptyList
        );
        FieldDefinition isUrgent = new FieldDefinition(
            "is_urgent", new DelegatingFont(booleanType), emptyList, emptyList, emptyList
        );
        FieldDefinition isFeatured = new FieldDefinition(
            "is_featured", new DelegatingFont(booleanType), emptyList, emptyList, emptyList
        );
        // price, publish_date, mileage_km, mileage_status and neighborhood take their types
        // without any wrapper.
        FieldDefinition price = new FieldDefinition(
            "price", OrderTypes.TYPE, emptyList, emptyList, emptyList
        );
        FieldDefinition publishDate = new FieldDefinition(
            "publish_date", DateType.TYPE, emptyList, emptyList, emptyList
        );
        FieldDefinition mileageKm = new FieldDefinition(
            "mileage_km", StringType.TYPE, emptyList, emptyList, emptyList
        );
        FieldDefinition mileageStatus = new FieldDefinition(
            "mileage_status", LocationInfo.TYPE, emptyList, emptyList, emptyList
        );
        FieldDefinition neighborhood = new FieldDefinition(
            "neighborhood", nullableStr, emptyList, emptyList, emptyList
        );
        // city and build_year need nameFields and yearFields, which is why those lists are built
        // before this point.
        FieldDefinition city = new FieldDefinition(
            "city", ParcelWriter.notNull(CityOptions.TYPE), emptyList, emptyList, nameFields
        );
        FieldDefinition buildYear = new FieldDefinition(
            "build_year", BuildYearOptions.TYPE, emptyList, emptyList, yearFields
        );
        FieldDefinition buildYearTypeDef = new FieldDefinition(
            "build_year_type", new DelegatingFont(nullableStr), emptyList, emptyList, emptyList
        );
        // images wraps ImageTypes.TYPE in ParcelWriter.list and takes imageFields as its nested
        // selection.
        FieldDefinition images = new FieldDefinition(
            "images", ParcelWriter.list(ImageTypes.TYPE), emptyList, emptyList, imageFields
        );
        FieldDefinition user = new FieldDefinition(
            "user", ParcelWriter.notNull(UserTypes.TYPE), emptyList, emptyList, userFields
        );

        // Seventeen top-level ad fields, kept in the same order they are declared above.
        List adFields = BundleBuilder.listOf(new FieldDefinition[]{
            adId, adCode, title, status, saleType,
            isUrgent, isFeatured, price,
            publishDate, mileageKm, mileageStatus,
            neighborhood, city, buildYear,
            buildYearTypeDef, images, user
        });

        DelegatingFont adByCodeWrapper = ParcelWriter.notNull(AdByCodeTypes.TYPE);

        // The argument is built from LookupRoute.adCodeArgument paired with a PresentField over
        // the adCode input key.
        InputKey adCodeKey = new InputKey("adCode");
        PresentField presentField = new PresentField(adCodeKey);

        // fields is assigned last, after every nested list exists; it holds the single adByCode
        // root field, with the ad list as its selection.
        fields = HashCombiner.singleField(
            "adByCode",
            adByCodeWrapper,
            emptyList,
            HashCombiner.argumentList(LookupRoute.adCodeArgument, presentField),
            adFields
        );
    }
}
