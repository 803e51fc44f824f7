/*
 * Shows a screen with fixed reasons for deleting an ad, two action buttons and a back button, for
 * the ad whose id arrives in the fragment arguments under "ad_id". onCreateView checks that every
 * required view exists and keeps a subset of them in a binding. onViewCreated fills the reason
 * list, attaches the three click listeners and starts one coroutine on the view lifecycle scope.
 * onDestroyView replaces the view model's delete state with a new DeleteAdState.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AddAdViewModel;
import unnamed.DeleteAdState;
import unnamed.DeleteClickListener;
import unnamed.ActionDispatchLambda;
import unnamed.FocusManager;
import unnamed.KoinViewModelInitializer;
import unnamed.MultiCoroutineTask;
import unnamed.ReasonAdapter;
import unnamed.ViewInsets;
import unnamed.ViewModelProducer;

public final class DeleteAdFragment extends Fragment
{
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FocusManager binding;

    /**
     * Null when the fragment has no arguments or they lack "ad_id", so readers must handle that
     * case.
     */
    public String adId;

    /**
     * Rebuilt in every onViewCreated, so a recreated view gets a fresh adapter.
     */
    public ReasonAdapter reasonAdapter;

    public final Lazy viewModel;

    public DeleteAdFragment()
    {
        ViewModelProducer provider = new ViewModelProducer(this, 3);
        KoinViewModelInitializer initializer = new KoinViewModelInitializer(this, provider, 17);
        // The view model is resolved lazily and without locking on its first getValue call.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments Bundle was set, hence the null check.
        Bundle arguments = getArguments();
        adId = arguments != null ? arguments.getString("ad_id") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131558512, container, false);
        // missingId always holds the id under test, so the final exception names the first missing
        // view.
        int missingId = 2131362075;
        ImageButton backButton = (ImageButton) view.findViewById(2131362075);
        if (backButton != null) {
            missingId = 2131362077;
            MaterialButton secondaryButton = (MaterialButton) view.findViewById(2131362077);
            if (secondaryButton != null) {
                missingId = 2131362084;
                MaterialButton primaryButton = (MaterialButton) view.findViewById(2131362084);
                if (primaryButton != null) {
                    missingId = 2131362220;
                    // Some views are checked only for presence and are not kept in the binding; if
                    // any of them is absent, inflation still aborts with the exception below.
                    if ((ConstraintLayout) view.findViewById(2131362220) != null) {
                        missingId = 2131362226;
                        if ((NestedScrollView) view.findViewById(2131362226) != null) {
                            missingId = 2131362258;
                            if ((FrameLayout) view.findViewById(2131362258) != null) {
                                missingId = 2131362294;
                                View separator = view.findViewById(2131362294);
                                if (separator != null) {
                                    missingId = 2131362295;
                                    View shadow = view.findViewById(2131362295);
                                    if (shadow != null) {
                                        missingId = 2131362603;
                                        if ((LinearLayoutCompat) view.findViewById(2131362603) != null) {
                                            missingId = 2131362859;
                                            ProgressBar progressBar = (ProgressBar) view.findViewById(2131362859);
                                            if (progressBar != null) {
                                                missingId = 2131362925;
                                                RecyclerView reasonsList = (RecyclerView) view.findViewById(2131362925);
                                                if (reasonsList != null) {
                                                    missingId = 2131363256;
                                                    if ((TextView) view.findViewById(2131363256) != null) {
                                                        missingId = 2131363258;
                                                        if ((TextView) view.findViewById(2131363258) != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // The binding keeps the root, the three buttons, two
                                                            // plain views, the progress bar and the reason list.
                                                            this.binding = new FocusManager(root, backButton,
                                                                    secondaryButton, primaryButton, separator, shadow, progressBar, reasonsList);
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
        // The adapter receives the five fixed labels in this order, together with a callback bound
        // to this fragment.
        List reasons = Arrays.asList(new String[]{"در کارتِک فروخته شد", "از طریق دیگری فروخته شد", "از فروش منصرف شدم", "مشتری پیدا نشد", "دلایل دیگری دارم"});
        reasonAdapter = new ReasonAdapter(reasons, new ActionDispatchLambda(23, this));
        FocusManager b0 = binding;
        RecyclerView recyclerView = (RecyclerView) b0.recyclerView;
        ReasonAdapter reasonAdapter = this.reasonAdapter;
        if (reasonAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonAdapter");
            throw null;
        }
        recyclerView.setAdapter(reasonAdapter);
        // The three listeners share one class and differ only in the integer passed with the
        // fragment: 0 for the primary button, 1 for the secondary button and 2 for back.
        FocusManager b1 = binding;
        ((MaterialButton) b1.primaryButton).setOnClickListener(new DeleteClickListener(this, 0));
        FocusManager b2 = binding;
        ((MaterialButton) b2.secondaryButton).setOnClickListener(new DeleteClickListener(this, 1));
        FocusManager b3 = binding;
        ((ImageButton) b3.backButton).setOnClickListener(new DeleteClickListener(this, 2));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The task runs in the view lifecycle scope, so it stops with the view, and each
        // onViewCreated starts a new one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCoroutineTask(6, null, this));
        FocusManager b4 = binding;
        ViewInsets.apply((ConstraintLayout) b4.root, true, false, 13);
    }

    @Override
    public final void onDestroyView()
    {
        // Reading viewModel here resolves it if that has not happened yet; replacing deleteState
        // means later readers of the view model start from a new DeleteAdState rather than this
        // screen's last result.
        super.onDestroyView();
        ((AddAdViewModel) viewModel.getValue()).deleteState.setValue(new DeleteAdState());
        // Cleared last, after the superclass teardown and the state reset.
        binding = null;
    }
}
