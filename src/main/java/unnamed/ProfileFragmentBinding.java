package unnamed;

/**
 * The profile screen's view binding, by slot. For the screen: first the root, second the version
 * text, third the log-out card, fourth the identity prompt, fifth the menu list, sixth the user
 * card's binding, seventh the login prompt, eighth the divider, ninth the scroll view. For the
 * user card: first the card, second the placeholder, third the ring, fourth the edit button,
 * fifth the avatar image, sixth the badge, seventh the card again, eighth the name, ninth the phone.
 */
public final class ProfileFragmentBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public ProfileFragmentBinding(Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, Object eighth, Object ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
