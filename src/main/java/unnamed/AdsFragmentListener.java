/*
 * Serves the ads screen both as its swipe-to-refresh handler and as a fragment result listener,
 * with `kind` choosing which result branch runs. A refresh resets paging state on the view model
 * and then reloads the list adapter. A kind 0 result marks the ad named by "viewedAdId" as viewed
 * and redraws only its row. Any other kind reacts to a "save_ad" option by using up the fragment's
 * pending node, then either saving it or asking the user to log in.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;

import java.util.Iterator;

public final class AdsFragmentListener implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    public final int kind;
    public final AdsFragment fragment;

    public AdsFragmentListener(AdsFragment adsFragment, int i) {
        this.kind = i;
        this.fragment = adsFragment;
    }

    @Override
    public void onRefresh() {
        AdsFragment adsFragment = this.fragment;
        AccountViewModelHolder viewModel = adsFragment.getViewModel();
        // The flag and the cleared cursor are set before refresh() so that anything the adapter's
        // reload reads from the view model already sees the reset state.
        viewModel.refreshing = true;
        viewModel.cursor = null;
        adsFragment.getListAdapter().refresh();
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        int i = this.kind;
        AdsFragment adsFragment = this.fragment;
        switch (i) {
            case 0:
                String string = bundle.getString("viewedAdId");
                if (string != null) {
                    AdsListAdapter listAdapter = adsFragment.getListAdapter();
                    // add() returns false for an id already in the set, so an ad reported as
                    // viewed twice is not searched for or redrawn again.
                    if (listAdapter.viewedIds.add(string)) {
                        Iterator it = listAdapter.snapshot().iterator();
                        Number numA;

                        // Linear search of the adapter's snapshot for the row's position: with ids
                        // [a, b, c] and string b the loop stops at 1, and with an absent id it
                        // ends at -1.
                        int i2 = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (((ListingNode) it.next()).id.equals(string)) {
                                    numA = Integer.valueOf(i2);
                                    break;
                                }
                                i2++;
                            } else {
                                numA = -1;
                                break;
                            }
                        }

                        int iIntValue = numA.intValue();
                        if (iIntValue != -1) {
                            // Redraws only the single matching item and passes the "viewed"
                            // payload, so the row can do a partial update instead of a full
                            // rebind.
                            listAdapter.notifyItemRangeChanged(iIntValue, 1, "viewed");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                String string2 = bundle.getString("result_option_id");
                if (string2 != null && string2.equals("save_ad")) {
                    // The pending node is read and cleared before the login check, so a repeated
                    // "save_ad" result without a newly set node does nothing. When the user is
                    // logged out, the node is dropped rather than kept for after login.
                    ListingNode pendingNode = adsFragment.cardAdapter;
                    if (pendingNode != null) {
                        adsFragment.cardAdapter = null;
                        String id = pendingNode.id;
                        if (((AuthSession) adsFragment.sessionLazy.getValue()).isLoggedIn()) {
                            AdsFilterViewModel adsFilterViewModel = (AdsFilterViewModel) adsFragment.filterLazy.getValue();
                            adsFilterViewModel.saveAd(id);
                        } else {
                            // Logged-out users get the OTP dialog under the tag
                            // "LoginDialogFragment" instead of the save.
                            new OtpVerificationFragment().show(adsFragment.getChildFragmentManager(), "LoginDialogFragment");
                        }
                    }
                }
                break;
        }
    }
}
