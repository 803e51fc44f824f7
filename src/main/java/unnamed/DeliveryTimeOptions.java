/*
 * Holds one shared Apollo GraphQL object type named DeliveryTimeOption.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class DeliveryTimeOptions {
    public static final ObjectType DELIVERY_TIME_OPTION = new ObjectType.Builder("DeliveryTimeOption").build();
}
