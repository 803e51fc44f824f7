/*
 * Builds, at class load, the selection list for getUserAds: one root field whose nested selection
 * lists ten ad item fields. The item fields are built first and passed as the root's last
 * argument, and the result is stored in the static fields list.
 */
package unnamed;

import java.util.List;

public abstract class GetUserAdsSelection {
    public static final List fields;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every item field except primary_image_url wraps its type in DelegatingFont;
        // primary_image_url passes NullableStringType.TYPE bare.
        List itemFields = BundleBuilder.listOf(new FieldDefinition[]{
            new FieldDefinition("id", new DelegatingFont(
                IdTypes.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("title", new DelegatingFont(
                NullableStringType.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("status", new DelegatingFont(
                NullableStringType.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("sale_type", new DelegatingFont(
                NullableStringType.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("price", new DelegatingFont(
                OrderTypes.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("created_at", new DelegatingFont(
                DateType.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("primary_image_url", NullableStringType.TYPE, emptyList, emptyList, emptyList),
            new FieldDefinition("total_views", new DelegatingFont(
                StringType.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("is_urgent", new DelegatingFont(
                BooleanType.TYPE), emptyList, emptyList, emptyList),
            new FieldDefinition("is_featured", new DelegatingFont(
                BooleanType.TYPE), emptyList, emptyList, emptyList)
        });

        // The root type is layered three deep: AdItemTypes.AD_ITEM goes through
        // ParcelWriter.notNull, then FontWrapper, then DelegatingFont.
        List adsField = BundleBuilder.singleList(
            new FieldDefinition("getUserAds", new DelegatingFont(
                new FontWrapper(ParcelWriter.notNull(AdItemTypes.AD_ITEM))), emptyList, emptyList, itemFields)
        );

        // fields holds a single-element list containing only the getUserAds field.
        fields = adsField;
    }
}
