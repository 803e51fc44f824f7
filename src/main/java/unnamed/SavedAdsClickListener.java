/*
 * Handles clicks on the saved-ads screen by kind: 0 calls refresh on the SavedAdsRefresher from
 * savedAdsRefresher.getValue(), and any other kind shows a new OtpVerificationFragment dialog.
 */
package unnamed;

import android.view.View;

import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment;

public final class SavedAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final SavedAdsFragment fragment;

    public SavedAdsClickListener(SavedAdsFragment savedAdsFragment, int i) {
        this.kind = i;
        this.fragment = savedAdsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SavedAdsFragment savedAdsFragment = this.fragment;
        switch (i) {
            case 0:
                ((SavedAdsRefresher) savedAdsFragment.savedAdsRefresher.getValue()).refresh();
                return;
            default:
                OtpVerificationFragment otpVerificationFragment = new OtpVerificationFragment();
                // The dialog goes to the child fragment manager under the tag LoginDialogFragment,
                // and every click creates and shows a new instance.
                otpVerificationFragment.show(savedAdsFragment.getChildFragmentManager(), "LoginDialogFragment");
                return;
        }
    }
}
