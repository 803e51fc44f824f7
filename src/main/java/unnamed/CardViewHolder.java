/*
 * Holder for a card row that keeps the given bindings and passes their root, which must be a
 * MaterialCardView, to the base holder.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends BaseViewHolder {
    public final MileageBindings binding;

    public CardViewHolder(MileageBindings multiPurposeHolder) {
        super((MaterialCardView) multiPurposeHolder.root);
        this.binding = multiPurposeHolder;
    }
}
