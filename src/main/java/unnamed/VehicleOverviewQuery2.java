/*
 * Builds the field selection tree for the getVehicleOverview query once, at class load. Each
 * Distribution names one response field and gives its type; for object lists, its last argument
 * carries the nested selection. For this reason the inner lists are built first and then
 * referenced by their parents. The root is a single query field that returns a non-null
 * VehicleOverview, takes one argument bound to a variable value, and selects overviewFields.
 */
package unnamed;

import java.util.List;

public abstract class VehicleOverviewQuery2 {
    /**
     * Assigned only in the static block below, so it is complete before any other code can read
     * it.
     */
    public static final List fields;

    static {
        // Selection sets of the getVehicleOverview query
        EmptyItemList none = EmptyItemList.INSTANCE;

        // Selection for each image: two text fields wrapped in DelegatingFont, caption with the
        // bare nullable string type, and sortOrder with the plain string type.
        List imageFields = BundleBuilder.listOf(
                new Distribution("src", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("caption", NullableStringType.TYPE, none, none, none),
                new Distribution("sortOrder", StringType.TYPE, none, none, none)
        );

        // Selection for each key spec entry: three nullable strings, each wrapped in
        // DelegatingFont.
        List keySpecFields = BundleBuilder.listOf(
                new Distribution("", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("label", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("value", new DelegatingFont(NullableStringType.TYPE), none, none, none)
        );

        // Row selection. It must be built before specGroupFields, because the rows field there
        // passes this list as its nested selection.
        List specRowFields = BundleBuilder.listOf(
                new Distribution("label", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("value", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("note", NullableStringType.TYPE, none, none, none)
        );

        // Spec groups hold their rows as a FontWrapper around a non-null row type. The top level
        // uses the same list pattern for images and its other object lists.
        List specGroupFields = BundleBuilder.listOf(
                new Distribution("", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("title", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("rows", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewSpecRowTypes.TYPE))), none, none, specRowFields)
        );

        // Equipment item selection; available is the only boolean here and note is the only
        // unwrapped field.
        List equipmentItemFields = BundleBuilder.listOf(
                new Distribution("label", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("available", new DelegatingFont(BooleanType.TYPE), none, none, none),
                new Distribution("note", NullableStringType.TYPE, none, none, none)
        );

        // Equipment groups nest their items the same way spec groups nest rows, referencing
        // equipmentItemFields built just above.
        List equipmentGroupFields = BundleBuilder.listOf(
                new Distribution("", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("title", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("items", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewEquipmentItemTypes.TYPE))), none, none, equipmentItemFields)
        );

        // Question and answer pairs, passed as the nested selection of the question-type list in
        // overviewFields.
        List questionFields = BundleBuilder.listOf(
                new Distribution("question", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("answer", new DelegatingFont(NullableStringType.TYPE), none, none, none)
        );

        // Sibling variants: current uses the bare boolean type, while name and href are wrapped
        // nullable strings.
        List siblingVariantFields = BundleBuilder.listOf(
                new Distribution("name", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("href", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("current", BooleanType.TYPE, none, none, none)
        );

        // Similar vehicle cards. The first field uses the plain string type wrapped in
        // DelegatingFont; all the others are wrapped nullable strings.
        List similarVehicleFields = BundleBuilder.listOf(
                new Distribution("", new DelegatingFont(StringType.TYPE), none, none, none),
                new Distribution("name", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("href", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("imageUrl", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("bodyType", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("power", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("fuel", new DelegatingFont(NullableStringType.TYPE), none, none, none)
        );

        // News entries end with createdAt, typed with DateType, which is the only non-string
        // scalar in this list.
        List relatedNewsFields = BundleBuilder.listOf(
                new Distribution("", new DelegatingFont(StringType.TYPE), none, none, none),
                new Distribution("title", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("href", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("dateLabel", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("createdAt", new DelegatingFont(DateType.TYPE), none, none, none)
        );

        // Top-level selection. Scalars come in three forms: wrapped in DelegatingFont, bare
        // nullable string types, or bare plain string types, as for seats and the brand, model and
        // trim ids. The object lists near the top wrap a FontWrapper in DelegatingFont, while
        // siblingVariants, similarVehicles and relatedNews use FontWrapper alone. pros and cons
        // are lists of wrapped nullable strings with no nested selection, and updatedAt is the one
        // bare DateType field.
        List overviewFields = BundleBuilder.listOf(
                new Distribution("", new DelegatingFont(StringType.TYPE), none, none, none),
                new Distribution("title", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("slug", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("isPublished", new DelegatingFont(BooleanType.TYPE), none, none, none),
                new Distribution("bodyType", NullableStringType.TYPE, none, none, none),
                new Distribution("originLabel", NullableStringType.TYPE, none, none, none),
                new Distribution("engineCode", NullableStringType.TYPE, none, none, none),
                new Distribution("classCodes", NullableStringType.TYPE, none, none, none),
                new Distribution("seats", StringType.TYPE, none, none, none),
                new Distribution("intro", NullableStringType.TYPE, none, none, none),
                new Distribution("metaTitle", NullableStringType.TYPE, none, none, none),
                new Distribution("metaDescription", NullableStringType.TYPE, none, none, none),
                new Distribution("images", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewImageTypes.TYPE))), none, none, imageFields),
                new Distribution("keySpecs", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewKeySpecTypes.TYPE))), none, none, keySpecFields),
                new Distribution("specGroups", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewSpecGroupTypes.TYPE))), none, none, specGroupFields),
                new Distribution("equipmentGroups", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewEquipmentGroupTypes.TYPE))), none, none, equipmentGroupFields),
                new Distribution("pros", new DelegatingFont(new FontWrapper(new DelegatingFont(NullableStringType.TYPE))), none, none, none),
                new Distribution("cons", new DelegatingFont(new FontWrapper(new DelegatingFont(NullableStringType.TYPE))), none, none, none),
                new Distribution("", new DelegatingFont(new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewQuestionTypes.TYPE))), none, none, questionFields),
                new Distribution("manufacturerName", NullableStringType.TYPE, none, none, none),
                new Distribution("adCategorySlug", NullableStringType.TYPE, none, none, none),
                new Distribution("brandId", StringType.TYPE, none, none, none),
                new Distribution("brandName", NullableStringType.TYPE, none, none, none),
                new Distribution("brandSlug", NullableStringType.TYPE, none, none, none),
                new Distribution("modelId", StringType.TYPE, none, none, none),
                new Distribution("modelName", NullableStringType.TYPE, none, none, none),
                new Distribution("modelSlug", NullableStringType.TYPE, none, none, none),
                new Distribution("trimId", StringType.TYPE, none, none, none),
                new Distribution("trimName", NullableStringType.TYPE, none, none, none),
                new Distribution("targetType", new DelegatingFont(NullableStringType.TYPE), none, none, none),
                new Distribution("", NullableStringType.TYPE, none, none, none),
                new Distribution("sellHref", NullableStringType.TYPE, none, none, none),
                new Distribution("canonicalPath", NullableStringType.TYPE, none, none, none),
                new Distribution("siblingVariants", new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewSiblingVariantTypes.TYPE)), none, none, siblingVariantFields),
                new Distribution("similarVehicles", new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewSimilarVehicleTypes.TYPE)), none, none, similarVehicleFields),
                new Distribution("relatedNews", new FontWrapper(ParcelWriter.notNullOf(VehicleOverviewRelatedNewsTypes.TYPE)), none, none, relatedNewsFields),
                new Distribution("updatedAt", DateType.TYPE, none, none, none)
        );

        // Wraps the whole tree as the getVehicleOverview field. It has a non-null VehicleOverview
        // result and the none list in the third slot. Its arguments are built from
        // QueryArguments.DEFINITION paired with one VariableValue keyed by an InputKey.
        // overviewFields is the nested selection, so every list above is reached through this
        // single entry.
        fields = HashCombiner.queryFields("getVehicleOverview", ParcelWriter.notNullOf(VehicleOverviewTypes.TYPE), none,
                HashCombiner.arguments(QueryArguments.DEFINITION, new VariableValue(new InputKey(""))), overviewFields);
    }

}
