package ir.fentatra.cartech.presentation.ui.add_ad.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

import unnamed.ActionDispatchLambda;
import unnamed.AdStatsClickListener;
import unnamed.BackStackEntry;
import unnamed.ByteUtil;
import unnamed.CoroutineLauncher;
import unnamed.EditorBinding;
import unnamed.ErrorThrower;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LifecycleOwner;
import unnamed.LiveDataObserver;
import unnamed.MultiPurposeHolder;
import unnamed.MutableLiveData;
import unnamed.DependencyProvider;
import unnamed.ResultKt;
import unnamed.SharedUtils;
import unnamed.StateHolder2;
import unnamed.StreamCloser;
import unnamed.SuspendTaskRunner;

/**
 * Shows statistics for one ad, identified by the "ad_id" argument: three stat cards and a line
 * chart.
 */
public final class AdStatsFragment extends Fragment {
    public EditorBinding binding;
    public String adId;
    public final Lazy viewModel$delegate;

    public AdStatsFragment() {
        // Unlike the other fragments, this lazy uses SYNCHRONIZED mode.
        this.viewModel$delegate = ByteUtil.lazy(LazyMode.SYNCHRONIZED, new DependencyProvider(8, this));
    }

    /**
     * Hides content and empty layouts and shows loading before the fetch. The coroutine decides
     * what is shown afterwards.
     */
    public final void loadStats(String adId) {
        ((NestedScrollView) this.binding.scrollView).setVisibility(8);
        ((LinearLayout) this.binding.loadingLayout).setVisibility(0);
        ((LinearLayout) this.binding.emptyLayout).setVisibility(8);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Scoped to the view lifecycle owner rather than the fragment, so the task belongs to this
        // view instance and not a later one.
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new SuspendTaskRunner(this, adId, null, 2), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // The key here is "ad_id", while the payment fragment uses "adId". The caller must use
        // this exact key. With no arguments adId is null.
        this.adId = args != null ? args.getString("ad_id") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(2131558505, container, false);
        // i tracks the ID being looked up, so the error names the first missing view.
        int i = 2131362075;
        ImageButton imageButton = (ImageButton) StreamCloser.findView(root, 2131362075);
        if (imageButton != null) {
            i = 2131362088;
            MaterialButton materialButton = (MaterialButton) StreamCloser.findView(root, 2131362088);
            if (materialButton != null) {
                i = 2131362068;
                MaterialButton materialButton2 = (MaterialButton) StreamCloser.findView(root, 2131362068);
                if (materialButton2 != null) {
                    i = 2131362226;
                    NestedScrollView nestedScrollView = (NestedScrollView) StreamCloser.findView(root, 2131362226);
                    if (nestedScrollView != null) {
                        i = 2131362245;
                        // Presence-only check: this view is not stored in the binding.
                        if ((ConstraintLayout) StreamCloser.findView(root, 2131362245) != null) {
                            i = 2131362250;
                            LineChart lineChart = (LineChart) StreamCloser.findView(root, 2131362250);
                            if (lineChart != null) {
                                i = 2131362295;
                                // Looked up as a plain View, so any view type with this ID
                                // satisfies the check.
                                View view = StreamCloser.findView(root, 2131362295);
                                if (view != null) {
                                    i = 2131362338;
                                    LinearLayout linearLayout = (LinearLayout) StreamCloser.findView(root, 2131362338);
                                    if (linearLayout != null) {
                                        i = 2131362609;
                                        LinearLayout linearLayout2 = (LinearLayout) StreamCloser.findView(root, 2131362609);
                                        if (linearLayout2 != null) {
                                            i = 2131363050;
                                            View view2 = StreamCloser.findView(root, 2131363050);
                                            if (view2 != null) {
                                                // Each of the three stat cards is an included layout
                                                // wrapped by bindCardView. All three must be
                                                // present.
                                                MultiPurposeHolder tvBinding = MultiPurposeHolder.bindCardView(view2);
                                                i = 2131363051;
                                                View view3 = StreamCloser.findView(root, 2131363051);
                                                if (view3 != null) {
                                                    MultiPurposeHolder tvBinding2 = MultiPurposeHolder.bindCardView(view3);
                                                    i = 2131363052;
                                                    View view4 = StreamCloser.findView(root, 2131363052);
                                                    if (view4 != null) {
                                                        MultiPurposeHolder tvBinding3 = MultiPurposeHolder.bindCardView(view4);
                                                        i = 2131363060;
                                                        // The remaining lookups only verify that the views
                                                        // exist. None of them is stored.
                                                        if ((LinearLayout) StreamCloser.findView(root, 2131363060) != null) {
                                                            i = 2131363223;
                                                            if ((TextView) StreamCloser.findView(root, 2131363223) != null) {
                                                                i = 2131363225;
                                                                if ((TextView) StreamCloser.findView(root, 2131363225) != null) {
                                                                    i = 2131363226;
                                                                    if ((TextView) StreamCloser.findView(root, 2131363226) != null) {
                                                                        i = 2131363258;
                                                                        if ((TextView) StreamCloser.findView(root, 2131363258) != null) {
                                                                            // The root here is a LinearLayoutCompat, not a
                                                                            // ConstraintLayout as in the sibling fragments.
                                                                            LinearLayoutCompat root2 = (LinearLayoutCompat) root;
                                                                            // Fields are assigned one by one. Every view stored
                                                                            // here was null-checked above.
                                                                            EditorBinding editorBinding = new EditorBinding(0);
                                                                            editorBinding.root = root2;
                                                                            editorBinding.backButton = imageButton;
                                                                            editorBinding.shareButton = materialButton;
                                                                            editorBinding.reportButton = materialButton2;
                                                                            editorBinding.scrollView = nestedScrollView;
                                                                            editorBinding.chart = lineChart;
                                                                            editorBinding.separatorView = view;
                                                                            editorBinding.emptyLayout = linearLayout;
                                                                            editorBinding.loadingLayout = linearLayout2;
                                                                            editorBinding.firstStatCard = tvBinding;
                                                                            editorBinding.secondStatCard = tvBinding2;
                                                                            editorBinding.thirdStatCard = tvBinding3;
                                                                            this.binding = editorBinding;
                                                                            return root2;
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
                    }
                }
            }
        }
        // Reached only when a lookup fails. The resource name of ID i is included in the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(i));
        // This throws, so the null return below is never reached.
        ErrorThrower.throwNullPointer(message);
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view. Any binding access after this point fails.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Without an ID no load starts and the loading layout is never shown. The user only gets a
        // toast, and the click listeners below are still set.
        String adId = this.adId;
        if (adId != null) {
            loadStats(adId);
        } else {
            Toast.makeText(requireContext(), "شناسه آگهی دریافت نشد", Toast.LENGTH_SHORT).show();
        }
        ((ImageButton) this.binding.backButton).setOnClickListener(new AdStatsClickListener(this, 0));
        ((MaterialButton) this.binding.shareButton).setOnClickListener(new AdStatsClickListener(this, 1));
        ((MaterialButton) this.binding.reportButton).setOnClickListener(new AdStatsClickListener(this, 2));
        LinearLayoutCompat root = (LinearLayoutCompat) this.binding.root;
        // Applied to the root after the listeners are attached.
        ResultKt.configureScroll(root, true, false, 13);
        // Observes state stored on the current back stack entry. Nothing is observed when there is
        // no entry.
        BackStackEntry currentBackStackEntry = CoroutineLauncher.findNavController(this).backStack.getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            StateHolder2 stateHolder2 = currentBackStackEntry.getStateHolder();
            if (stateHolder2 != null) {
                MutableLiveData liveData = stateHolder2.getLiveData();
                // Uses the view lifecycle owner, so updates stop once the view, and with it the
                // binding, is gone.
                liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new ActionDispatchLambda(4, this), 3));
            }
        }
    }
}
