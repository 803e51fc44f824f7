/*
 * Reads, writes and compares one accessibility property of a View, picked by kind, each through
 * AccessibilityApiHelper. Kind 0 is the heading flag, 1 is the state description text, and any
 * other value is the screen-reader-focusable flag. The constructor fills the inherited tagKey,
 * source, flags and minSdk from its first four arguments and takes kind last.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends ViewTagIterator {
    public final int kind;

    /**
     * The value is boxed: a Boolean for kinds 0 and other, and a CharSequence for kind 1.
     */
    @Override
    public final Object readTagValue(View view) {
        switch (this.kind) {
            case 0:
                return AccessibilityApiHelper.isAccessibilityHeading(view);
            case 1:
                return AccessibilityApiHelper.getStateDescription(view);
            default:
                return AccessibilityApiHelper.isScreenReaderFocusable(view);
        }
    }

    /**
     * The cast in each branch requires obj to match the kind, so passing text for a flag kind
     * throws ClassCastException.
     */
    @Override
    public final void writeTagValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityApiHelper.setAccessibilityHeading(view, (Boolean) obj);
                return;
            case 1:
                AccessibilityApiHelper.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                AccessibilityApiHelper.setScreenReaderFocusable(view, (Boolean) obj);
                return;
        }
    }

    /**
     * Returns true when the two values differ. For the Boolean kinds null counts as false, so null
     * against FALSE returns false, while TRUE against null returns true.
     */
    @Override
    public final boolean valuesEqual(Object obj, Object obj2) {
        boolean z;
        boolean z2;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                boolean z3 = true;
                if (bool != null && bool.booleanValue()) {
                    z = true;
                } else {
                    z = false;
                }
                if (bool2 != null && bool2.booleanValue()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z != z2) {
                    z3 = false;
                }
                return !z3;
            case 1:
                // TextUtils.equals treats two nulls as equal, so null against null returns false
                // here, while null against empty text returns true.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                boolean z4 = true;
                if (bool3 != null && bool3.booleanValue()) {
                    z = true;
                } else {
                    z = false;
                }
                if (bool4 != null && bool4.booleanValue()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z != z2) {
                    z4 = false;
                }
                return !z4;
        }
    }

    /**
     * Argument order matters: i becomes tagKey, cls source, i2 flags, i3 minSdk and i4 kind.
     */
    public ViewPropertyAccessor(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.kind = i4;
        this.tagKey = i;
        this.source = cls;
        this.flags = i2;
        this.minSdk = i3;
    }
}
