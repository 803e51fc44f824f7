/*
 * Value object whose identity is its text: two instances are equal when l73.c accepts their texts,
 * the hash is the text's hash, and toString yields Message(text=...).
 */
package unnamed;

public final class Message2 extends BaseMessage {
    public final String text;

    public Message2(String text) {
        super();
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        if (!l73.c(this.text, ((Message2) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when text is null.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return FieldWriter.concat("Message(text=", this.text, ")");
    }
}
