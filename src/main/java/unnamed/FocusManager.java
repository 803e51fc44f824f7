package unnamed;

/**
 * A screen's view binding with eight views, by position (root first). The screens name the views
 * their own way: the contact form's are below (back and submit buttons, divider, subject and
 * message fields, their layouts; its click listener calls the fields first/second view and the
 * layouts first/second layout).
 */
public final class FocusManager {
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

    public FocusManager(Object root, Object second, Object third, Object fourth, Object fifth, Object sixth,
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
