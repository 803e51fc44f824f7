/*
 * Describes a TextInputLayout's edit field to accessibility services: it merges the layout's typed
 * text, hint, helper text, placeholder, counter limit and error into the node info, then lets the
 * delegate returned by t.activeDelegate() add to both the node and populated events.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout inputLayout;

    public TextInputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // Framework defaults go in first so every setting below overrides them.
        frameworkDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        boolean hasErrorInfo = true;
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence helperText = textInputLayout.getHelperText();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean isEmpty = TextUtils.isEmpty(hint);
        boolean hidePlaceholder = textInputLayout.M0;
        boolean isEmpty2 = TextUtils.isEmpty(error);
        boolean isEmpty3 = TextUtils.isEmpty(counterOverflowDescription);
        if (isEmpty2 && isEmpty3) {
            hasErrorInfo = false;
        }
        String charSequence = isEmpty ? "" : hint.toString();
        // Helper text is added only while the caption controller's state is 2, its helper view
        // exists and its helperText is nonempty; hint Name with helper Required gives "Name,
        // Required".
        if (!TextUtils.isEmpty(helperText)) {
            CaptionController captionController = textInputLayout.B;
            if (captionController.captionState == 2 && captionController.helperTextView != null && !TextUtils.isEmpty(captionController.helperText)) {
                if (TextUtils.isEmpty(charSequence)) {
                    charSequence = helperText.toString();
                } else {
                    charSequence = charSequence + ", " + ((Object) helperText);
                }
            }
        }
        IconSection iconSection = textInputLayout.s;
        View view2 = iconSection.labelView;
        // Visibility 0 is View.VISIBLE: the node then serves as label for that view and follows it
        // in traversal, otherwise it follows the icon view.
        if (view2.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(view2);
            accessibilityNodeInfo.setTraversalAfter(view2);
        } else {
            accessibilityNodeInfo.setTraversalAfter(iconSection.iconView);
        }
        // Typed text wins; without it the hint string is used, with the placeholder appended when
        // M0 is false, and failing both the placeholder alone.
        if (hasText) {
            nodeInfoWrapper.setText(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            nodeInfoWrapper.setText(charSequence);
            if (!hidePlaceholder && placeholderText != null) {
                nodeInfoWrapper.setText(charSequence + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            nodeInfoWrapper.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            // From API 26 the hint has its own field; below that the text set above is replaced by
            // the hint, prefixed by any typed text, so text abc with hint Name reads "abc, Name".
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfoWrapper.setHintText(charSequence);
            } else {
                if (hasText) {
                    charSequence = ((Object) text) + ", " + charSequence;
                }
                nodeInfoWrapper.setText(charSequence);
            }
            nodeInfoWrapper.setShowingHintText(!hasText);
        }
        // Max length is reported only when the text is exactly at the counter maximum, else -1:
        // max 10 with 10 characters gives 10, with 9 gives -1.
        accessibilityNodeInfo.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (hasErrorInfo) {
            // An error message takes priority over the counter overflow description.
            if (!isEmpty2) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfo.setError(counterOverflowDescription);
        }
        textInputLayout.t.activeDelegate().initializeNodeInfo(nodeInfoWrapper);
    }

    @Override
    public final void onPopulateEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateEvent(view, accessibilityEvent);
        this.inputLayout.t.activeDelegate().populateEvent(accessibilityEvent);
    }
}
