/*
 * concat appends str, i2, str2 and then i, sizing the builder from the two numbers' digit counts
 * plus b; for example concat(7, 42, 3, "a", "b") gives "a42b7" from a capacity of 6.
 */
package unnamed;

public final class StringConcatHelper {
    public long timestamp;
    public int count;
    public int index;
    public Object payload;

    public StringConcatHelper(ConcatSource concatSource) {
    }

    public static String concat(int i, int i2, byte b, String str, String str2) {
        return new StringBuilder(String.valueOf(i2).length() + b + String.valueOf(i).length()).append(str).append(i2).append(str2).append(i).toString();
    }
}
