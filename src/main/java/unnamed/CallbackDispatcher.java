package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Routes one Function1 to one of many callbacks, picked by kind. Each branch casts target and the
 * argument to its own types, so a kind paired with the wrong target or value fails with
 * ClassCastException on the first invoke.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object __value) {
        switch (kind) {
            case 11: {
                MileagesFragment mileagesFragment = (MileagesFragment) this.target;
                Integer integer = (Integer) __value;
                integer.getClass();
                Function1 onSelected = mileagesFragment.onMileageSelected;
                if (onSelected != null) {
                    onSelected.invoke(integer);
                }
                // The selection is passed on before the sheet is dismissed.
                mileagesFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 21: {
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Tab tab = (Tab) __value;
                MutableStateFlow uiState = paymentFragment.getViewModel().uiState;
                Object expected;
                PaymentUiState updated;
                // The read-copy-compareAndSet loop retries when another writer changed the state
                // in between, so no concurrent update is lost.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    updated = PaymentUiState.copy((PaymentUiState) value, false, false, false, null, tab, null, 47);
                } while (!uiState.compareAndSet(expected, updated));
                return Unit.INSTANCE;
            }
            // The other kinds (main activity, ads, news, gallery, Room) join with their callers.
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + kind + " is not in the build");
        }
    }

    /**
     * kind selects the branch in invoke, and target must be of the type that branch casts to.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
