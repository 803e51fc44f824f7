/*
 * Shows the user's notifications in a vertical list with separate empty, loading and error
 * layouts, a back button and one more button, all backed by an AddAdStatusViewModel. onViewCreated
 * sets up the list adapter, starts an observer on the view lifecycle scope and launches a task in
 * the view model's own scope. The view model is asked to refresh every time the fragment pauses.
 * showEmptyState is a static helper that switches the four content views to the empty case.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AddAdStatusViewModel;
import unnamed.ViewModelCreator;
import unnamed.NotificationsClickListener;
import unnamed.ViewModelProducer;
import unnamed.NotificationsObserver;
import unnamed.MultiCoroutineTask;
import unnamed.FocusManager;
import unnamed.OverviewAdapter;
import unnamed.ItemComparator;
import unnamed.ViewInsets;

public final class UserNotificationsFragment extends Fragment
{
    /**
     * Holds the inflated views only between onCreateView and onDestroyView, and is null at other
     * times.
     */
    public FocusManager binding;

    /**
     * Created anew in each onViewCreated, so an adapter is never carried over to a recreated view.
     */
    public OverviewAdapter notificationsAdapter;

    public final Lazy viewModel;

    public UserNotificationsFragment()
    {
        ViewModelProducer producer = new ViewModelProducer(this, 3);
        ViewModelCreator creator = new ViewModelCreator(22, this, producer);
        // The view model is resolved lazily and without locking on the first getViewModel call.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, creator);
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the empty layout remains, while the
     * list, loading and error layouts take no space; binding is read here, so this is valid only
     * while the view exists.
     */
    public static final void showEmptyState(UserNotificationsFragment fragment)
    {
        FocusManager b0 = fragment.binding;
        ((LinearLayout) b0.emptyView).setVisibility(0);
        FocusManager b1 = fragment.binding;
        ((RecyclerView) b1.recyclerView).setVisibility(8);
        FocusManager b2 = fragment.binding;
        ((LinearLayout) b2.loadingView).setVisibility(8);
        FocusManager b3 = fragment.binding;
        ((LinearLayout) b3.errorView).setVisibility(8);
    }

    public final AddAdStatusViewModel getViewModel()
    {
        return (AddAdStatusViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131558534, container, false);
        // missingId tracks the id being looked up so the exception names the first absent view;
        // the ConstraintLayout and TextView lookups are presence checks only.
        int missingId = 2131362075;
        ImageButton backButton = (ImageButton) view.findViewById(2131362075);
        if (backButton != null) {
            missingId = 2131362068;
            MaterialButton actionButton = (MaterialButton) view.findViewById(2131362068);
            if (actionButton != null) {
                missingId = 2131362220;
                if ((ConstraintLayout) view.findViewById(2131362220) != null) {
                    missingId = 2131362295;
                    View shadow = view.findViewById(2131362295);
                    if (shadow != null) {
                        missingId = 2131362327;
                        LinearLayout emptyLayout = (LinearLayout) view.findViewById(2131362327);
                        if (emptyLayout != null) {
                            missingId = 2131362338;
                            LinearLayout errorLayout = (LinearLayout) view.findViewById(2131362338);
                            if (errorLayout != null) {
                                missingId = 2131362609;
                                LinearLayout loadingLayout = (LinearLayout) view.findViewById(2131362609);
                                if (loadingLayout != null) {
                                    missingId = 2131362769;
                                    RecyclerView notificationsList = (RecyclerView) view.findViewById(2131362769);
                                    if (notificationsList != null) {
                                        missingId = 2131363258;
                                        if ((TextView) view.findViewById(2131363258) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The binding keeps the root, both buttons, the shadow
                                            // view, the three state layouts and the list.
                                            this.binding = new FocusManager(root, backButton, actionButton, shadow,
                                                    emptyLayout, errorLayout, loadingLayout, notificationsList);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is given an item comparator and a fixed integer argument.
        notificationsAdapter = new OverviewAdapter(new ItemComparator(13), 4);
        FocusManager b0 = binding;
        RecyclerView recyclerView = (RecyclerView) b0.recyclerView;
        // A LinearLayoutManager built from a context alone lays the items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        OverviewAdapter overviewAdapter = notificationsAdapter;
        if (overviewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        recyclerView.setAdapter(overviewAdapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsObserver(this, null, 1));
        FocusManager b1 = binding;
        ((ImageButton) b1.backButton).setOnClickListener(new NotificationsClickListener(this, 0));
        // The second button uses the same listener class as back, with selector 1 instead of 0.
        FocusManager b2 = binding;
        ((MaterialButton) b2.secondaryButton).setOnClickListener(new NotificationsClickListener(this, 1));
        AddAdStatusViewModel statusViewModel = getViewModel();
        // This task runs in viewModelScope rather than the view's scope, so onDestroyView does not
        // cancel it and it lasts until the view model is cleared; every onViewCreated launches
        // another one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(statusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCoroutineTask(20, null, statusViewModel));
        FocusManager b3 = binding;
        ViewInsets.apply((ConstraintLayout) b3.root, true, false, 13);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Cleared after super.onDestroyView so that the views are not held after the fragment
        // outlives its view.
        binding = null;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // A refresh is requested on every pause, not just the first, so leaving the screen always
        // asks the view model to reload.
        getViewModel().refresh();
    }
}
