/*
 * A TernaryBlender variant whose isEnabled default always reports false.
 */
package unnamed;

public interface DisabledTernaryBlender extends TernaryBlender {
    @Override // unnamed.TernaryBlender
    default boolean isEnabled() {
        return false;
    }
}
