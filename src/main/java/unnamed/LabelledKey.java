/*
 * Key built from one string, passing null, false and 1 as the base class's other arguments.
 */
package unnamed;

public final class LabelledKey extends KeyBase {
    public LabelledKey(String str) {
        super(str, null, false, 1);
    }
}
