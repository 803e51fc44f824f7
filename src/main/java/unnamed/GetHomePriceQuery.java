package unnamed;

/**
 * A query with no variables. All instances compare equal and share one hash, because equality
 * looks only at the class.
 */
public final class GetHomePriceQuery implements GraphQlOperation {
    private static final String OPERATION_DOCUMENT =
            "query GetHomePrice { getHomePrice { cars { id manufacturer_id logo_url model_name priority prices { price price_date } } manufacturers { id name countryCode priority } times { IR Others } } }";

    /**
     * The operation id must stay in step with the document text; when the document changes, this
     * id must be regenerated.
     */
    private static final String OPERATION_ID = "54f32932a70c281cbf4e6f5947585badbb5c9a98541297931a2b8e03de1a6b6d";

    private static final String OPERATION_NAME = "GetHomePrice";

    public static final FieldDefinition FIELD = new FieldDefinition("data", LookupRoute.ROOT, EmptyList.INSTANCE, EmptyList.INSTANCE,
            HomePriceSelections.ROOT_SELECTIONS);

    @Override
    public final FieldDefinition getField() {
        return FIELD;
    }

    public static final ObjectWrapper DATA_TYPE = new ObjectWrapper(HomePriceDataAdapter.INSTANCE);

    @Override
    public final ObjectWrapper getDataType() {
        return DATA_TYPE;
    }

    @Override
    public final String getHash() {
        return OPERATION_ID;
    }

    @Override
    public final String getDocument() {
        return OPERATION_DOCUMENT;
    }

    /**
     * The query has no variables, so nothing is written.
     */
    @Override
    public final void serializeVariables(JsonWriter jsonWriter,
                                   CustomScalarAdapters customScalarAdapters) {
    }

    @Override
    public final boolean equals(final Object o) {
        return o != null && o.getClass() == this.getClass();
    }

    @Override
    public final int hashCode() {
        // Hashing the class reference stays consistent with equals, which also compares only the
        // class.
        return ClassReferences.of(this.getClass()).hashCode();
    }

    @Override
    public final String name() {
        return OPERATION_NAME;
    }
}
