/*
 * Names each tab when the TabLayoutMediator attaches it: position 0 gets the prices string and
 * every other position the news string, read through the fragment's resources.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.fentatra.cartech.R;

/** Titles of the home screen's two tabs: prices (0) and news (1). */
public final class PricesNewsTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    private final Fragment fragment;

    public PricesNewsTabTitles(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(fragment.getString(position == 0 ? R.string.tab_prices : R.string.tab_news));
    }
}
