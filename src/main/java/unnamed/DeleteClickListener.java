/*
 * Handles DeleteAdFragment's buttons by kind. Kind 0 validates the chosen reason and the ad id,
 * then asks the fragment's AddAdViewModel to deactivate the ad. Every other kind pops the
 * fragment's back stack.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment;

/**
 * DeleteAdFragment's buttons: 0 deactivates the ad with the chosen reason; 1 (cancel) and 2
 * (back) leave the screen.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final DeleteAdFragment fragment;
    public final int kind;

    public DeleteClickListener(DeleteAdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0, not only 1 and 2, just leaves the screen.
        if (kind != 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
            return;
        }
        // Both checks run before the call, so deactivateAd never receives a null reason or ad id.
        // Each failure shows a short toast and keeps the screen open.
        String reason = fragment.reasonAdapter.getSelectedReason();
        if (reason == null) {
            Toast.makeText(fragment.requireContext(), "لطفا دلیل حذف آگهی را انتخاب کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.adId == null) {
            Toast.makeText(fragment.requireContext(), "شناسه آگهی دریافت نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        ((AddAdViewModel) fragment.viewModel.getValue()).deactivateAd(fragment.adId, reason);
    }
}
