/*
 * Holds the GraphQL object type named AppProduct, built once as a constant.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class ProductConstants {
    public static final ObjectType APP_PRODUCT = new ObjectType.Builder("AppProduct").build();
}
