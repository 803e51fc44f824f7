/*
 * Text check that accepts a character sequence only when it is a PrecomputedText instance. The
 * type value is handed to the parent unchanged.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends TextChecker {
    @Override
    public final boolean accepts(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }

    public PrecomputedTextChecker(int type) {
        super(type);
    }
}
