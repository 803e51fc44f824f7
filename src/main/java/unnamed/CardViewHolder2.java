/*
 * View holder that keeps its binding and passes the binding's field a, cast to MaterialCardView,
 * to the base holder as its view.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder2 extends BaseViewHolder {

    public final q32 binding;

    public CardViewHolder2(q32 binding) {
        super((MaterialCardView) binding.a);
        this.binding = binding;
    }
}
