package unnamed;

public abstract class BlockTypes {
    /**
     * Shared key constant carrying the name "Comment".
     */
    public static final NamedKey comment = new NamedKey("Comment");
}
