/*
 * Builds, in a static initializer, the selection tree for the searchNewsByCursor operation. The
 * result has hasMore and a data list of news items. Each item has a first string field, title,
 * image, containsVideo, createdAt and a list of categories, and each category has a first string
 * field and name. The operation takes cursor, limit and query arguments, each filled from the
 * input variable of the same name, and the finished tree is kept in QUERY_DEFINITION.
 */
package unnamed;

import java.util.List;

public abstract class SearchNewsEndpoint {
   public static final List QUERY_DEFINITION;

   static {
      FieldDefinition[] categoryDefinitions = new FieldDefinition[2];
      ScalarType stringType = StringType.type;
      FieldType categoryKeyType = new FieldType(stringType);
      EmptyItems empty = EmptyItems.INSTANCE;
      // The fifth FieldDefinition argument holds nested selections, so scalar fields pass the
      // empty list, while categories and data pass their child field lists.
      categoryDefinitions[0] = new FieldDefinition("", categoryKeyType, empty, empty, empty);
      ScalarType nullableStringType = NullableStringType.type;
      FieldType categoryNameType = new FieldType(nullableStringType);
      categoryDefinitions[1] = new FieldDefinition("name", categoryNameType, empty, empty, empty);
      List categoryFields = BundleFactory.listOf(categoryDefinitions);

      FieldDefinition keyDefinition = new FieldDefinition("", new FieldType(stringType), empty, empty, empty);
      FieldDefinition titleDefinition = new FieldDefinition("title", new FieldType(nullableStringType), empty, empty, empty);
      FieldDefinition imageDefinition = new FieldDefinition("image", nullableStringType, empty, empty, empty);
      ScalarType booleanType = BooleanType.type;
      FieldDefinition videoDefinition = new FieldDefinition("containsVideo", new FieldType(booleanType), empty, empty, empty);
      FieldDefinition createdDefinition = new FieldDefinition("createdAt", DateType.type, empty, empty, empty);
      // Category elements are marked non-null and then wrapped in an array type, so the categories
      // list itself has no non-null mark here.
      FieldType categoryType = OptionTypeFactory.nonNullType(CategoryType.type);
      FieldType categoriesType = new FieldType(new ArrayType(categoryType));
      List newsFields = BundleFactory.listOf(new FieldDefinition[]{keyDefinition, titleDefinition, imageDefinition, videoDefinition, createdDefinition, new FieldDefinition("categories", categoriesType, empty, empty, categoryFields)});

      FieldDefinition hasMoreDefinition = new FieldDefinition("hasMore", new FieldType(booleanType), empty, empty, empty);
      // News items are built the same way as categories: non-null elements inside an array, and
      // newsFields as their nested selection.
      FieldType newsType = OptionTypeFactory.nonNullType(NewsItemType.type);
      FieldType dataType = new FieldType(new ArrayType(newsType));
      List resultFields = BundleFactory.listOf(new FieldDefinition[]{hasMoreDefinition, new FieldDefinition("data", dataType, empty, empty, newsFields)});

      // The root result type is non-null, unlike the nested lists.
      FieldType resultType = OptionTypeFactory.nonNullType(SearchResultType.type);
      ArgumentDefinition[] arguments = new ArgumentDefinition[3];
      // Each argument links a LookupRoute argument to an input variable by name.
      arguments[0] = new ArgumentDefinition(LookupRoute.cursorArg, new InputSource(new InputKey("cursor")));
      arguments[1] = new ArgumentDefinition(LookupRoute.limitArg, new InputSource(new InputKey("limit")));
      arguments[2] = new ArgumentDefinition(LookupRoute.queryArg, new InputSource(new InputKey("query")));
      // The operation is put together from its name, the result type, an empty list, the three
      // arguments and the two top-level result fields.
      QUERY_DEFINITION = HashCombiner.buildOperation("searchNewsByCursor", resultType, empty, BundleFactory.listOf(arguments), resultFields);
   }
}
