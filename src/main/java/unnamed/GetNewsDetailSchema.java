/*
 * Builds, once at class load, the static field selection for a getNewsDetail query. Each FieldSpec
 * pairs a response name with its type. The categories field takes the category field list as its
 * sub-selection. The result is stored in fields, with the newsId argument bound to a variable of
 * the same name.
 */
package unnamed;

import java.util.List;

public abstract class GetNewsDetailSchema {
    public static final List fields;

    static {
        // Sub-selection for each category object: id, name and isActive.
        List categoryFields = BundleBuilder.toList(new FieldSpec[]{new FieldSpec("id", new ParcelWriter(StringType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("name", new ParcelWriter(NullableStringType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("isActive", new ParcelWriter(BooleanType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        // image and createdAt pass their type directly, while every other field here wraps its
        // type in a ParcelWriter.
        List newsFields = BundleBuilder.toList(new FieldSpec[]{new FieldSpec("id", new ParcelWriter(StringType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("title", new ParcelWriter(NullableStringType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("content", new ParcelWriter(NullableStringType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("image", NullableStringType.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("visits", new ParcelWriter(OrderTypes.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("containsVideo", new ParcelWriter(BooleanType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("published", new ParcelWriter(BooleanType.INSTANCE), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("createdAt", DateType.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSpec("categories", new ParcelWriter(new ListType(TypeWrappers.notNull(CategoryType.INSTANCE))), EmptyList.INSTANCE, EmptyList.INSTANCE, categoryFields)});
        fields = HashCombiner.schema("getNewsDetail", TypeWrappers.notNull(NewsDetailType.INSTANCE), EmptyList.INSTANCE, HashCombiner.arguments(ArgumentDefinitions.newsId, new PresentField(new VariableRef("newsId"))), newsFields);
    }
}
