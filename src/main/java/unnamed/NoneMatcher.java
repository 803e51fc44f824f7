/*
 * A character matcher that rejects every char. toString returns the description passed in, and the
 * shared NONE instance uses "CharMatcher.none()".
 */
package unnamed;

public final class NoneMatcher extends CharMatcherBase {
    public static final NoneMatcher NONE = new NoneMatcher("CharMatcher.none()");
    public final String description;

    public NoneMatcher(String description) {
        this.description = description;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final String toString() {
        return description;
    }
}
