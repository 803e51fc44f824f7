/*
 * Lets the user pick provinces, either as a multi-choice filter or, when the
 * single_selection_for_ad argument is true, as a single pick. onCreate chooses the mode and, in
 * filter mode, copies the view model's trimsState value into cityMapState. onCreateView binds
 * views by id and throws if any is missing. onViewCreated stacks a header adapter over the
 * location list and sets up the chip row, buttons and a collector coroutine. The header path can
 * request location permission, read the current location through the fused client, or show a
 * dialog after a refusal; search swaps the running load job, and onDestroyView cancels both jobs.
 */
package ir.fentatra.cartech.presentation.ui.ads.selectLocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionRequest;
import unnamed.PermissionResultCallback;
import unnamed.ProvinceFilterUpdaterKt;
import unnamed.ProvinceResultListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.ConcatAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import unnamed.FeatureAdapter;
import unnamed.ViewModelCreator;
import unnamed.AccountViewModelHolder;
import unnamed.CityFilterViewModel;
import unnamed.HeaderWithGeoAdapter;
import unnamed.MileageBindings;
import unnamed.MultiLambda;
import unnamed.ProvinceSelectionCallback;
import unnamed.MultiCoroutineTask;
import unnamed.ProvinceClickListener;
import unnamed.ProvinceDialogClickListener;
import unnamed.LocationListAdapter;
import unnamed.ProvinceFragmentProvider;
import unnamed.ViewInsets;

public final class SelectProvinceFragment extends Fragment {
    /**
     * Cancelled in onDestroyView together with loadJob.
     */
    public Job searchJob;
    /**
     * Holds the latest search coroutine. search cancels it before launching the next one, so an
     * earlier query's work is stopped when a new one starts.
     */
    public Job loadJob;
    public MileageBindings binding;
    /**
     * Set once in onCreate. It decides the search branch, whether the top bar shows, and whether
     * the location adapter gets an extra callback.
     */
    public boolean singleSelection;
    public LocationListAdapter locationAdapter;
    public HeaderWithGeoAdapter headerWithGeoAdapter;
    public FeatureAdapter selectedChipAdapter;
    public final Lazy viewModel;

    public final Lazy locationViewModel;

    public final Lazy permissionViewModel;

    public final Lazy locationSettingsClient;

    /**
     * registerForActivityResult has to run while the fragment is being initialised, before it is
     * created, which is why it is called in the constructor. The returned results go to
     * ProvinceResultListener kind 2.
     */
    public final ActivityResultLauncher settingsLauncher;

    public SelectProvinceFragment() {
        Function0 ownerProvider = this::requireActivity;
        ViewModelCreator creator = new ViewModelCreator(18, this, ownerProvider);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, creator);
        Function0 locationOwnerProvider = this::requireActivity;
        this.locationViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(19, this, locationOwnerProvider));
        ProvinceFragmentProvider permissionProvider = new ProvinceFragmentProvider(this, 2);
        // Unlike the two view-model lazies, this uses the default synchronized mode, and the
        // permission helper is only created on first use.
        this.permissionViewModel = LazyKt.lazy(permissionProvider);
        ProvinceFragmentProvider settingsProvider = new ProvinceFragmentProvider(this, 3);
        this.locationSettingsClient = LazyKt.lazy(settingsProvider);
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ProvinceResultListener(this, 2));
        this.settingsLauncher = launcher;
    }

    /**
     * Asks once for the current location at high accuracy. Success is handed to
     * ProvinceSelectionCallback kind 3 and failure to ProvinceResultListener kind 1, both on the
     * main thread.
     */
    public final void checkLocationSettings() {
        FusedLocationProviderClient client = (FusedLocationProviderClient) this.locationSettingsClient.getValue();
        // getClass serves as a null check: it throws NullPointerException here, before any request
        // is built, if the lazy gave null.
        client.getClass();
        CurrentLocationRequest.Builder builder = new CurrentLocationRequest.Builder();
        builder.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        // The client may return a cached fix only if it is no older than 2414 ms; otherwise it
        // takes a fresh reading.
        builder.setMaxUpdateAgeMillis(2414);
        // Passing a null cancellation token means this request cannot be cancelled from here.
        Task task = client.getCurrentLocation(builder.build(), null);
        ProvinceSelectionCallback callback = new ProvinceSelectionCallback(this, 2);
        OnSuccessListener successHandler = callback::invoke;
        task.getClass();
        // The main-thread executor runs the listeners where views can be touched.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successHandler);
        task.addOnFailureListener(executor, new ProvinceResultListener(this, 1));
    }

    // The single selection's view model is the ad wizard's (ViewModelCreator kind 19), not built yet.
    public final ViewModel getLocationViewModel() {
        return (ViewModel) this.locationViewModel.getValue();
    }

    public final void requestLocationPermission() {
        // Only coarse location is requested. The outcome flows to PermissionCallback, which is
        // wrapped in a PermissionResultCallback and attached to the request.
        PermissionManager value = (PermissionManager) this.permissionViewModel.getValue();
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        value.getClass();
        PermissionRequest request = value.request(permissions);
        PermissionCallback callback = new PermissionCallback(this);
        request.addCallback(new PermissionResultCallback(callback));
    }

    public static final void search(SelectProvinceFragment selectProvinceFragment, String query) {
        if (selectProvinceFragment.singleSelection) {
            Job job = selectProvinceFragment.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            LifecycleOwner viewLifecycleOwner = selectProvinceFragment.getViewLifecycleOwner();
            selectProvinceFragment.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> { throw new IllegalStateException("single selection belongs to the ad wizard, not built yet"); });
        } else {
            // In filter mode the previous load is cancelled, and updateProvinceFilter runs with
            // the query in the view lifecycle scope, so it also stops when the view goes.
            Job job2 = selectProvinceFragment.loadJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            LifecycleOwner viewLifecycleOwner2 = selectProvinceFragment.getViewLifecycleOwner();
            selectProvinceFragment.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ProvinceFilterUpdaterKt.updateProvinceFilter(selectProvinceFragment, query, cont));
        }
    }

    /**
     * Builds the location permission dialog from its own layout. When z is true, the title,
     * message and action text are replaced by the permanently-refused variant, and the action
     * button uses ProvinceDialogClickListener kind 0; otherwise the layout's own texts stay and
     * kind 1 is used.
     */
    public static final void showPermissionDialog(SelectProvinceFragment selectProvinceFragment, boolean z) {
        LayoutInflater layoutInflater = selectProvinceFragment.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.dialog_location_permission, null, false);
        // i always holds the id being looked up, so the exception names the first missing view;
        // for example, if cancelButton is absent, i is R.id.cancelButton at the throw.
        int i = R.id.actionButton;
        MaterialButton button = (MaterialButton) inflate.findViewById(R.id.actionButton);
        if (button != null) {
            i = R.id.cancelButton;
            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.cancelButton);
            if (materialButton != null) {
                i = R.id.messageText;
                TextView textView = (TextView) inflate.findViewById(R.id.messageText);
                if (textView != null) {
                    i = R.id.titleText;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.titleText);
                    if (textView2 != null) {
                        // The layout's root has to be a CardView, or this cast throws
                        // ClassCastException.
                        CardView cardView = (CardView) inflate;
                        AlertDialog dialog = new AlertDialog.Builder(selectProvinceFragment.requireContext()).setView(cardView).create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background lets the card's own shape and colour
                            // show instead of the default dialog frame.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        if (z) {
                            textView2.setText("دسترسی رد شده");
                            textView.setText("شما دسترسی به موقعیت مکانی را برای همیشه رد کرده\u200cاید. برای استفاده از این قابلیت، لطفاً از تنظیمات برنامه دسترسی را فعال کنید.");
                            button.setText("رفتن به تنظیمات");
                            button.setOnClickListener(new ProvinceDialogClickListener(selectProvinceFragment, dialog, 0));
                        } else {
                            button.setOnClickListener(new ProvinceDialogClickListener(selectProvinceFragment, dialog, 1));
                        }
                        // The cancel button only dismisses and does not trigger any permission or
                        // settings flow.
                        materialButton.setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final AccountViewModelHolder getViewModel() {
        return (AccountViewModelHolder) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean z = false;
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // The mode defaults to multi-choice when there are no arguments or the key is absent.
        if (args != null && args.getBoolean("single_selection_for_ad", false)) {
            z = true;
        }
        this.singleSelection = z;
        // Each time the fragment is created in filter mode, cityMapState is seeded with the
        // current trimsState value; single mode leaves both untouched.
        if (!z) {
            CityFilterViewModel cityFilter = this.getViewModel().cityFilter;
            cityFilter.cityMapState.setValue(cityFilter.trimsState.getValue());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_select_province, container, false);
        // i follows the same pattern as in the dialog: it names the view whose lookup failed, and
        // the walk stops at the first null.
        int i = R.id.topBar;
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.topBar);
        if (layout != null) {
            i = R.id.confirmButton;
            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.confirmButton);
            if (materialButton != null) {
                i = R.id.backButton;
                ImageButton imageButton = (ImageButton) view.findViewById(R.id.backButton);
                if (imageButton != null) {
                    i = R.id.locationsRecycler;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.locationsRecycler);
                    if (recyclerView != null) {
                        i = R.id.selectedRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.selectedRecycler);
                        if (recyclerView2 != null) {
                            i = R.id.placeholder;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.placeholder);
                            if (frameLayout != null) {
                                i = R.id.titleView;
                                TextView textView = (TextView) view.findViewById(R.id.titleView);
                                if (textView != null) {
                                    i = R.id.titleBar;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.titleBar);
                                    if (linearLayout != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        MileageBindings bindings = new MileageBindings(root, layout, materialButton, imageButton, recyclerView, recyclerView2, frameLayout, 5);
                                        this.binding = bindings;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Both jobs are cancelled before the binding is dropped, so nothing they resume into finds
        // a null binding.
        super.onDestroyView();
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean z = false;
        // Reset with every new view, so a load left pending by the previous view does not carry
        // over.
        this.isLoading = false;
        this.headerWithGeoAdapter = new HeaderWithGeoAdapter(new ProvinceSelectionCallback(this, 0), new ProvinceFragmentProvider(this, 0));
        ProvinceSelectionCallback callback = new ProvinceSelectionCallback(this, 3);
        // The final callback is passed only in single mode; in filter mode the adapter gets null
        // there.
        this.locationAdapter = new LocationListAdapter(callback, new MultiLambda(17, this), new ProvinceFragmentProvider(this, 1), this.singleSelection, this.singleSelection ? new ProvinceSelectionCallback(this, 4) : null);
        MileageBindings binding = this.binding;
        ((RecyclerView) binding.locationsRecycler).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        MileageBindings binding2 = this.binding;
        HeaderWithGeoAdapter headerWithGeoAdapter = this.headerWithGeoAdapter;
        if (headerWithGeoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerWithGeoAdapter");
            throw null;
        }
        LocationListAdapter locationAdapter = this.locationAdapter;
        if (locationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
            throw null;
        }
        // ConcatAdapter shows the header rows first and then the locations, in one scrolling list
        // that shares the layout manager set above.
        RecyclerView.Adapter[] adaptersArray = {headerWithGeoAdapter, locationAdapter};
        ((RecyclerView) binding2.locationsRecycler).setAdapter(new ConcatAdapter(adaptersArray));
        this.selectedChipAdapter = new FeatureAdapter(new ProvinceSelectionCallback(this, 5), 1);
        MileageBindings binding3 = this.binding;
        // The chip adapter goes on the binding's placeholderTitle view, which has to be a
        // RecyclerView for this cast to succeed.
        RecyclerView recyclerView = (RecyclerView) binding3.placeholderTitle;
        FeatureAdapter featureAdapter = this.selectedChipAdapter;
        if (featureAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedChipAdapter");
            throw null;
        }
        recyclerView.setAdapter(featureAdapter);
        MileageBindings binding4 = this.binding;
        ((ImageButton) binding4.textContainer).setOnClickListener(new ProvinceClickListener(this, 0));
        MileageBindings binding5 = this.binding;
        LinearLayout layout = (LinearLayout) binding5.topBar;
        // 8 is View.GONE and 0 is View.VISIBLE, so the top bar is hidden in single mode and shown
        // in filter mode.
        int tmp = this.singleSelection ? 8 : 0;
        layout.setVisibility(tmp);
        MileageBindings binding6 = this.binding;
        MaterialButton button = (MaterialButton) binding6.confirmButton;
        button.setOnClickListener(new ProvinceClickListener(this, 1));
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // This collector uses the view lifecycle scope, so it ends with the view, unlike searchJob
        // and loadJob, which are also cancelled by hand.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCoroutineTask(18, null, this));
        // z is true only when the host is AdCreationActivity, and the second argument to
        // ViewInsets.apply is its negation; any other host passes true.
        if (this.requireActivity() instanceof AdCreationActivity) {
            z = true;
        }
        MileageBindings binding7 = this.binding;
        ConstraintLayout root = (ConstraintLayout) binding7.container;
        ViewInsets.apply(root, !z, true, 5);
    }

    /**
     * Set to false at the start of every onViewCreated.
     */
    public boolean isLoading;
}
