/*
 * Shows statistics for one item, identified by the ad_id argument, on a screen with a line chart,
 * three stat cards, and loading, empty and content areas. onCreate reads the id and onCreateView
 * builds an EditorBinding by hand. onViewCreated then either starts loadStats or shows a short
 * toast when the id is missing, and after that wires the back, share and report buttons and the
 * insets. loadStats puts the screen into its loading state and hands the work to SuspendTaskRunner
 * in the view's lifecycle scope, so the job cannot outlive the view. The screen also observes
 * payment_success in the current back stack entry's SavedStateHandle and passes new values to
 * ActionDispatchLambda.
 */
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

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import unnamed.ActionDispatchLambda;
import unnamed.AdStatsClickListener;
import unnamed.CarRepository;
import unnamed.EditorBinding;
import unnamed.StatCardBinding;
import unnamed.SuspendTaskRunner;
import unnamed.ViewInsets;

public final class AdStatsFragment extends Fragment {
    public EditorBinding binding;
    public String adId;
    public final Lazy viewModel$delegate;

    public AdStatsFragment() {
        // Despite its name, this lazy holds a CarRepository resolved from the fragment's Koin
        // scope. With SYNCHRONIZED it is resolved exactly once even if first reached from several
        // threads.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(JvmClassMappingKt.getKotlinClass(CarRepository.class), null, null));
    }

    /**
     * Resets all three areas so that only the loading layout shows, whatever a previous load left
     * behind. For example, an empty layout shown by an earlier result is hidden again here.
     */
    public final void loadStats(String adId) {
        ((NestedScrollView) this.binding.scrollView).setVisibility(8);
        ((LinearLayout) this.binding.loadingLayout).setVisibility(0);
        ((LinearLayout) this.binding.emptyLayout).setVisibility(8);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The view lifecycle scope is cancelled when the view is destroyed, so SuspendTaskRunner
        // cannot run past it. EmptyCoroutineContext adds nothing, so the scope's main dispatcher
        // is used.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner(this, adId, null, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // The key is ad_id. If there is no bundle or no such key, adId is null and onViewCreated
        // shows a toast instead of loading.
        this.adId = args != null ? args.getString("ad_id") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dereferences inflater so that a null argument fails here with NullPointerException.
        inflater.getClass();
        View root = inflater.inflate(2131558505, container, false);
        // Each lookup first stores its id in i. If, say, the chart lookup returns null, i already
        // holds the chart's id, so the exception message names that resource.
        int i = 2131362075;
        ImageButton imageButton = (ImageButton) root.findViewById(2131362075);
        if (imageButton != null) {
            i = 2131362088;
            MaterialButton materialButton = (MaterialButton) root.findViewById(2131362088);
            if (materialButton != null) {
                i = 2131362068;
                MaterialButton materialButton2 = (MaterialButton) root.findViewById(2131362068);
                if (materialButton2 != null) {
                    i = 2131362226;
                    NestedScrollView nestedScrollView = (NestedScrollView) root.findViewById(2131362226);
                    if (nestedScrollView != null) {
                        i = 2131362245;
                        // This layout, the later LinearLayout and the four TextViews must exist
                        // but are only checked, not stored in the binding.
                        if ((ConstraintLayout) root.findViewById(2131362245) != null) {
                            i = 2131362250;
                            LineChart lineChart = (LineChart) root.findViewById(2131362250);
                            if (lineChart != null) {
                                i = 2131362295;
                                View view = root.findViewById(2131362295);
                                if (view != null) {
                                    i = 2131362338;
                                    LinearLayout linearLayout = (LinearLayout) root.findViewById(2131362338);
                                    if (linearLayout != null) {
                                        i = 2131362609;
                                        LinearLayout linearLayout2 = (LinearLayout) root.findViewById(2131362609);
                                        if (linearLayout2 != null) {
                                            i = 2131363050;
                                            View view2 = root.findViewById(2131363050);
                                            if (view2 != null) {
                                                // Each stat card is bound right after its own
                                                // container is found, so none of the three
                                                // StatCardBindings is created for a missing
                                                // container.
                                                StatCardBinding tvBinding = StatCardBinding.bindCardView(view2);
                                                i = 2131363051;
                                                View view3 = root.findViewById(2131363051);
                                                if (view3 != null) {
                                                    StatCardBinding tvBinding2 = StatCardBinding.bindCardView(view3);
                                                    i = 2131363052;
                                                    View view4 = root.findViewById(2131363052);
                                                    if (view4 != null) {
                                                        StatCardBinding tvBinding3 = StatCardBinding.bindCardView(view4);
                                                        i = 2131363060;
                                                        if ((LinearLayout) root.findViewById(2131363060) != null) {
                                                            i = 2131363223;
                                                            if ((TextView) root.findViewById(2131363223) != null) {
                                                                i = 2131363225;
                                                                if ((TextView) root.findViewById(2131363225) != null) {
                                                                    i = 2131363226;
                                                                    if ((TextView) root.findViewById(2131363226) != null) {
                                                                        i = 2131363258;
                                                                        if ((TextView) root.findViewById(2131363258) != null) {
                                                                            // The inflated root must be a LinearLayoutCompat;
                                                                            // any other root type fails this cast with
                                                                            // ClassCastException.
                                                                            LinearLayoutCompat root2 = (LinearLayoutCompat) root;
                                                                            // Filled field by field rather than through a
                                                                            // constructor. The views stored twice below need
                                                                            // both names set together, or code that reads only
                                                                            // one of the names gets null.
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
                                                                            // The names AdStatsUpdater reads the same views by.
                                                                            editorBinding.lineChart = lineChart;
                                                                            editorBinding.contentScroll = nestedScrollView;
                                                                            editorBinding.errorLayout = linearLayout;
                                                                            editorBinding.viewsCard = tvBinding;
                                                                            editorBinding.adClicksCard = tvBinding2;
                                                                            editorBinding.callClicksCard = tvBinding3;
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
        // Only reached when a lookup failed; getResourceName turns the id held in i into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; loadStats and the listeners must not touch binding after this
        // point.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        String adId = this.adId;
        // With no id, loading is skipped and the layouts stay as inflated, but the three button
        // listeners below are still set.
        if (adId != null) {
            loadStats(adId);
        } else {
            Toast.makeText(requireContext(), "شناسه آگهی دریافت نشد", Toast.LENGTH_SHORT).show();
        }
        ((ImageButton) this.binding.backButton).setOnClickListener(new AdStatsClickListener(this, 0));
        ((MaterialButton) this.binding.shareButton).setOnClickListener(new AdStatsClickListener(this, 1));
        ((MaterialButton) this.binding.reportButton).setOnClickListener(new AdStatsClickListener(this, 2));
        LinearLayoutCompat root = (LinearLayoutCompat) this.binding.root;
        ViewInsets.apply(root, true, false, 13);
        // The back stack entry or its state handle can be missing, and then no payment_success
        // observer is registered.
        NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            SavedStateHandle stateHolder2 = currentBackStackEntry.getSavedStateHandle();
            if (stateHolder2 != null) {
                MutableLiveData liveData = stateHolder2.getLiveData("payment_success");
                // Observed with the view's lifecycle owner, so delivery stops when the view is
                // destroyed. A value already stored under payment_success is delivered as soon as
                // observation starts.
                liveData.observe(getViewLifecycleOwner(), new ActionDispatchLambda(4, this)::invoke);
            }
        }
    }
}
