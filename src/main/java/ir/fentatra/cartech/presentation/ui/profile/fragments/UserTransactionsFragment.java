/*
 * Shows the user's transactions in a list. onCreateView inflates the layout into a
 * LiveDataTimerHolder binding. onViewCreated records the start time, attaches a fresh FuelHost
 * adapter, launches UserTransactionsLoader in the view's lifecycle scope, wires the back button
 * and applies insets. awaitRefreshInterval measures from that recorded time and suspends until a
 * configured minimum has passed. getBinding exposes the views, which are null once onDestroyView
 * has run. The view model is a CarRepository fetched from Koin on first use.
 */
package ir.fentatra.cartech.presentation.ui.profile.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

import org.koin.java.KoinJavaComponent;

import unnamed.CarRepository;
import unnamed.LiveDataTimerHolder;
import unnamed.FuelHost;
import unnamed.UserTransactionsLoader;
import unnamed.ViewInsets;

public final class UserTransactionsFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding hands out this same
     * reference.
     */
    public LiveDataTimerHolder binding;

    /**
     * elapsedRealtime() at the latest onViewCreated, in milliseconds; this clock is monotonic, so
     * wall-clock changes do not disturb the interval math.
     */
    public long lastLoadTime;

    public FuelHost transactionAdapter;

    /**
     * Resolved from Koin as CarRepository on the first getValue(); SYNCHRONIZED makes concurrent
     * first accesses share one instance.
     */
    public final Lazy viewModel;

    public UserTransactionsFragment() {
        final Function0<CarRepository> ownerProducer = () -> KoinJavaComponent.get(CarRepository.class);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ownerProducer);
    }

    // Waits out whatever remains of the minimum loading time since the view was created.
    public static final Object awaitRefreshInterval(final UserTransactionsFragment userTransactionsFragment, final Continuation continuation) {
        // The resource integer is treated as milliseconds: with a value of 500 and 200 ms elapsed
        // since lastLoadTime, remaining is 300 and the coroutine waits 300 ms; after 600 ms
        // remaining is -100 and nothing waits.
        final long remaining = userTransactionsFragment.getResources().getInteger(2131427340) - (SystemClock.elapsedRealtime() - userTransactionsFragment.lastLoadTime);
        if (remaining > 0L) {
            // Returns whatever delay returns, which lets the caller suspend; the Unit below means
            // resume immediately.
            return DelayKt.delay(remaining, continuation);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        final View inflate = inflater.inflate(2131558535, container, false);
        // i always holds the ID being looked up, so the exception below can name the view that was
        // not found.
        int i = 2131362075;
        final ImageButton imageButton = (ImageButton) inflate.findViewById(2131362075);
        if (imageButton != null) {
            i = 2131362222;
            final ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(2131362222);
            if (constraintLayout != null) {
                i = 2131362295;
                final View childView = inflate.findViewById(2131362295);
                if (childView != null) {
                    i = 2131362859;
                    final ProgressBar progressBar = (ProgressBar) inflate.findViewById(2131362859);
                    if (progressBar != null) {
                        i = 2131362926;
                        final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362926);
                        if (recyclerView != null) {
                            i = 2131363236;
                            final TextView textView = (TextView) inflate.findViewById(2131363236);
                            if (textView != null) {
                                i = 2131363258;
                                final TextView textView2 = (TextView) inflate.findViewById(2131363258);
                                if (textView2 != null) {
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                    // Every lookup succeeded; the inflated root is the
                                    // ConstraintLayout kept in the binding and returned.
                                    this.binding = new LiveDataTimerHolder(constraintLayout2, imageButton, childView, progressBar, recyclerView, textView, 11);
                                    return constraintLayout2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on getBinding returns null and the binding.getClass() checks throw
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // Recorded before the loader is launched, so awaitRefreshInterval measures from the moment
        // the view was set up.
        this.lastLoadTime = SystemClock.elapsedRealtime();
        // A new adapter is created on every view creation instead of reusing the previous one.
        this.transactionAdapter = new FuelHost();
        final LiveDataTimerHolder binding = this.binding;
        binding.getClass();
        final RecyclerView recyclerView = (RecyclerView) binding.list;
        final FuelHost transactionAdapter = this.transactionAdapter;
        if (transactionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
            throw null;
        }
        recyclerView.setAdapter(transactionAdapter);
        // A fixed size lets RecyclerView skip re-measuring itself when items change, and a null
        // animator turns off item change animations.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // Cancelled together with the view's lifecycle; it is launched after the adapter is
        // attached, so the list already has its adapter when the loader runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserTransactionsLoader(this, null, 1));
        final LiveDataTimerHolder binding2 = this.binding;
        binding2.getClass();
        ((ImageButton)binding2.backButton).setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        final LiveDataTimerHolder binding3 = this.binding;
        binding3.getClass();
        final ConstraintLayout constraintLayout = (ConstraintLayout)binding3.root;
        constraintLayout.getClass();
        ViewInsets.apply(constraintLayout, true, false, 13);
    }

    // profile area: the binding as the result step (UserTransactionsSuspendLambda.kt) reads it.
    public final LiveDataTimerHolder getBinding() {
        // Null whenever the view does not exist, so a caller outside the view lifecycle gets null.
        return this.binding;
    }
}
