/*
 * Builds the message from the object name alone when the field name is null, for example Object
 * 'car' not found, and otherwise names both, as in Object 'car' has no field named 'x'.
 */
package unnamed;

public final class ObjectFieldNotFoundException extends ApiException2 {
    public ObjectFieldNotFoundException(String str, String str2) {
        super(str2 == null ? "Object '" + str + "' not found" : "Object '" + str + "' has no field named '" + str2 + "'", null);
    }
}
