// STAND-IN for Myket's in-app billing client (ir.myket.billingclient.util.Purchase): a purchase
// read from the store's purchase JSON; only the members the app calls.
package ir.myket.billingclient.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String itemType;
    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String sku;
    private final String token;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        // Parses only order id, product id and token; the library's Purchase also reads fields
        // such as purchase time and state.
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.orderId = json.optString("orderId");
        this.sku = json.optString("productId");
        this.token = json.optString("token", json.optString("purchaseToken"));
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
