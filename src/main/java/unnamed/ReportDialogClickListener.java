/*
 * Click handler for a report dialog. Action 0 only dismisses it; any other action checks the
 * chosen reason and the description, then posts both as the ad_report_request result to the parent
 * fragment manager and dismisses. Duplicate and price reasons accept any description, while scam
 * and other need a trimmed description of at least ten characters. A failed check shows a toast,
 * sets an error on the input and focuses it, and the dialog stays open.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import androidx.core.os.BundleKt;
import ir.fentatra.cartech.R;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FilterBottomSheetFragment fragment;

    public ReportDialogClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = filterBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdReportReason commentInput;
        int i = this.action;
        FilterBottomSheetFragment filterBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                filterBottomSheetFragment.dismiss();
                return;
            default:
                ActionDialogBinding actionDialogBinding = filterBottomSheetFragment.binding;
                // Throws NullPointerException if the binding is null.
                actionDialogBinding.getClass();
                int checkedRadioButtonId = ((RadioGroup) actionDialogBinding.reasonGroup).getCheckedRadioButtonId();
                // -1 means no radio button is checked, so the user is warned and nothing is sent.
                if (checkedRadioButtonId == -1) {
                    Toast.makeText(filterBottomSheetFragment.requireContext(), filterBottomSheetFragment.getString(2132017243), 0).show();
                    return;
                }
                // Each of the four known radio ids maps to one AdReportReason; any other id shows
                // its own toast and returns.
                if (checkedRadioButtonId == R.id.rb_for_bottom_sheet_dialog_for_report_ad_reason_duplicate) {
                    commentInput = AdReportReason.DUPLICATE;
                } else if (checkedRadioButtonId == R.id.rb_for_bottom_sheet_dialog_for_report_ad_reason_price) {
                    commentInput = AdReportReason.PRICE_ISSUE;
                } else if (checkedRadioButtonId == R.id.rb_for_bottom_sheet_dialog_for_report_ad_reason_fake) {
                    commentInput = AdReportReason.SCAM;
                } else if (checkedRadioButtonId == R.id.rb_for_bottom_sheet_dialog_for_report_ad_reason_other) {
                    commentInput = AdReportReason.OTHER;
                } else {
                    Toast.makeText(filterBottomSheetFragment.requireContext(), filterBottomSheetFragment.getString(2132017238), 0).show();
                    return;
                }
                ActionDialogBinding actionDialogBinding2 = filterBottomSheetFragment.binding;
                actionDialogBinding2.getClass();
                Editable text = ((TextInputEditText) actionDialogBinding2.descriptionInput).getText();
                // Null editor text becomes an empty string, and surrounding whitespace is then
                // trimmed.
                String obj = text != null ? text.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                String description = StringsKt.trim((CharSequence) obj).toString();
                // Duplicate and price issue skip the description checks, so an empty description
                // is sent as an empty string.
                if (commentInput != AdReportReason.SCAM && commentInput != AdReportReason.OTHER) {
                    filterBottomSheetFragment.getParentFragmentManager().setFragmentResult("ad_report_request", BundleKt.bundleOf(TuplesKt.to("bundle_key_reason", commentInput.name()), TuplesKt.to("bundle_key_description", description)));
                    filterBottomSheetFragment.dismiss();
                    return;
                }
                // Empty and too-short descriptions get separate messages: "  too short " trims to
                // 9 characters and is rejected, while 10 characters pass.
                if (description.length() == 0) {
                    Toast.makeText(filterBottomSheetFragment.requireContext(), filterBottomSheetFragment.getString(2132017237), 0).show();
                    ActionDialogBinding actionDialogBinding3 = filterBottomSheetFragment.binding;
                    actionDialogBinding3.getClass();
                    ((TextInputEditText) actionDialogBinding3.descriptionInput).setError(filterBottomSheetFragment.getString(2132017231));
                    ActionDialogBinding actionDialogBinding4 = filterBottomSheetFragment.binding;
                    actionDialogBinding4.getClass();
                    ((TextInputEditText) actionDialogBinding4.descriptionInput).requestFocus();
                    return;
                }
                if (description.length() < 10) {
                    Toast.makeText(filterBottomSheetFragment.requireContext(), filterBottomSheetFragment.getString(2132017236), 0).show();
                    ActionDialogBinding actionDialogBinding5 = filterBottomSheetFragment.binding;
                    actionDialogBinding5.getClass();
                    ((TextInputEditText) actionDialogBinding5.descriptionInput).setError(filterBottomSheetFragment.getString(2132017232));
                    ActionDialogBinding actionDialogBinding6 = filterBottomSheetFragment.binding;
                    actionDialogBinding6.getClass();
                    ((TextInputEditText) actionDialogBinding6.descriptionInput).requestFocus();
                    return;
                }
                // The bundle holds the enum name under bundle_key_reason and the trimmed text
                // under bundle_key_description, in the same shape as the early send above.
                filterBottomSheetFragment.getParentFragmentManager().setFragmentResult("ad_report_request", BundleKt.bundleOf(TuplesKt.to("bundle_key_reason", commentInput.name()), TuplesKt.to("bundle_key_description", description)));
                filterBottomSheetFragment.dismiss();
                return;
        }
    }
}
