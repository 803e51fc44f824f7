/*
 * A clickable text span whose click action and styling are both chosen by an integer mode fixed at
 * construction. Modes 0 and 1 hold an OtpVerificationFragment. They navigate it to the
 * terms-policy or safety-tips destination and draw the text without underline in one fixed color.
 * The LinkOwner constructor sets mode 2, which keeps the superclass's default link styling.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    /**
     * Any value other than 0 or 1 falls into the default branches, which cast target to LinkOwner.
     * The fragment constructor must therefore receive only 0 or 1.
     */
    public final int mode;
    public final Object target;

    public LinkSpan(OtpVerificationFragment owner, int mode) {
        super();
        this.mode = mode;
        this.target = owner;
    }

    /**
     * Always uses mode 2, so this span never navigates and keeps the default draw state.
     */
    public LinkSpan(LinkOwner owner) {
        super();
        this.mode = 2;
        this.target = owner;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.mode) {
            case 0:
                widget.getClass();
                OtpVerificationFragment.navigate((OtpVerificationFragment) this.target, R.id.termsPolicyFragment);
                break;
            case 1:
                widget.getClass();
                OtpVerificationFragment.navigate((OtpVerificationFragment) this.target, R.id.safetyTipsFragment);
                break;
            default:
                ((LinkOwner) this.target).getClass();
                break;
        }
    }

    @Override
    // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                textPaint.getClass();
                // The superclass styling is applied first, so the underline removal and color set
                // next override it, not the reverse.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(((OtpVerificationFragment) obj).requireContext().getColor(2131099693));
                break;
            case 1:
                textPaint.getClass();
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(((OtpVerificationFragment) obj).requireContext().getColor(2131099693));
                break;
            default:
                super.updateDrawState(textPaint);
                break;
        }
    }
}
