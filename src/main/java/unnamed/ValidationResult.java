package unnamed;

/** A check's outcome: valid, or not with the message to show (the ad wizard's title, description and contact checks). */
public final class ValidationResult {
    public final boolean valid;
    public final String message;

    public ValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public ValidationResult() {
        this(true, null);
    }
}
