/*
 * Holds one shared Apollo ObjectType built for the UserTransaction type name.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class UserTransactionLog {
    public static final ObjectType USER_TRANSACTION_TAG = new ObjectType.Builder("UserTransaction").build();
}
