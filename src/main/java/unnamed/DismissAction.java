package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions run when a dialog is confirmed; kind picks the action. Kind 10 ends a successful
 * payment: it tells the previous screen "payment_success" = true through its saved state and
 * closes the payment screen.
 */
public final class DismissAction implements Function0 {
    public final int kind;
    public final Object target;

    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10: {
                NavController navController = NavHostFragment.findNavController((PaymentFragment) target);
                NavBackStackEntry previous = navController.getPreviousBackStackEntry();
                if (previous != null) {
                    previous.getSavedStateHandle().set("payment_success", Boolean.TRUE);
                }
                navController.popBackStack();
                return Unit.INSTANCE;
            }
            // The other kinds join with their screens.
            default:
                throw new IllegalStateException("DismissAction kind " + kind + " is not in the build");
        }
    }
}
