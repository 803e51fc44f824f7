/*
 * Shared error helpers: a terminal marker error and a factory for NullPointerExceptions with a
 * standard suffix.
 */
package unnamed;

public abstract class NullValueErrors {
    public static final TerminatedError NO_FURTHER_EXCEPTIONS = new TerminatedError("No further exceptions");

    public static NullPointerException nullValueException(String prefix) {
        // The message is built as the prefix followed by a fixed sentence. A null prefix makes
        // concat throw before the exception is built.
        return new NullPointerException(prefix.concat(" Null values are generally not allowed in 3.x operators and sources."));
    }
}
