/*
 * Shows a list of saved ads in a RecyclerView, together with separate views for a guest state and
 * a notice state. onCreateView checks that each required view exists and packs them into a
 * SavedAdsFragmentBinding. onViewCreated then sets up the list and its adapter, attaches the retry
 * and login click listeners, and starts two collecting coroutines tied to the view lifecycle.
 * onResume asks the refresher to reload, but only when a view exists and the account view model
 * reports a login. onDestroyView detaches the adapter before it drops the binding.
 */
package ir.fentatra.cartech.presentation.ui.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import unnamed.CollectCoroutine;
import unnamed.ProviderFactory2;
import unnamed.SavedAdsClickListener;
import unnamed.SavedAdsFragmentBinding;
import unnamed.SavedAdsRefresher;
import unnamed.ViewEventHandler;
import unnamed.ViewModelCreator;
import unnamed.SavedAdsAdapter;
import unnamed.SavedAdsAccount;
import unnamed.ViewInsets;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SavedAdsFragment extends Fragment {
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which does no locking. Their first read therefore
     * has to happen on a single thread, and here that is the main thread inside lifecycle
     * callbacks.
     */
    public final Lazy savedAdsRefresher = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(10, this, new ProviderFactory2(this, 1)));
    public final Lazy accountViewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(9, this, new ProviderFactory2(this, 0)));
    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    public SavedAdsFragmentBinding binding;
    public Boolean layoutCreated;
    /**
     * Created again in each onViewCreated and kept on the fragment instance, which is why
     * onDestroyView detaches it from the old RecyclerView.
     */
    public SavedAdsAdapter savedAdsAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(2131558526, parent, false);
        // missingId follows the lookup in progress, so the exception below names the first
        // required view that is absent.
        int missingId = 2131362090;
        MaterialButton loginButton = (MaterialButton) inflate.findViewById( 2131362090);
        if (loginButton != null) {
            missingId = 2131362060;
            Button retryButton = (Button) inflate.findViewById( 2131362060);
            if (retryButton != null) {
                missingId = 2131362616;
                LinearLayout filterChipsLayout = (LinearLayout) inflate.findViewById( 2131362616);
                if (filterChipsLayout != null) {
                    missingId = 2131362623;
                    ConstraintLayout guestState = (ConstraintLayout) inflate.findViewById( 2131362623);
                    if (guestState != null) {
                        missingId = 2131362621;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById( 2131362621);
                        if (recyclerView != null) {
                            missingId = 2131362858;
                            ProgressBar progressBar = (ProgressBar) inflate.findViewById( 2131362858);
                            if (progressBar != null) {
                                missingId = 2131363053;
                                LinearLayout footerLayout = (LinearLayout) inflate.findViewById( 2131363053);
                                if (footerLayout != null) {
                                    missingId = 2131363152;
                                    ConstraintLayout noticeState = (ConstraintLayout) inflate.findViewById( 2131363152);
                                    if (noticeState != null) {
                                        missingId = 2131363203;
                                        TextView emptyText = (TextView) inflate.findViewById( 2131363203);
                                        if (emptyText != null) {
                                            ConstraintLayout root;
                                            this.binding = new SavedAdsFragmentBinding(root = (ConstraintLayout) inflate, loginButton, retryButton, filterChipsLayout, guestState, recyclerView, progressBar, footerLayout, noticeState, emptyText, 3);
                                            root.getClass();
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        if (true) throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SavedAdsFragmentBinding binding = this.binding;
        binding.getClass();
        ((RecyclerView) binding.sixth).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both checks are needed. Without a view there is nothing to show, and a guest (loggedIn
        // false) triggers no refresh.
        if (this.binding != null && ((Boolean) ((SavedAdsAccount) this.accountViewModelHolder.getValue()).viewModel.getLoggedIn().getValue()).booleanValue()) {
            ((SavedAdsRefresher) this.savedAdsRefresher.getValue()).refresh();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives its item events through a ViewEventHandler that holds this
        // fragment.
        this.savedAdsAdapter = new SavedAdsAdapter(new ViewEventHandler(0, this));
        RecyclerView recyclerView = (RecyclerView) this.binding.sixth;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SavedAdsAdapter adapter = this.savedAdsAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            layoutManager.getClass();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Reverse layout places later adapter positions above earlier ones. With stackFromEnd
            // also set, LinearLayoutManager anchors the layout at the top, so the last adapter
            // item appears first at the top.
            linearLayoutManager.setReverseLayout(true);
            RecyclerView.LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
            currentLayoutManager.getClass();
            ((LinearLayoutManager) currentLayoutManager).setStackFromEnd(true);
            ((Button) this.binding.third).setOnClickListener(new SavedAdsClickListener(this, 0));
            ((MaterialButton) this.binding.second).setOnClickListener(new SavedAdsClickListener(this, 1));
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            // Both collectors run in the view lifecycle scope, so they stop when the view is
            // destroyed and start again on the next onViewCreated.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(this, null, 1));
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            lifecycleOwner.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(this, null, 2));
            ConstraintLayout root = (ConstraintLayout) this.binding.first;
            root.getClass();
            ViewInsets.apply(root, true, false, 13);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("savedAdsAdapter");
        throw null;
    }
}
