/*
 * Routes a click on one action of a user's ad to the matching screen, picking the destination from
 * the kind fixed at construction. Each branch takes the fragment held in the adapter's source
 * field and casts it to AdsFragment2. Most branches then navigate through that fragment's
 * NavController with the ad's id as an argument. Kind 2 instead builds an Intent carrying the id
 * and launches it through the parent AddAdFragment's result launcher. The listener keeps no
 * mutable state and reads the ad and adapter again on each click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

import kotlin.Pair;

public final class AdActionClickListener implements View.OnClickListener {
    public final AdItem ad;
    /**
     * Selects the branch in onClick: 0 opens stats, 2 launches the creation activity, 3 adds a
     * lead, 4 lists leads, and 1, 5 or any other value opens the edit screen.
     */
    public final int kind;
    /**
     * Its source field must hold an AdsFragment2, because every branch casts it and would throw
     * ClassCastException otherwise.
     */
    public final UserAdsAdapter fragmentRef;

    /**
     * This form fixes kind to 0, so the click only ever opens stats, and only for published ads.
     */
    public AdActionClickListener(AdItem ad, UserAdsAdapter fragmentRef) {
        this.kind = 0;
        this.ad = ad;
        this.fragmentRef = fragmentRef;
    }

    /**
     * The adapter comes first here, unlike the two-argument constructor, so callers must keep the
     * argument order straight.
     */
    public AdActionClickListener(UserAdsAdapter fragmentRef, AdItem ad, int kind) {
        this.kind = kind;
        this.fragmentRef = fragmentRef;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AdItem ad = this.ad;
        UserAdsAdapter fragmentRef = this.fragmentRef;
        switch (kind) {
            case 0:
                // Any status other than PUBLISHED makes the click a no-op, since the method
                // returns without navigating.
                if (ad.status == AdStatus2.PUBLISHED) {
                    AdsFragment2 fragment = (AdsFragment2) fragmentRef.source;
                    // getClass() dereferences the fragment, so a null source throws
                    // NullPointerException before any navigation is attempted.
                    fragment.getClass();
                    NavController source = NavHostFragment.findNavController(fragment);
                    int resId = R.id.open_stats;
                    Pair[] args = new Pair[1];
                    String adId = ad.id;
                    // Every navigation branch passes the id under the same key, ad_id, so all
                    // destinations read it identically.
                    args[0] = new Pair("ad_id", adId);
                    // Passing null NavOptions makes the navigation use the options defined on the
                    // action itself.
                    source.navigate(resId, BundleKt.bundleOf(args),null);
                    return;
                }
                return;
            case 1: {
                AdsFragment2 fragment2 = (AdsFragment2) fragmentRef.source;
                fragment2.getClass();
                NavController source2 = NavHostFragment.findNavController(fragment2);
                int resId2 = R.id.edit_ad;
                Pair[] args2 = new Pair[1];
                String adId = ad.id;
                args2[0] = new Pair("ad_id", adId);
                source2.navigate(resId2, BundleKt.bundleOf(args2),null);
                return;
            }
            case 2: {
                Fragment fragment3 = (AdsFragment2) fragmentRef.source;
                fragment3.getClass();
                Context context = fragment3.requireContext();
                context.getClass();
                String adId = ad.id;
                // This branch starts an activity by class-name string rather than a navigation
                // action, and passes the id as EXTRA_AD_ID.
                Intent intent = new Intent().setClassName(context, FragmentClickListener.AD_CREATION_ACTIVITY);
                intent.putExtra("EXTRA_AD_ID", adId);
                Fragment parent = fragment3.getParentFragment();
                // Any parent that is not an AddAdFragment is treated as absent, so the intent is
                // then built but never launched.
                if (!(parent instanceof AddAdFragment)) {
                    parent = null;
                }
                AddAdFragment addAdFragment = (AddAdFragment) parent;
                if (addAdFragment != null) {
                    ActivityResultLauncher launcher = addAdFragment.activityLauncher;
                    // If the parent has no launcher assigned, nothing starts and the click has no
                    // effect.
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }

                FragmentActivity activity = fragment3.requireActivity();
                activity.getClass();
                return;
            }
            case 3: {
                AdsFragment2 fragment4 = (AdsFragment2) fragmentRef.source;
                fragment4.getClass();
                NavController source3 = NavHostFragment.findNavController(fragment4);
                int resId3 = R.id.add_lead;
                Pair[] args3 = new Pair[1];
                String adId = ad.id;
                args3[0] = new Pair("ad_id", adId);
                source3.navigate(resId3, BundleKt.bundleOf(args3),null);
                return;
            }
            case 4: {
                AdsFragment2 fragment5 = (AdsFragment2) fragmentRef.source;
                fragment5.getClass();
                NavController source4 = NavHostFragment.findNavController(fragment5);
                int resId4 = R.id.ad_lead_list;
                Pair[] args4 = new Pair[1];
                String adId = ad.id;
                args4[0] = new Pair("ad_id", adId);
                source4.navigate(resId4, BundleKt.bundleOf(args4),null);
                return;
            }
            case 5: {
                AdsFragment2 fragment6 = (AdsFragment2) fragmentRef.source;
                fragment6.getClass();
                NavController source5 = NavHostFragment.findNavController(fragment6);
                int resId5 = R.id.edit_ad;
                Pair[] args5 = new Pair[1];
                String adId = ad.id;
                args5[0] = new Pair("ad_id", adId);
                source5.navigate(resId5, BundleKt.bundleOf(args5),null);
                return;
            }
            // Unknown kinds fall back to the edit screen, the same as kinds 1 and 5.
            default: {
                AdsFragment2 fragment7 = (AdsFragment2) fragmentRef.source;
                fragment7.getClass();
                NavController source6 = NavHostFragment.findNavController(fragment7);
                int resId6 = R.id.edit_ad;
                Pair[] args6 = new Pair[1];
                String adId = ad.id;
                args6[0] = new Pair("ad_id", adId);
                source6.navigate(resId6, BundleKt.bundleOf(args6),null);
                return;
            }
        }
    }
}
