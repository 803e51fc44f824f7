/*
 * Adds nothing to MessageBuilder; it only passes the MessageContext up.
 */
package unnamed;

public final class DelegatingWrapper extends MessageBuilder {
    public DelegatingWrapper(MessageContext messageContext) {
        super(messageContext);
    }
}
