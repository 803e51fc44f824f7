package unnamed;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * The my-ads screen's callbacks: the ad-creation screen's result (a posted or edited ad reloads the
 * list), the toolbar's notifications item, and pull-to-refresh.
 */
public final class FragmentCallback implements ActivityResultCallback<ActivityResult>, Toolbar.OnMenuItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final AddAdFragment fragment;

    public FragmentCallback(AddAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            fragment.getViewModel().refresh();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_notifications) {
            // The badge is brought up to date when the screen comes back.
            fragment.needsRefresh = true;
            NavHostFragment.findNavController(fragment).navigate(R.id.user_notifications);
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().refresh();
        fragment.getStatusViewModel().refresh();
    }
}
