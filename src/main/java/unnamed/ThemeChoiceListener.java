package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import ir.fentatra.cartech.R;

/**
 * The theme sheet's confirm button (the first commit's ClickListener kind 14; that class stays out
 * of the build, its other kinds belong to other screens): the checked option is stored under
 * PreferenceKeys.SESSION, which App reads at start (2 dark, 1 light, -1 follow the system),
 * applied at once, and the sheet closes.
 */
public final class ThemeChoiceListener implements View.OnClickListener {
    public final RadioDialogFragment dialog;
    public final ReEngagementPrefs prefs;

    public ThemeChoiceListener(RadioDialogFragment dialog, ReEngagementPrefs prefs) {
        this.dialog = dialog;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View view) {
        int checkedRadioButtonId = ((RadioGroup) dialog.binding.radioGroup).getCheckedRadioButtonId();
        int mode;
        if (checkedRadioButtonId == R.id.optionEnable) {
            mode = 2;
        } else if (checkedRadioButtonId == R.id.optionEnableGmailOnly) {
            mode = 1;
        } else {
            mode = -1;
        }
        new MileageLookupCoroutine(prefs, PreferenceKeys.SESSION, mode, 1).runBlocking();
        AppCompatDelegate.setDefaultNightMode(mode);
        dialog.dismiss();
    }
}
