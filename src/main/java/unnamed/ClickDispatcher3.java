package unnamed;

import android.view.View;

import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;


/**
 * A click listener shared by several screens; kind picks the action and first/second are cast to
 * what that kind needs. Kind 7: a sale-type option of the filter screen toggles that sale type in
 * the filter being edited. (The other kinds join with their screens.)
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 7: {
                SelectFiltersFragment fragment = (SelectFiltersFragment) this.first;
                SaleType saleType = (SaleType) this.second;
                fragment.getViewModel().filters.toggleSaleType(saleType);
                return;
            }
            default:
                throw new IllegalStateException("ClickDispatcher3 kind " + this.kind + " is not in the build");
        }
    }
}
