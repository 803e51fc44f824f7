/*
 * Builds the field tree for the getSimilarNews query once, at class load. The root field takes a
 * newsId argument bound to the newsId variable and selects five news fields. One of these,
 * categories, has its own id and name selection.
 */
package unnamed;

import java.util.List;

public abstract class SimilarNewsQueryFields {
    // Selection set of the getSimilarNews query.
    public static final List FIELDS;

    static {
        FieldDefinition[] fieldTypeArr2 = new FieldDefinition[5];
        FieldDefinition[] fieldTypeArr = new FieldDefinition[2];
        EmptyList empty = EmptyList.INSTANCE;
        fieldTypeArr[0] = new FieldDefinition("id", new DelegatingFont(StringType.TYPE), empty, empty, empty);
        fieldTypeArr[1] = new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty);
        // The categories selection is built first because the categories field at index 4 takes it
        // as its sub-selection.
        List categories = BundleBuilder.listOf(fieldTypeArr);
        fieldTypeArr2[0] = new FieldDefinition("id", new DelegatingFont(StringType.TYPE), empty, empty, empty);
        fieldTypeArr2[1] = new FieldDefinition("title", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty);
        // image and createdAt use their types directly, while id and title are wrapped in
        // DelegatingFont.
        fieldTypeArr2[2] = new FieldDefinition("image", NullableStringType.TYPE, empty, empty, empty);
        fieldTypeArr2[3] = new FieldDefinition("createdAt", DateType.TYPE, empty, empty, empty);
        fieldTypeArr2[4] = new FieldDefinition("categories", new DelegatingFont(new FontWrapper(ParcelWriter.notNull(CategoryAdapter.TYPE))), empty, empty, categories);
        List news = BundleBuilder.listOf(fieldTypeArr2);
        FIELDS = HashCombiner.fieldList("getSimilarNews", new DelegatingFont(new FontWrapper(ParcelWriter.notNull(IntAdapter.TYPE))), empty, HashCombiner.argumentList(LookupRoute.NEWS_ID_ARGUMENT, new PresentField(new InputKey("newsId"))), news);
    }
}
