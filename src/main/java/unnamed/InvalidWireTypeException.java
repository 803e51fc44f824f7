package unnamed;

/**
 * Thrown when parsing an invalid wire type value.
 */
public final class InvalidWireTypeException extends ProtoException {
    /**
     * The message is fixed and carries no cause or tag value.
     */
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
