package unnamed;

/**
 * The contact form's view binding (ContactUsFragment): the root and seven views by position; its
 * click listener reads the fields as first/second view and their layouts as first/second layout.
 */
public final class ContactFormBinding {
    public final Object root;
    // contact form (ContactUsFragment, ContactUsClickListener)
    public final Object backButton;
    public final Object submitButton;
    public final Object divider;
    public final Object subjectInput;
    public final Object messageInput;
    public final Object subjectLayout;
    public final Object messageLayout;
    public final Object firstView;
    public final Object secondView;
    public final Object firstLayout;
    public final Object secondLayout;

    public ContactFormBinding(Object root, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth) {
        this.root = root;
        this.backButton = second;
        this.submitButton = third;
        this.divider = fourth;
        this.subjectInput = fifth;
        this.messageInput = sixth;
        this.subjectLayout = seventh;
        this.messageLayout = eighth;
        this.firstView = fifth;
        this.secondView = sixth;
        this.firstLayout = seventh;
        this.secondLayout = eighth;
    }
}
