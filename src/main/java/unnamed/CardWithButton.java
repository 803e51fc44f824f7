/*
 * Pairs a Material card view with a Material button, both set once in the constructor and held in
 * public final fields.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardWithButton {

    public final MaterialButton actionButton;

    public final MaterialCardView cardView;

    public CardWithButton(MaterialCardView materialCardView, MaterialButton materialButton) {
        this.cardView = materialCardView;
        this.actionButton = materialButton;
    }
}
