/*
 * Builder base that wraps a message instance created from a default instance; every step branches
 * on instance.isImmutable(). build returns buildPartial's result after an isInitialized check, and
 * throws IncompleteMessageException when that check fails. Conversions go through the schema that
 * Schemas.INSTANCE gives for the message class.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final ProtoMessage DEFAULT_INSTANCE;
    public ProtoMessage instance;

    public MessageBuilder(ProtoMessage protoMessage) {
        this.DEFAULT_INSTANCE = protoMessage;
        if (protoMessage.isImmutable()) {
            ApiAssertions.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = protoMessage.newMutableInstance();
    }

    public final ProtoMessage build() {
        ProtoMessage buildPartial = buildPartial();
        if (ProtoMessage.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new IncompleteMessageException();
    }

    public final ProtoMessage buildPartial() {
        if (!this.instance.isImmutable()) {
            return this.instance;
        }
        ProtoMessage protoMessage = this.instance;
        protoMessage.getClass();
        Schemas.INSTANCE.schemaFor(protoMessage.getClass()).makeImmutable(protoMessage);
        protoMessage.makeImmutable();
        return this.instance;
    }

    /**
     * When isImmutable reports false, instance is replaced by a new one from the default instance,
     * with the old contents merged in through the schema. Otherwise nothing changes.
     */
    public final void ensureMutable() {
        if (this.instance.isImmutable()) {
            return;
        }
        ProtoMessage newMutableInstance = this.DEFAULT_INSTANCE.newMutableInstance();
        ProtoMessage protoMessage = this.instance;
        Schemas.INSTANCE.schemaFor(newMutableInstance.getClass()).mergeFrom(newMutableInstance, protoMessage);
        this.instance = newMutableInstance;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The fresh builder from dynamicMethod(5) receives this builder's buildPartial result, so
        // both builders then refer to the same instance object.
        MessageBuilder messageBuilder = (MessageBuilder) this.DEFAULT_INSTANCE.dynamicMethod(5);
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }
}
