package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
            case 13: {
                AdsFragment2 adsFragment2 = (AdsFragment2) this.target;
                // Only Boolean.TRUE triggers the work. Null and false are ignored.
                if (Intrinsics.areEqual((Boolean) __value, Boolean.TRUE)) {
                    LifecycleOwner viewLifecycleOwner = adsFragment2.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // The task runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AdsCollectTask(adsFragment2, null, 0));
                    NavBackStackEntry entry = NavHostFragment.findNavController(adsFragment2).getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle savedState = entry.getSavedStateHandle();
                        if (savedState != null) {
                            Boolean flag = (Boolean) savedState.remove("payment_success");
                        }
                    }
                }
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
