/*
 * Describes one GraphQL query for a page of published vehicle overviews: the query text, its
 * operation name, a root field whose selections come from VehicleOverviewQuery.fields, and the
 * adapter that parses the response. Each instance carries the category slug, brand id, limit and
 * cursor variables. serializeVariables writes them to JSON, and equals, hashCode and toString are
 * based on the same four values.
 */
package unnamed;

import java.util.List;

public final class GetPublishedVehicleOverviewsQuery implements Operation {
    /**
     * Static and shared by every instance, because neither the response parsing nor the root field
     * depends on the variables.
     */
    public static final MutationAdapter RESPONSE_ADAPTER;
    public static final FieldDefinition ROOT_FIELD;
    public final ResultKt adCategorySlug;
    public final ResultKt brandId;
    public final ResultKt cursor;
    public final PresentField limit;

    static {
        ResponseAdapter responseAdapter = ResponseAdapter.INSTANCE;
        StringAdapter stringAdapter = Adapters.STRING_ADAPTER;
        RESPONSE_ADAPTER = new MutationAdapter(responseAdapter);
        NamedKey namedKey = LookupRoute.QUERY_ROOT;
        List selections = VehicleOverviewQuery.fields;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The root field is built once, named data on LookupRoute.QUERY_ROOT, with two empty lists
        // and the selections from VehicleOverviewQuery.fields.
        ROOT_FIELD = new FieldDefinition("data", namedKey, emptyList, emptyList, selections);
    }

    /**
     * Arguments come in the order slug, brand id, limit, cursor. limit is typed PresentField and
     * always given; the other three are sent only when they are PresentField.
     */
    public GetPublishedVehicleOverviewsQuery(ResultKt resultKt, ResultKt resultKt2, PresentField presentField, ResultKt resultKt3) {
        this.adCategorySlug = resultKt;
        this.brandId = resultKt2;
        this.limit = presentField;
        this.cursor = resultKt3;
    }

    public final FieldDefinition rootField() {
        return ROOT_FIELD;
    }

    public final MutationAdapter responseAdapter() {
        return RESPONSE_ADAPTER;
    }

    public final String id() {
        return "";
    }

    public final String document() {
        return "query GetPublishedVehicleOverviews($adCategorySlug: String, $brandId: Int, $q: String, $limit: Int, $cursor: Int) { getPublishedVehicleOverviews(adCategorySlug: $adCategorySlug, brandId: $brandId, q: $q, limit: $limit, cursor: $cursor) { items { id title slug canonicalPath manufacturerName brandSlug modelName modelSlug trimId imageUrl bodyType power fuel } hasMore nextCursor } }";
    }

    /**
     * Each optional variable is written as a name followed by its value, only when it is a
     * PresentField. An absent one writes neither name nor value into the JSON.
     */
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        EmptyOptional emptyOptional = EmptyOptional.ABSENT;
        ResultKt resultKt = this.adCategorySlug;
        if (resultKt instanceof PresentField) {
            jsonWriter.name("adCategorySlug");
            Adapters.nullable(Adapters.ADAPTER_BASE).write(jsonWriter, customScalarAdapters, (PresentField) resultKt);
        }
        ResultKt resultKt2 = this.brandId;
        if (resultKt2 instanceof PresentField) {
            jsonWriter.name("brandId");
            Adapters.nullable(Adapters.ADAPTER_BASE).write(jsonWriter, customScalarAdapters, (PresentField) resultKt2);
        }
        // limit has no presence check, so it is always written, through the same number adapter
        // that cursor uses.
        jsonWriter.name("limit");
        DoubleAdapter doubleAdapter = Adapters.NUMBER_ADAPTER;
        Adapters.nullable(doubleAdapter).write(jsonWriter, customScalarAdapters, this.limit);
        ResultKt resultKt3 = this.cursor;
        if (resultKt3 instanceof PresentField) {
            jsonWriter.name("cursor");
            Adapters.nullable(doubleAdapter).write(jsonWriter, customScalarAdapters, (PresentField) resultKt3);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPublishedVehicleOverviewsQuery)) {
            return false;
        }
        GetPublishedVehicleOverviewsQuery getPublishedVehicleOverviewsQuery = (GetPublishedVehicleOverviewsQuery) obj;
        // Two queries are equal when all four variables are equal, compared in field order.
        if (!this.adCategorySlug.equals(getPublishedVehicleOverviewsQuery.adCategorySlug)) {
            return false;
        }
        EmptyOptional emptyOptional = EmptyOptional.ABSENT;
        return emptyOptional.equals(emptyOptional) && this.brandId.equals(getPublishedVehicleOverviewsQuery.brandId) && this.limit.equals(getPublishedVehicleOverviewsQuery.limit) && this.cursor.equals(getPublishedVehicleOverviewsQuery.cursor);
    }

    public final int hashCode() {
        // Folds slug, brandId, limit and cursor together with a multiplier of 31 through
        // FieldWriter's helpers, using the same four fields as equals so that equal queries hash
        // alike.
        return this.cursor.hashCode() + FieldWriter.combinePresent(this.limit, FieldWriter.combine(this.brandId, ((this.adCategorySlug.hashCode() * 31) - 813336043) * 31, 31), 31);
    }

    public final String name() {
        return "GetPublishedVehicleOverviews";
    }

    public final String toString() {
        EmptyOptional emptyOptional = EmptyOptional.ABSENT;
        StringBuilder sb = new StringBuilder("GetPublishedVehicleOverviewsQuery(adCategorySlug=");
        sb.append(this.adCategorySlug);
        sb.append(", brandId=");
        // The brandId label is followed first by EmptyOptional.ABSENT's text and then by the
        // brandId value.
        sb.append(emptyOptional);
        sb.append("");
        sb.append(this.brandId);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(")");
        return sb.toString();
    }
}
