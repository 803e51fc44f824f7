package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.data.remote.models.NewsItem;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment;

import kotlin.Pair;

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
            case 15: {
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this.target;
                Pair[] pairs = new Pair[1];
                NewsItem event = (NewsItem) __value;
                event.getClass();
                NavController navController = NavHostFragment.findNavController(newsDetailsFragment);
                Integer newsId = Integer.valueOf(event.getId());
                pairs[0] = new Pair("newsId", newsId);
                navController.navigate(2131361896, BundleKt.bundleOf(pairs), null);
                return Unit.INSTANCE;
            }
            case 16: {
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) this.target;
                Pair[] pairs = new Pair[1];
                NewsItem item = (NewsItem) __value;
                item.getClass();
                // Throws NumberFormatException if the id is not a decimal int.
                int parseInt = Integer.parseInt(item.getId());
                NavController navController = NavHostFragment.findNavController(visitedNewsFragment);
                Integer newsId = parseInt;
                pairs[0] = new Pair("newsId", newsId);
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavOptions.Builder builder = new NavOptions.Builder();
                Unit unit = Unit.INSTANCE;
                builder.setEnterAnim(2130771998);
                builder.setExitAnim(2130771999);
                builder.setPopEnterAnim(2130771998);
                builder.setPopExitAnim(2130771999);
                // Apart from the animations, the options keep the builder's default values.
                navController.navigate(2131362747, bundle, builder.build());
                return unit;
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
