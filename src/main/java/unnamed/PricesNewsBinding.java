package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the home screen (layout fragment_prices_news): the root, the tab strip and the
 * pager, under the first/second/third names PricesNewsFragment reads them by.
 */
public final class PricesNewsBinding {
    public final ConstraintLayout first;
    public final TabLayout second;
    public final ViewPager2 third;

    public PricesNewsBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.first = root;
        this.second = tabLayout;
        this.third = viewPager;
    }
}
