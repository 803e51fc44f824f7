package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * Kind 0: pull-to-refresh on the my-ads screen works only while its app bar is fully expanded, so
 * a pull inside a collapsed list scrolls the bar back instead of refreshing.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AddAdFragment fragment;
    public final int kind;

    public AppBarOffsetListener(AddAdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        SavedAdsFragmentBinding binding = fragment.binding;
        if (binding != null) {
            ((android.view.View) binding.refreshLayout).setEnabled(verticalOffset == 0);
        }
    }
}
