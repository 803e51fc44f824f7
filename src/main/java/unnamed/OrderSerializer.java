/*
 * Converts a UserTransaction to and from GraphQL JSON fields. decode loops on selectName over
 * RESPONSE_NAMES, keeping the latest value seen for each field. It builds the transaction when an
 * index other than 0 to 6 comes back. id, status, gross_amount and created_at are required and
 * raise through throwMissingField when absent, while payment_gateway, transaction_ref_id and
 * appProduct may stay null. encode writes all seven fields in RESPONSE_NAMES order without opening
 * or closing the object itself.
 */
package unnamed;

import java.util.List;

public final class OrderSerializer implements Serializer {
    public static final OrderSerializer INSTANCE = new OrderSerializer();
    public static final List RESPONSE_NAMES = Painter.listOf(new String[]{"id", "status", "gross_amount", "payment_gateway", "transaction_ref_id", "created_at", "appProduct"});

    @Override
    public final Object decode(GraphJsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        Double d = null;
        PaymentStatus paymentStatus = null;
        String str2 = null;
        String str3 = null;
        Object obj = null;
        AppProduct appProduct = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) ScalarAdapters.stringAdapter.decode(jsonReader, customScalarAdapters);
                    break;
                case 1: {
                    // Status is read as a raw string and mapped by exact, case-sensitive match.
                    // For example, "PENDING" becomes PENDING, while "pending" or any unlisted
                    // value becomes UNKNOWN__ instead of failing.
                    String nextString = jsonReader.nextString();
                    switch (nextString) {
                        case "SUCCESSFUL":
                            paymentStatus = PaymentStatus.SUCCESSFUL;
                            break;
                        case "PENDING":
                            paymentStatus = PaymentStatus.PENDING;
                            break;
                        case "REFUNDED":
                            paymentStatus = PaymentStatus.REFUNDED;
                            break;
                        case "FAILED":
                            paymentStatus = PaymentStatus.FAILED;
                            break;
                        default:
                            paymentStatus = PaymentStatus.UNKNOWN__;
                            break;
                    }
                    break;
                }
                case 2:
                    // gross_amount stays boxed so that null can mean not yet seen, and it is
                    // unboxed only after that check below.
                    d = (Double) ScalarAdapters.doubleAdapter.decode(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // This field and transaction_ref_id use the nullable string adapter and are
                    // left out of the required checks at the end.
                    str2 = (String) ScalarAdapters.nullableStringAdapter.decode(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str3 = (String) ScalarAdapters.nullableStringAdapter.decode(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // created_at stays an untyped Object from the date adapter and is handed to
                    // UserTransaction unchanged.
                    obj = ScalarAdapters.dateAdapter.decode(jsonReader, customScalarAdapters);
                    break;
                case 6: {
                    MutationAdapter appProductAdapter = new MutationAdapter(AppProductSerializer.INSTANCE);
                    Object decoded;
                    // A null token is skipped explicitly, so appProduct ends null without calling
                    // the product adapter.
                    if (jsonReader.peek() == JsonTokenType.NULL) {
                        jsonReader.skipValue();
                        decoded = null;
                    } else {
                        decoded = appProductAdapter.decode(jsonReader, customScalarAdapters);
                    }
                    appProduct = (AppProduct) decoded;
                    break;
                }
                default:
                    // The checks run in field order, so when id and status are both absent the
                    // error names id.
                    String str4 = str;
                    if (str4 == null) {
                        SharedUtils.throwMissingField(jsonReader, "id");
                        throw null;
                    }
                    if (paymentStatus == null) {
                        SharedUtils.throwMissingField(jsonReader, "status");
                        throw null;
                    }
                    Double d2 = d;
                    if (d2 == null) {
                        SharedUtils.throwMissingField(jsonReader, "gross_amount");
                        throw null;
                    }
                    double doubleValue = d2.doubleValue();
                    Object obj2 = obj;
                    if (obj2 != null) {
                        return new UserTransaction(str4, paymentStatus, doubleValue, str2, str3, obj2, appProduct);
                    }
                    SharedUtils.throwMissingField(jsonReader, "created_at");
                    throw null;
            }
        }
    }

    @Override
    public final void encode(GraphJsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserTransaction userTransaction = (UserTransaction) obj;
        jsonWriter.name("id");
        TextAdapter stringAdapter = ScalarAdapters.stringAdapter;
        stringAdapter.encode(jsonWriter, customScalarAdapters, userTransaction.id);
        jsonWriter.name("status");
        // Status is written from its rawValue directly rather than through a scalar adapter.
        jsonWriter.value(userTransaction.status.rawValue);
        jsonWriter.name("gross_amount");
        ScalarAdapters.doubleAdapter.encode(jsonWriter, customScalarAdapters, Double.valueOf(userTransaction.grossAmount));
        jsonWriter.name("payment_gateway");
        NullableStringAdapter nullableStringAdapter = ScalarAdapters.nullableStringAdapter;
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, userTransaction.paymentGateway);
        jsonWriter.name("transaction_ref_id");
        nullableStringAdapter.encode(jsonWriter, customScalarAdapters, userTransaction.transactionRefId);
        jsonWriter.name("created_at");
        // created_at is written with writeAny, not with the date adapter that decode uses.
        JsonValueWriter.writeAny(jsonWriter, userTransaction.createdAt);
        jsonWriter.name("appProduct");
        MutationAdapter appProductSerializer = new MutationAdapter(AppProductSerializer.INSTANCE);
        AppProduct appProduct = userTransaction.appProduct;
        // A missing product is written as an explicit JSON null, which decode's null-token check
        // reads back as null.
        if (appProduct == null) {
            jsonWriter.nullValue();
        } else {
            appProductSerializer.encode(jsonWriter, customScalarAdapters, appProduct);
        }
    }
}
