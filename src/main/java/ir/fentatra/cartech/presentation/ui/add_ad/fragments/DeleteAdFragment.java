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

import java.util.List;

import unnamed.AddAdViewModel;
import unnamed.BundleBuilder;
import unnamed.DeleteClickListener;
import unnamed.DependencyProvider;
import unnamed.ActionDispatchLambda;
import unnamed.Intrinsics;
import unnamed.FocusManager;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LifecycleOwner;
import unnamed.CoroutineLauncher;
import unnamed.MultiCoroutineTask;
import unnamed.ErrorThrower;
import unnamed.LazyMode;
import unnamed.SharedUtils;
import unnamed.ViewFinder;
import unnamed.ViewModelInitializer;
import unnamed.ReasonAdapter;
import unnamed.UiStateEmpty;
import unnamed.WindowInsetsUtils;

/**
 * Screen for choosing a reason before deleting an ad. The ad is identified by the "ad_id"
 * argument.
 */
public final class DeleteAdFragment extends Fragment
{
    public FocusManager binding;

    public String adId;

    public ReasonAdapter reasonAdapter;

    public final Lazy viewModel;

    public DeleteAdFragment()
    {
        DependencyProvider provider = new DependencyProvider(14, this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, provider, 17);
        viewModel = LazyFactory.create(LazyMode.NONE, initializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // adId stays null when there are no arguments or no "ad_id" entry. Nothing in this class
        // guards against that.
        adId = arguments != null ? arguments.getString("ad_id") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131558512, container, false);
        int missingId = 2131362075;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362075);
        if (backButton != null) {
            missingId = 2131362077;
            MaterialButton secondaryButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362077);
            if (secondaryButton != null) {
                missingId = 2131362084;
                MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362084);
                if (primaryButton != null) {
                    missingId = 2131362220;
                    // Some views are looked up only to check that they exist; they are not stored
                    // in the binding.
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362220) != null) {
                        missingId = 2131362226;
                        if ((NestedScrollView) ViewFinder.findChildViewById(view, 2131362226) != null) {
                            missingId = 2131362258;
                            if ((FrameLayout) ViewFinder.findChildViewById(view, 2131362258) != null) {
                                missingId = 2131362294;
                                View separator = ViewFinder.findChildViewById(view, 2131362294);
                                if (separator != null) {
                                    missingId = 2131362295;
                                    View shadow = ViewFinder.findChildViewById(view, 2131362295);
                                    if (shadow != null) {
                                        missingId = 2131362603;
                                        if ((LinearLayoutCompat) ViewFinder.findChildViewById(view, 2131362603) != null) {
                                            missingId = 2131362859;
                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131362859);
                                            if (progressBar != null) {
                                                missingId = 2131362925;
                                                RecyclerView reasonsList = (RecyclerView) ViewFinder.findChildViewById(view, 2131362925);
                                                if (reasonsList != null) {
                                                    missingId = 2131363256;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131363256) != null) {
                                                        missingId = 2131363258;
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363258) != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // Argument order must match the FocusManager
                                                            // constructor; the same type is built with different
                                                            // views in UserNotificationsFragment.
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
        ErrorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The reasons are a fixed list, and their order is the order the adapter shows them in.
        List reasons = BundleBuilder.listOf(new String[]{"در کارتِک فروخته شد", "از طریق دیگری فروخته شد", "از فروش منصرف شدم", "مشتری پیدا نشد", "دلایل دیگری دارم"});
        reasonAdapter = new ReasonAdapter(reasons, new ActionDispatchLambda(23, this));
        FocusManager b0 = binding;
        RecyclerView recyclerView = (RecyclerView) b0.recyclerView;
        ReasonAdapter reasonAdapter = this.reasonAdapter;
        if (reasonAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonAdapter");
            throw null;
        }
        recyclerView.setAdapter(reasonAdapter);
        FocusManager b1 = binding;
        ((MaterialButton) b1.primaryButton).setOnClickListener(new DeleteClickListener(this, 0));
        FocusManager b2 = binding;
        ((MaterialButton) b2.secondaryButton).setOnClickListener(new DeleteClickListener(this, 1));
        FocusManager b3 = binding;
        ((ImageButton) b3.backButton).setOnClickListener(new DeleteClickListener(this, 2));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new MultiCoroutineTask(6, null, this), 3);
        FocusManager b4 = binding;
        WindowInsetsUtils.applyInsets((ConstraintLayout) b4.root, true, false, 13);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        ((AddAdViewModel) viewModel.getValue()).deleteState.updateState(null, new UiStateEmpty(null, 7));
        binding = null;
    }
}
