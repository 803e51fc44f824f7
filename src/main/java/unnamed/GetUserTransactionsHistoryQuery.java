/*
 * Describes a GraphQL query without variables that fetches the user's transactions. name() and d()
 * give its name and text, c() gives a fixed id string, and a() and b() give the root field and
 * data adapter, which are built once in the static block. All instances are equal and share one
 * hash.
 */
package unnamed;

import java.util.List;

public final class GetUserTransactionsHistoryQuery implements s25 {
    public static final cx3 OPERATION_TYPE;
    public static final an0 ROOT_FIELD;

    static {
        TransactionsHistoryDataAdapter dataAdapter = TransactionsHistoryDataAdapter.INSTANCE;
        ja6 stringAdapter = o9.a;
        OPERATION_TYPE = new cx3(dataAdapter);
        af4 rootType = SchemaTypes.queryRootType;
        rootType.getClass();
        List selections = TransactionsHistorySelections.ROOT;
        selections.getClass();
        zl1 emptyList = zl1.r;
        // The root field is named "data", typed by the schema's query root, with two empty zl1.r
        // lists and the selections from TransactionsHistorySelections.
        ROOT_FIELD = new an0("data", rootType, emptyList, emptyList, selections);
    }

    @Override // unnamed.s25
    public final an0 a() {
        return ROOT_FIELD;
    }

    @Override // unnamed.s25
    public final cx3 b() {
        return OPERATION_TYPE;
    }

    @Override // unnamed.s25
    public final String c() {
        return "cbf5481cf0d1d39b9f0c829bdd3495baeb6a2fefb4c1f9e886e119c7b5f5d6ef";
    }

    @Override // unnamed.s25
    public final String d() {
        return "query GetUserTransactionsHistory { userTransactions { id status gross_amount payment_gateway transaction_ref_id created_at appProduct { name } } }";
    }

    @Override // unnamed.s25
    public final void e(eb3 writer, ty0 adapters) {
        // The query declares no variables, so nothing is written; only adapters is checked for
        // null.
        adapters.getClass();
    }

    public final boolean equals(Object obj) {
        if (obj != null) {
            return obj.getClass() == GetUserTransactionsHistoryQuery.class;
        }
        return false;
    }

    public final int hashCode() {
        return z65.a(GetUserTransactionsHistoryQuery.class).hashCode();
    }

    @Override // unnamed.s25
    public final String name() {
        return "GetUserTransactionsHistory";
    }
}
