/*
 * Routes three AdsFragment reactions through a single callback class, chosen by the type field.
 * Type 0 records the refresh state of a paging load, type 1 opens the ad details screen for a
 * tapped listing, and any other type shows an options sheet for a listing. Each branch casts the
 * argument to the type it expects and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;
import androidx.paging.CombinedLoadStates;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdsFragmentCallback implements Function1 {
    public final int type;
    public final AdsFragment fragment;

    public AdsFragmentCallback(AdsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AdsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                CombinedLoadStates result = (CombinedLoadStates) obj;
                // getClass() throws NullPointerException on a null argument, so a null result
                // fails here rather than later.
                result.getClass();
                fragment.loadState = result.getRefresh();
                return unit;
            case 1:
                ListingNode listing = (ListingNode) obj;
                listing.getClass();
                // The listing's id is passed to the details screen under the ad_id key.
                fragment.navigateToDestination(R.id.adDetailsFragment, BundleKt.bundleOf(new Pair[]{new Pair("ad_id", listing.id)}));
                return unit;
            default:
                ListingNode ad = (ListingNode) obj;
                ad.getClass();
                // Checking the tag first keeps repeated taps from stacking a second sheet while
                // one is already attached.
                if (fragment.getChildFragmentManager().findFragmentByTag("OptionsBottomSheet") == null) {
                    fragment.cardAdapter = ad;
                    // Only one option is offered, keyed save_ad and labelled with the save icon
                    // and string.
                    ArrayList<OptionItem> options = CollectionsKt.arrayListOf(new OptionItem[]{new OptionItem(R.drawable.ic_save, "save_ad", Objects.requireNonNull(fragment.getString(R.string.text_save)))});
                    String title = ad.title;
                    OptionsBottomSheet optionsBottomSheet = new OptionsBottomSheet();
                    optionsBottomSheet.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("arg_title", title), new Pair("arg_options", options)}));
                    optionsBottomSheet.show(fragment.getChildFragmentManager(), "OptionsBottomSheet");
                }
                return unit;
        }
    }
}
