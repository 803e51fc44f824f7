package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import kotlin.jvm.functions.Function0;

/**
 * The payment screen's lazy initialisers: kind 0 gives the Firebase Analytics instance, kind 1
 * gives the fragment itself as the owner of the view model's store.
 */
public final class PaymentLazyInit implements Function0 {
    public final PaymentFragment owner;
    public final int kind;

    public PaymentLazyInit(PaymentFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return FirebaseAnalytics.getInstance(owner.requireContext());
        }
        return owner;
    }
}
