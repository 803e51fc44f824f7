/*
 * Forwards text edits on the ad-creation address and description screen to
 * AdCreationViewModel.updateLocation, and the mode given at construction picks the branch. Mode 0
 * passes the typed text as the first argument and the form's current description as the second,
 * then marks unsaved changes and refreshes the end icon. Any other mode passes the form's current
 * title as the first argument and the typed text as the second. Only onTextChanged does work, and
 * both branches end by calling validateInputs on the fragment.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment;

public final class AddressTextWatcher implements TextWatcher {
    /**
     * Mode 0 selects the first branch of onTextChanged, and any other value selects the second.
     */
    public final int mode;
    public final AdressAndDescriptionFragment fragment;

    public AddressTextWatcher(AdressAndDescriptionFragment adressAndDescriptionFragment, int i) {
        this.mode = i;
        this.fragment = adressAndDescriptionFragment;
    }

    private final void onEditableChangedPrimary(Editable editable) {
    }

    private final void onEditableChangedSecondary(Editable editable) {
    }

    private final void onSequenceChangedPrimary(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSequenceChangedSecondary(int i, int i2, int i4, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = this.mode;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        AdressAndDescriptionFragment adressAndDescriptionFragment = this.fragment;
        // str is the second updateLocation argument in both branches and stays null unless a value
        // is found.
        String str = null;
        switch (i4) {
            case 0:
                // Edits are forwarded only while the fragment's addressTouched flag is false, and
                // once it is true every change returns without touching the view model.
                if (!adressAndDescriptionFragment.addressTouched) {
                    adressAndDescriptionFragment.showErrors = true;
                    // Only mode 0 marks the view model as having unsaved changes.
                    adressAndDescriptionFragment.getViewModel().hasUnsavedChanges = true;
                    AdCreationViewModel viewModel = adressAndDescriptionFragment.getViewModel();
                    // A null sequence is passed on as a null string rather than failing.
                    String charSequence2 = charSequence != null ? charSequence.toString() : null;
                    // The description comes from the current form state, and if formStateLive
                    // holds no TemporaryAd yet, null is passed in its place.
                    TemporaryAd temporaryAd = (TemporaryAd) adressAndDescriptionFragment.getViewModel().formStateLive.getValue();
                    if (temporaryAd != null) {
                        str = temporaryAd.description;
                    }
                    viewModel.updateLocation(charSequence2, str);
                    // Only mode 0 refreshes the end icon after the update.
                    adressAndDescriptionFragment.updateEndIconVisibility();
                    adressAndDescriptionFragment.validateInputs();
                    return;
                }
                return;
            default:
                if (!adressAndDescriptionFragment.addressTouched) {
                    adressAndDescriptionFragment.showErrors = true;
                    AdCreationViewModel viewModel2 = adressAndDescriptionFragment.getViewModel();
                    TemporaryAd temporaryAd2 = (TemporaryAd) adressAndDescriptionFragment.getViewModel().formStateLive.getValue();
                    // Here the first argument is the stored title, or null when there is no form
                    // state yet, and the typed text becomes the second.
                    String str2 = temporaryAd2 != null ? temporaryAd2.title : null;
                    if (charSequence != null) {
                        str = charSequence.toString();
                    }
                    viewModel2.updateLocation(str2, str);
                    adressAndDescriptionFragment.validateInputs();
                    return;
                }
                return;
        }
    }
}
