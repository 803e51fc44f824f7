package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import ir.fentatra.cartech.presentation.ui.pricesnews.PricesNewsFragment;

/** Page-change callbacks; kind 2 keeps the home screen's current tab for its saved state. */
public final class PageListener extends ViewPager2.OnPageChangeCallback {
    private final int kind;
    private final Object target;

    public PageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            ((PricesNewsFragment) target).currentTab = position;
        }
    }
}
