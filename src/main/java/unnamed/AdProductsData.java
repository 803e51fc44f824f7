package unnamed;

import com.apollographql.apollo.api.Query;

import java.util.ArrayList;

/** The getAdProducts query's data: the ad's products. */
public final class AdProductsData implements Query.Data {
    public final ArrayList products;

    public AdProductsData(ArrayList products) {
        this.products = products;
    }
}
