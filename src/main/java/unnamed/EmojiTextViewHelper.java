/*
 * Keeps a TextView's emoji support in step with an enabled flag, which starts true. Toggling the
 * flag rewrites the view's transformation method, wrapping it in or unwrapping it from
 * EmojiTransformationMethod. It also rewrites the input filter array, adding this helper's own
 * EmojiInputFilter or removing every EmojiInputFilter. setEnabled runs both steps, while
 * setAllCaps re-applies only the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends TextViewHelper {
    public boolean enabled;
    public final EmojiInputFilter emojiInputFilter;
    public final TextView
            textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiInputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        // Only turning caps on triggers re-wrapping; false leaves the transformation untouched.
        if (!allCaps) return;
        updateTransformationMethod();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        textView.setFilters(getFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TransformationMethod current = textView.getTransformationMethod();
        if (enabled) {
            // Password transformations are never wrapped, and an existing emoji wrapper is not
            // wrapped a second time.
            if (!(current instanceof EmojiTransformationMethod)) {
                if (!(current instanceof PasswordTransformationMethod)) {
                    current = new EmojiTransformationMethod(current);
                }
            }
        } else if (current instanceof EmojiTransformationMethod) {
            // Disabling restores the method held in the wrapper's delegate.
            EmojiTransformationMethod emoji = (EmojiTransformationMethod) current;
            current = emoji.delegate;
        }
        textView.setTransformationMethod(current);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!enabled) {
            // Disabled: records the index of every EmojiInputFilter, whoever created it. Example:
            // [A, E, B], with E an EmojiInputFilter, gives {1: E}, a new array of length 2, and
            // the result [A, B].
            SparseArray<InputFilter> toRemove = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter f = filters[i];
                if (f instanceof EmojiInputFilter) {
                    toRemove.put(i, f);
                }
            }
            if (toRemove.size() == 0) {
                // With nothing to remove, the input array itself is returned.
                return filters;
            }
            int originalLength = filters.length;
            InputFilter[] newFilters = new InputFilter[(filters.length - toRemove.size())];
            int destIdx = 0;
            for (int i = 0; i < originalLength; i++) {
                if (toRemove.indexOfKey(i) < 0) {
                    newFilters[destIdx] = filters[i];
                    destIdx++;
                }
            }
            return newFilters;
        }
        int originalLength = filters.length;
        for (int i = 0; i < originalLength; i++) {
            // Enabled: the check is by identity, so only this helper's own filter counts as
            // present. If it is absent, it is appended at the end of a copy one slot longer.
            if (filters[i] == emojiInputFilter) {
                return filters;
            }
        }
        InputFilter[] newFilters = new InputFilter[(filters.length + 1)];
        System.arraycopy(filters, 0, newFilters, 0, originalLength);
        newFilters[originalLength] = emojiInputFilter;
        return newFilters;
    }
}
