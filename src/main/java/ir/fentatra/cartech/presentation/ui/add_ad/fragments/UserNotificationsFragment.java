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

import unnamed.AddAdStatusViewModel;
import unnamed.ViewModelCreator;
import unnamed.LifecycleOwner;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.NotificationsClickListener;
import unnamed.Intrinsics;
import unnamed.ViewModelProducer;
import unnamed.Lazy;
import unnamed.NotificationsObserver;
import unnamed.MultiCoroutineTask;
import unnamed.FocusManager;
import unnamed.ErrorThrower;
import unnamed.CoroutineLauncher;
import unnamed.ViewModelScope;
import unnamed.OverviewAdapter;
import unnamed.ItemComparator;
import unnamed.SharedUtils;
import unnamed.ViewFinder;
import unnamed.WindowInsetsUtils;

/**
 * Lists the user's notifications and switches between the list, empty, loading and error views.
 */
public final class UserNotificationsFragment extends Fragment
{
    public FocusManager binding;

    public OverviewAdapter notificationsAdapter;

    public final Lazy viewModel;

    public UserNotificationsFragment()
    {
        ViewModelProducer producer = new ViewModelProducer(this, 3);
        ViewModelCreator creator = new ViewModelCreator(22, this, producer);
        viewModel = LazyFactory.create(LazyMode.NONE, creator);
    }

    /**
     * Leaves only the empty view showing (VISIBLE is 0, GONE is 8). Needs a live binding, so it is
     * only valid between onCreateView and onDestroyView.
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
        // missingId is advanced before each lookup, so the failure names the first absent view.
        int missingId = 2131362075;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362075);
        if (backButton != null) {
            missingId = 2131362068;
            MaterialButton actionButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362068);
            if (actionButton != null) {
                missingId = 2131362220;
                if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362220) != null) {
                    missingId = 2131362295;
                    View shadow = ViewFinder.findChildViewById(view, 2131362295);
                    if (shadow != null) {
                        missingId = 2131362327;
                        LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362327);
                        if (emptyLayout != null) {
                            missingId = 2131362338;
                            LinearLayout errorLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362338);
                            if (errorLayout != null) {
                                missingId = 2131362609;
                                LinearLayout loadingLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362609);
                                if (loadingLayout != null) {
                                    missingId = 2131362769;
                                    RecyclerView notificationsList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362769);
                                    if (notificationsList != null) {
                                        missingId = 2131363258;
                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363258) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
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
        ErrorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        notificationsAdapter = new OverviewAdapter(new ItemComparator(13), 4);
        FocusManager b0 = binding;
        RecyclerView recyclerView = (RecyclerView) b0.recyclerView;
        // A layout manager is set in code for this list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        OverviewAdapter overviewAdapter = notificationsAdapter;
        if (overviewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
            throw null;
        }
        recyclerView.setAdapter(overviewAdapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is tied to the view lifecycle and is restarted with each new view.
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new NotificationsObserver(this, null, 1), 3);
        FocusManager b1 = binding;
        ((ImageButton) b1.backButton).setOnClickListener(new NotificationsClickListener(this, 0));
        FocusManager b2 = binding;
        ((MaterialButton) b2.secondaryButton).setOnClickListener(new NotificationsClickListener(this, 1));
        AddAdStatusViewModel statusViewModel = getViewModel();
        // This task runs in the view model's scope, not the view's, so it keeps running after the
        // view is destroyed. A new one is launched each time a view is created.
        CoroutineLauncher.launch(ViewModelScope.get(statusViewModel), null, null, new MultiCoroutineTask(20, null, statusViewModel), 3);
        FocusManager b3 = binding;
        WindowInsetsUtils.applyInsets((ConstraintLayout) b3.root, true, false, 13);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Refreshes on every pause, whether or not the list changed.
        getViewModel().refresh();
    }
}
