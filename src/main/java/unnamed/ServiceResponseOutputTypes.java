package unnamed;

import com.apollographql.apollo.api.ObjectType;

/**
 * Type key of the ServiceResponseOutput payload.
 */
public abstract class ServiceResponseOutputTypes {
    public static final ObjectType TYPE = new ObjectType.Builder("ServiceResponseOutput").build();
}
