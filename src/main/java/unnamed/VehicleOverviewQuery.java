/*
 * Holds the compiled selection for the getPublishedVehicleOverviews query as one static list,
 * built when the class loads. The root field returns a page type wrapped by ParcelWriter.notNull
 * and takes five arguments, each bound to a variable through PresentField and InputKey. Its
 * selection asks for an items list, a hasMore flag and a nextCursor string, and each item asks for
 * identity, naming, image and specification fields.
 */
package unnamed;

import java.util.List;

/**
 * The class is abstract and has no members but the static list, so it is used only through fields.
 */
public abstract class VehicleOverviewQuery {
    /**
     * The query argument is bound to the variable named "q", while the other four arguments use
     * their own names as variable keys, so request variables must supply q. Some field types are
     * wrapped in DelegatingFont and others are given bare, as with id and trimId, which both use
     * StringType.type in different forms; switching a field from one form to the other changes its
     * compiled type. EmptyCollection.INSTANCE fills every unused argument, condition and selection
     * slot.
     */
    public static final List fields = HashCombiner.buildSelection("getPublishedVehicleOverviews",
            ParcelWriter.notNull(VehicleOverviewPageType.type), EmptyCollection.INSTANCE,
            ListFactory.listOf(new CompiledArgument[]{
                    new CompiledArgument(LookupRoute.adCategorySlug, new PresentField(new InputKey("adCategorySlug"))),
                    new CompiledArgument(LookupRoute.brandId, new PresentField(new InputKey("brandId"))),
                    new CompiledArgument(LookupRoute.cursor, new PresentField(new InputKey("cursor"))),
                    new CompiledArgument(LookupRoute.limit, new PresentField(new InputKey("limit"))),
                    new CompiledArgument(LookupRoute.query, new PresentField(new InputKey("q")))}),
            ListFactory.listOf(new CompiledField[]{
                    new CompiledField("items", new DelegatingFont(new CompiledListType(ParcelWriter.notNull(VehicleOverviewType.type))), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE,
                            ListFactory.listOf(new CompiledField[]{
                                    new CompiledField("id", new DelegatingFont(StringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("title", new DelegatingFont(NullableStringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("slug", new DelegatingFont(NullableStringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("canonicalPath", new DelegatingFont(NullableStringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("manufacturerName", new DelegatingFont(NullableStringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("brandSlug", NullableStringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("modelName", NullableStringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("modelSlug", NullableStringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("trimId", StringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("imageUrl", NullableStringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("bodyType", NullableStringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("power", new DelegatingFont(NullableStringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                                    new CompiledField("fuel", new DelegatingFont(NullableStringType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE)})),
                    new CompiledField("hasMore", new DelegatingFont(BooleanType.type), EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE),
                    new CompiledField("nextCursor", StringType.type, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, EmptyCollection.INSTANCE)}));
}
