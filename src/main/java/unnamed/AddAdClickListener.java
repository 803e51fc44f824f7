package unnamed;

import android.view.View;
import android.widget.Toast;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * Kind 1: the add-ad button while the guest view shows. A signed-in user (the session may have
 * started since) goes on to the ad-creation screen; a guest is told to sign in first.
 */
public final class AddAdClickListener implements View.OnClickListener {
    public final AddAdFragment fragment;
    public final int kind;

    public AddAdClickListener(AddAdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getViewModel().carRepository.getSettings().isLoggedIn()) {
            new FragmentClickListener(fragment, 0).onClick(view);
        } else {
            Toast.makeText(fragment.requireContext(), "برای ثبت آگهی ابتدا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
        }
    }
}
