/*
 * Reports an unpaired surrogate with its index and the length, as in "Unpaired surrogate at index
 * 3 of 10".
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
