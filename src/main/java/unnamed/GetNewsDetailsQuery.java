/*
 * GraphQL query that fetches one news item by integer id, including its categories. The query
 * text, root field tree and response adapter are shared by all instances. Only newsId varies: it
 * is written as the single variable and alone decides equality and hash, so two queries for the
 * same id are interchangeable.
 */
package unnamed;

public final class GetNewsDetailsQuery implements QueryOperation {
    public static final MutationAdapter ADAPTER = new MutationAdapter(
            ResponseFieldType.INSTANCE
    );
    /**
     * Root field tree shared by every instance, built from GetNewsDetailSchema.fields under the
     * name data.
     */
    public static final FieldDefinition OPERATION = new FieldDefinition(
            "data", LookupRoute.ROOT, NoElements.INSTANCE,
            NoElements.INSTANCE, GetNewsDetailSchema.fields
    );

    public final int newsId;

    public GetNewsDetailsQuery(int newsId) {
        this.newsId = newsId;
    }

    @Override
    public final FieldDefinition getOperation() {
        return OPERATION;
    }

    @Override
    public final MutationAdapter getAdapter() {
        return ADAPTER;
    }

    @Override
    public final String getOperationId() {
        return "";
    }

    @Override
    public final String getQueryDocument() {
        return "query GetNewsDetails($newsId: Int!) { getNewsDetail(id: $newsId) { id title content image visits containsVideo published createdAt categories { id name isActive } } }";
    }

    @Override
    public final void serializeVariables(VariablesWriter jsonWriter, ScalarAdapterSet scalarAdapters) {
        jsonWriter.writeName("newsId");
        // Writes the id under the name newsId, matching the $newsId: Int! variable declared in the
        // query document.
        ScalarAdapters.INT_ADAPTER.write(jsonWriter, scalarAdapters, newsId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetNewsDetailsQuery)) {
            return false;
        }
        GetNewsDetailsQuery other = (GetNewsDetailsQuery) obj;
        return newsId == other.newsId;
    }

    @Override
    public final int hashCode() {
        // Uses only the id's hash, consistent with equals comparing only newsId.
        return Integer.hashCode(newsId);
    }

    @Override

    public final String name() {
        return "GetNewsDetails";
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GetNewsDetailsQuery(newsId=");
        stringBuilder.append(newsId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
