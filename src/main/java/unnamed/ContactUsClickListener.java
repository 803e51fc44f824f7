/*
 * Handles two kinds of clicks on the contact screen, chosen by action. Action 0 validates the
 * subject and message fields and hands them to an email app through a SENDTO mailto intent. Any
 * other action runs the activity's back-press handling. Both inputs are trimmed, and an empty one
 * gets an error on its layout and stops the send. A non-empty contact detail from the view model's
 * AuthSession is appended to the subject.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.fentatra.cartech.presentation.ui.profile.fragments.ContactUsFragment;

import kotlin.text.StringsKt;

public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * 0 selects the send path; every other value goes back.
     */
    public final int action;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment contactUsFragment, int i) {
        this.action = i;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        int length;
        String str;
        switch (this.action) {
            case 0:
                ContactUsFragment contactUsFragment = this.fragment;
                ContactFormBinding inputFragment = contactUsFragment.binding;
                // getClass() serves only as a null check: it throws NullPointerException when the
                // binding has already been cleared.
                inputFragment.getClass();
                String trim = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) inputFragment.firstView).getText())).toString();
                ContactFormBinding onViewCreated = contactUsFragment.binding;
                onViewCreated.getClass();
                String str2 = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) onViewCreated.secondView).getText())).toString();
                String contactInfo = ((AuthSession) contactUsFragment.viewModel.getValue()).getContactInfo();
                // A null contact detail becomes an empty string, so it adds nothing to the
                // subject.
                String str3 = StringsKt.trim((CharSequence) contactInfo == null ? "" : contactInfo).toString();
                // An empty subject shows a fixed error on the first layout and returns before the
                // message field is even checked.
                if (trim.length() == 0) {
                    ContactFormBinding loginFragment = contactUsFragment.binding;
                    loginFragment.getClass();
                    ((TextInputLayout) loginFragment.firstLayout).setError("\u0645\u0648\u0636\u0648\u0639 \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                ContactFormBinding loginFragment2 = contactUsFragment.binding;
                loginFragment2.getClass();
                ((TextInputLayout) loginFragment2.firstLayout).setError((CharSequence) null);
                if (str2.length() == 0) {
                    ContactFormBinding loginFragment3 = contactUsFragment.binding;
                    loginFragment3.getClass();
                    ((TextInputLayout) loginFragment3.secondLayout).setError("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f");
                    return;
                }
                ContactFormBinding loginFragment4 = contactUsFragment.binding;
                loginFragment4.getClass();
                ((TextInputLayout) loginFragment4.secondLayout).setError((CharSequence) null);
                // length is only a 0 or 1 flag for whether contact info exists. With subject Hi
                // and contact 123, the subject becomes Hi, then a fixed separator and label, then
                // 123.
                if (str3.length() > 0) {
                    length = 1;
                } else {
                    length = 0;
                }
                if (length != 0) {
                    str = trim + " - \u0634\u0645\u0627\u0631\u0647 " + str3;
                } else {
                    str = trim;
                }
                // Subject and body are percent-encoded separately, so spaces, ampersands and other
                // reserved characters cannot break the query string; Hi there becomes Hi%20there.
                String encode = Uri.encode(str);
                String encode2 = Uri.encode(str2);
                Intent host = new Intent("android.intent.action.SENDTO");
                Uri scheme = Uri.parse("mailto:info@support.example?subject=" + encode + "&body=" + encode2);
                host.setData(scheme);
                try {
                    contactUsFragment.startActivity(host);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(contactUsFragment.requireContext(), "\u0647\u06cc\u0686 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u06cc\u0645\u06cc\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.", 0).show();
                    return;
                }
            default:
                // Every non-zero action ends up here, including values other than 1.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
