/*
 * Caps how many digits a text field may hold. It builds the text the edit would produce, removes
 * the non-digits and blocks the edit by returning an empty string when the digit count exceeds
 * maxLength; null accepts the edit unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class MaxDigitsInputFilter
implements InputFilter {
    public final int maxLength;

    public MaxDigitsInputFilter(int n) {
        this.maxLength = n;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4) {
        String newText = new StringBuilder(spanned).replace(n3, n4, charSequence.subSequence(n, n2).toString()).toString();
        Pattern pattern = Pattern.compile("[^\\d]");
        // Count only the digits of the resulting text
        String digits = pattern.matcher(newText).replaceAll("");
        // Deletions have an empty source and always pass, so text already over the limit can still
        // shrink.
        if (digits.length() > this.maxLength && charSequence.length() != 0) {
            return "";
        }
        return null;
    }
}
