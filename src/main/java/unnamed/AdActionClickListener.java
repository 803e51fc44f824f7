package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * One click handler serves several ad actions. kind picks the action, and every action passes the
 * ad's id under the key "ad_id".
 */
public final class AdActionClickListener implements View.OnClickListener {
    public final AdItem ad;
    public final int kind;
    public final MultiTypeAdapter2 fragmentRef;

    /**
     * The two-argument form always sets kind 0, the stats action that only published ads get.
     */
    public AdActionClickListener(AdItem ad, MultiTypeAdapter2 fragmentRef) {
        this.kind = 0;
        this.ad = ad;
        this.fragmentRef = fragmentRef;
    }

    public AdActionClickListener(MultiTypeAdapter2 fragmentRef, AdItem ad, int kind) {
        this.kind = kind;
        this.fragmentRef = fragmentRef;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AdItem ad = this.ad;
        MultiTypeAdapter2 fragmentRef = this.fragmentRef;
        switch (kind) {
            case 0:
                // Stats open only for published ads. For any other status the click does nothing.
                if (ad.status == AdStatus2.PUBLISHED) {
                    // The cast requires the adapter's source to be an AdsFragment2. Any other
                    // source throws ClassCastException here.
                    AdsFragment2 fragment = (AdsFragment2) fragmentRef.source;
                    // getClass() serves as a null check, so a null fragment fails here rather than
                    // inside the launcher.
                    fragment.getClass();
                    EventSource source = CoroutineLauncher.forFragment(fragment);
                    int resId = R.id.open_stats;
                    ArgPair[] args = new ArgPair[1];
                    String adId = ad.id;
                    args[0] = new ArgPair("ad_id", adId);
                    source.navigate(resId, BundleBuilder.bundleOf(args),null);
                    return;
                }
                return;
            // Kind 1, kind 5 and every unlisted kind all navigate to edit_ad with the same
            // argument.
            case 1: {
                AdsFragment2 fragment2 = (AdsFragment2) fragmentRef.source;
                fragment2.getClass();
                EventSource source2 = CoroutineLauncher.forFragment(fragment2);
                int resId2 = R.id.edit_ad;
                ArgPair[] args2 = new ArgPair[1];
                String adId = ad.id;
                args2[0] = new ArgPair("ad_id", adId);
                source2.navigate(resId2, BundleBuilder.bundleOf(args2),null);
                return;
            }
            case 2: {
                Fragment fragment3 = (AdsFragment2) fragmentRef.source;
                fragment3.getClass();
                int defaultIndex = AdCreationActivity.defaultIndex;
                Context context = fragment3.requireContext();
                context.getClass();
                String adId = ad.id;
                Intent intent = new Intent(context, AdCreationActivity.class);
                intent.putExtra("EXTRA_AD_ID", adId);
                // The creation screen starts only through the parent AddAdFragment's launcher.
                // With no such parent, or with a null launcher, nothing starts.
                Fragment parent = fragment3.getParentFragment();
                if (!(parent instanceof AddAdFragment)) {
                    parent = null;
                }
                AddAdFragment addAdFragment = (AddAdFragment) parent;
                if (addAdFragment != null) {
                    ActivityResultLauncher launcher = addAdFragment.activityLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }

                // afterLaunch runs even when no activity was launched. requireActivity throws if
                // the fragment is detached.
                FragmentActivity activity = fragment3.requireActivity();
                activity.getClass();
                ActivityUtils.afterLaunch(activity);
                return;
            }
            case 3: {
                AdsFragment2 fragment4 = (AdsFragment2) fragmentRef.source;
                fragment4.getClass();
                EventSource source3 = CoroutineLauncher.forFragment(fragment4);
                int resId3 = R.id.add_lead;
                ArgPair[] args3 = new ArgPair[1];
                String adId = ad.id;
                args3[0] = new ArgPair("ad_id", adId);
                source3.navigate(resId3, BundleBuilder.bundleOf(args3),null);
                return;
            }
            case 4: {
                AdsFragment2 fragment5 = (AdsFragment2) fragmentRef.source;
                fragment5.getClass();
                EventSource source4 = CoroutineLauncher.forFragment(fragment5);
                int resId4 = R.id.ad_lead_list;
                ArgPair[] args4 = new ArgPair[1];
                String adId = ad.id;
                args4[0] = new ArgPair("ad_id", adId);
                source4.navigate(resId4, BundleBuilder.bundleOf(args4),null);
                return;
            }
            case 5: {
                AdsFragment2 fragment6 = (AdsFragment2) fragmentRef.source;
                fragment6.getClass();
                EventSource source5 = CoroutineLauncher.forFragment(fragment6);
                int resId5 = R.id.edit_ad;
                ArgPair[] args5 = new ArgPair[1];
                String adId = ad.id;
                args5[0] = new ArgPair("ad_id", adId);
                source5.navigate(resId5, BundleBuilder.bundleOf(args5),null);
                return;
            }
            default: {
                AdsFragment2 fragment7 = (AdsFragment2) fragmentRef.source;
                fragment7.getClass();
                EventSource source6 = CoroutineLauncher.forFragment(fragment7);
                int resId6 = R.id.edit_ad;
                ArgPair[] args6 = new ArgPair[1];
                String adId = ad.id;
                args6[0] = new ArgPair("ad_id", adId);
                source6.navigate(resId6, BundleBuilder.bundleOf(args6),null);
                return;
            }
        }
    }
}
