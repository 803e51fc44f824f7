package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * Scrolling a my-ads page down slides the parent's add-ad button out below the screen (by its
 * height, bottom margin and 16dp); scrolling up brings it back.
 */
public final class MyAdsScrollListener extends RecyclerView.OnScrollListener {
    public final AdsFragment2 fragment;

    public MyAdsScrollListener(AdsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0 || !(fragment.getParentFragment() instanceof AddAdFragment)) {
            return;
        }
        AddAdFragment parent = (AddAdFragment) fragment.getParentFragment();
        if (parent.binding == null) {
            return;
        }
        MaterialButton button = (MaterialButton) parent.binding.actionButton;
        float target = dy > 0 ? AddAdFragment.getBottomOffset(button, parent) : 0.0F;
        if (button.getTranslationY() != target) {
            button.animate().translationY(target).setDuration(200L).start();
        }
    }
}
