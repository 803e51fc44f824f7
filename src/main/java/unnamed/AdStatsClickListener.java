/*
 * Handles a tap on one of the ad-stats buttons by kind, either through the fragment's navigation
 * controller or by asking the fragment to reload its stats.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment;

/**
 * The ad-stats screen's buttons: 0 back; 1 promote the ad (the payment screen, whose success
 * reloads the stats); 2 try again after an error.
 */
public final class AdStatsClickListener implements View.OnClickListener {
    public final AdStatsFragment fragment;
    public final int kind;

    public AdStatsClickListener(AdStatsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            case 1: {
                Bundle args = new Bundle();
                // The ad's id goes to the add_lead destination under the "ad_id" key, even when it
                // is null.
                args.putString("ad_id", fragment.adId);
                NavHostFragment.findNavController(fragment).navigate(R.id.add_lead, args);
                return;
            }
            // Any kind other than 0 and 1 retries the load, and with no adId the tap does nothing.
            default:
                if (fragment.adId != null) {
                    fragment.loadStats(fragment.adId);
                }
        }
    }
}
