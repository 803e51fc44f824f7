/*
 * Holds one shared GraphQL object type constant, built for the "Comment" type name.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class BlockTypes {
    public static final ObjectType comment = new ObjectType.Builder("Comment").build();
}
