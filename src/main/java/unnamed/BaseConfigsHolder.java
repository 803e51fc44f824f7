/*
 * Holds one shared Apollo ObjectType constant, built with the name BaseConfigsDto.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class BaseConfigsHolder
{
    public static final ObjectType BASE_CONFIGS_LOG = new ObjectType.Builder("BaseConfigsDto").build();
}
