/*
 * Groups a primary, a secondary and a tertiary part in one holder whose final fields are set once
 * in the constructor.
 */
package unnamed;

public final class ComponentBundle {
    public final PrimaryPart primary;
    public final SecondaryPart secondary;
    public final TertiaryPart tertiary;

    public ComponentBundle(PrimaryPart primaryPart, SecondaryPart secondaryPart, TertiaryPart tertiaryPart) {
        this.primary = primaryPart;
        this.secondary = secondaryPart;
        this.tertiary = tertiaryPart;
    }
}
