package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * The message names the offending index and the input length.
     */
    public UnpairedSurrogateException(int index, int length) {
        super(FieldWriter.concat(index, length, "Unpaired surrogate at index ", " of "));
    }
}
