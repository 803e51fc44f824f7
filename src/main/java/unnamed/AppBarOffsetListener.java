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
    // Ad details area: kind 1 keeps the ad details screen's last app bar offset.
    public final ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment detailsFragment;

    public AppBarOffsetListener(AddAdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.detailsFragment = null;
    }

    public AppBarOffsetListener(ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment fragment, int kind) {
        this.fragment = null;
        this.kind = kind;
        this.detailsFragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (kind == 1) {
            detailsFragment.lastAppBarOffset = verticalOffset;
            return;
        }
        SavedAdsFragmentBinding binding = fragment.binding;
        if (binding != null) {
            ((android.view.View) binding.refreshLayout).setEnabled(verticalOffset == 0);
        }
    }
}
