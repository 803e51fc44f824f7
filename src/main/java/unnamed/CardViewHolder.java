package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends BaseViewHolder {
    public final MultiPurposeHolder binding;

    public CardViewHolder(MultiPurposeHolder multiPurposeHolder) {
        super((MaterialCardView) multiPurposeHolder.first);
        this.binding = multiPurposeHolder;
    }
}
