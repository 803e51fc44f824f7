package unnamed;

/**
 * A small view binding: the theme sheet's (kind 4: its radio group, root and confirm button).
 */
public final class CheckBinding {
    public final int kind;
    public final Object radioGroup;
    public final Object root;
    public final Object button;

    public CheckBinding(int kind, Object radioGroup, Object root, Object button) {
        this.kind = kind;
        this.radioGroup = radioGroup;
        this.root = root;
        this.button = button;
    }
}
