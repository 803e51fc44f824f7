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

import unnamed.FeatureAdapter;
import unnamed.LocationUpdateCoroutine;
import unnamed.ViewModelCreator;
import unnamed.DialogBuilder;
import unnamed.LocationRequestBuilder;
import unnamed.AccountViewModelHolder;
import unnamed.AppDialog;
import unnamed.PermissionRequest;
import unnamed.LazyMode;
import unnamed.SharedUtils;
import unnamed.CityFilterViewModel;
import unnamed.PermissionResultCallback;
import unnamed.PermissionCallback;
import unnamed.HeaderWithGeoAdapter;
import unnamed.MileageBindings;
import unnamed.SettingsClient;
import unnamed.Priority;
import unnamed.CoroutineHandle;
import unnamed.Intrinsics;
import unnamed.PermissionManager;
import unnamed.Executors;
import unnamed.StreamCloser;
import unnamed.Lazy;
import unnamed.MultiLambda;
import unnamed.PurchaseCallbackHolder;
import unnamed.ProvinceSelectionCallback;
import unnamed.MultiCoroutineTask;
import unnamed.ProvinceClickListener;
import unnamed.ErrorThrower;
import unnamed.ProvinceResultListener;
import unnamed.CollectRunner;
import unnamed.CoroutineLauncher;
import unnamed.ProvinceDialogClickListener;
import unnamed.ResultKt;
import unnamed.SettingsClientBase;
import unnamed.PagerAdapterBase;
import unnamed.LocationListAdapter;
import unnamed.ProvinceFragmentProvider;
import unnamed.Lazy2;
import unnamed.ClickActionListener;
import unnamed.ProvinceFilterUpdater;
import unnamed.Executor;
import unnamed.Task;
import unnamed.ResultContract;
import unnamed.ConcatenatedAdapter;
import unnamed.AdPostViewModel;
import unnamed.ViewModelStoreProvider;

/**
 * Province picker with two modes, single selection and multi-selection, chosen once in onCreate
 * from the arguments. Binding-backed fields are valid only while the view exists.
 */
public final class SelectProvinceFragment extends Fragment {
    public CoroutineHandle searchJob;
    public CoroutineHandle loadJob;
    public MileageBindings binding;
    public boolean singleSelection;
    public LocationListAdapter locationAdapter;
    public HeaderWithGeoAdapter headerWithGeoAdapter;
    public FeatureAdapter selectedChipAdapter;
    public final Lazy viewModel;

    public final Lazy locationViewModel;

    public final Lazy2 permissionViewModel;

    public final Lazy2 locationSettingsClient;

    public final ActivityResultLauncher settingsLauncher;

    public SelectProvinceFragment() {
        ViewModelStoreProvider ownerProvider = new ViewModelStoreProvider(this, 0);
        ViewModelCreator creator = new ViewModelCreator(18, this, ownerProvider);
        this.viewModel = CollectRunner.lazy(LazyMode.NONE, creator);
        ViewModelStoreProvider locationOwnerProvider = new ViewModelStoreProvider(this, 1);
        this.locationViewModel = CollectRunner.lazy(LazyMode.NONE, new ViewModelCreator(19, this, locationOwnerProvider));
        ProvinceFragmentProvider permissionProvider = new ProvinceFragmentProvider(this, 2);
        this.permissionViewModel = new Lazy2(permissionProvider);
        ProvinceFragmentProvider settingsProvider = new ProvinceFragmentProvider(this, 3);
        this.locationSettingsClient = new Lazy2(settingsProvider);
        // registerForActivityResult has to be called before the fragment is created, which is why
        // the launcher is registered in the constructor and not later.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(4), new ProvinceResultListener(this, 2));
        this.settingsLauncher = launcher;
    }

    /**
     * Asks the location settings client whether a high-accuracy request can be served. Both
     * listeners run on the main executor, so their callbacks can touch views.
     */
    public final void checkLocationSettings() {
        SettingsClientBase client = (SettingsClient) this.locationSettingsClient.getValue();
        client.getClass();
        LocationRequestBuilder builder = LocationRequestBuilder.create();
        builder.priority = Priority.HIGH_ACCURACY;
        builder.requestCode = 2414;
        Task task = client.checkSettings(0, builder.build());
        ProvinceSelectionCallback callback = new ProvinceSelectionCallback(this, 2);
        PurchaseCallbackHolder successHandler = new PurchaseCallbackHolder(13, callback);
        task.getClass();
        Executor executor = Executors.MAIN;
        task.addOnSuccessListener(executor, successHandler);
        task.addOnFailureListener(executor, new ProvinceResultListener(this, 1));
    }

    public final AdPostViewModel getLocationViewModel() {
        return (AdPostViewModel) this.locationViewModel.getValue();
    }

    public final void requestLocationPermission() {
        PermissionManager value = (PermissionManager) this.permissionViewModel.getValue();
        // Only coarse location is requested. Fine location is never asked for here.
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        value.getClass();
        PermissionRequest request = PermissionManager.request(value, PermissionRequest.of(PermissionManager.defaultRequest), permissions);
        PermissionCallback callback = new PermissionCallback(this);
        request.addCallback(new PermissionResultCallback(callback));
    }

    /**
     * Both branches cancel the previous loadJob before launching a new one, so only the latest
     * query keeps running and older results cannot overwrite newer ones. Single selection uses a
     * different loader from the multi-selection filter, and neither branch touches searchJob.
     */
    public static final void search(SelectProvinceFragment selectProvinceFragment, String query) {
        if (selectProvinceFragment.singleSelection) {
            CoroutineHandle job = selectProvinceFragment.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            LifecycleOwner viewLifecycleOwner = selectProvinceFragment.getViewLifecycleOwner();
            selectProvinceFragment.loadJob = CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new LocationUpdateCoroutine(selectProvinceFragment, query, null, 2), 3);
        } else {
            CoroutineHandle job2 = selectProvinceFragment.loadJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            LifecycleOwner viewLifecycleOwner2 = selectProvinceFragment.getViewLifecycleOwner();
            selectProvinceFragment.loadJob = CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner2), null, null, new ProvinceFilterUpdater(selectProvinceFragment, query, null), 3);
        }
    }

    /**
     * When z is true, the title, message and action button are replaced with text that sends the
     * user to the app settings, and the action uses listener variant 0. Otherwise the layout's own
     * texts stay and the action uses variant 1. The cancel button only acts on the dialog in both
     * cases.
     */
    public static final void showPermissionDialog(SelectProvinceFragment selectProvinceFragment, boolean z) {
        LayoutInflater layoutInflater = selectProvinceFragment.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.dialog_location_permission, null, false);
        // i always holds the id being looked up, so if a lookup returns null, the error names the
        // first missing view.
        int i = R.id.actionButton;
        MaterialButton button = (MaterialButton) StreamCloser.find(inflate, R.id.actionButton);
        if (button != null) {
            i = R.id.cancelButton;
            MaterialButton materialButton = (MaterialButton) StreamCloser.find(inflate, R.id.cancelButton);
            if (materialButton != null) {
                i = R.id.messageText;
                TextView textView = (TextView) StreamCloser.find(inflate, R.id.messageText);
                if (textView != null) {
                    i = R.id.titleText;
                    TextView textView2 = (TextView) StreamCloser.find(inflate, R.id.titleText);
                    if (textView2 != null) {
                        // The layout root must be a CardView, otherwise this cast fails.
                        CardView cardView = (CardView) inflate;
                        AppDialog dialog = new DialogBuilder(selectProvinceFragment.requireContext()).setView(cardView).create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the card visible, not
                            // the dialog's default frame.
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
                        materialButton.setOnClickListener(new ClickActionListener(24, dialog));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final AccountViewModelHolder getViewModel() {
        return (AccountViewModelHolder) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean z = false;
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // The flag defaults to false, so a missing bundle or key means multi-selection.
        if (args != null && args.getBoolean("single_selection_for_ad", false)) {
            z = true;
        }
        this.singleSelection = z;
        // Only multi-selection copies the current trimsState value into cityMapState. Single
        // selection leaves cityMapState as it was.
        if (!z) {
            CityFilterViewModel cityFilter = this.getViewModel().cityFilter;
            cityFilter.cityMapState.setValue(cityFilter.trimsState.getValue());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_select_province, container, false);
        int i = R.id.topBar;
        LinearLayout layout = (LinearLayout) StreamCloser.find(view, R.id.topBar);
        if (layout != null) {
            i = R.id.confirmButton;
            MaterialButton materialButton = (MaterialButton) StreamCloser.find(view, R.id.confirmButton);
            if (materialButton != null) {
                i = R.id.backButton;
                ImageButton imageButton = (ImageButton) StreamCloser.find(view, R.id.backButton);
                if (imageButton != null) {
                    i = R.id.locationsRecycler;
                    RecyclerView recyclerView = (RecyclerView) StreamCloser.find(view, R.id.locationsRecycler);
                    if (recyclerView != null) {
                        i = R.id.selectedRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) StreamCloser.find(view, R.id.selectedRecycler);
                        if (recyclerView2 != null) {
                            i = R.id.placeholder;
                            FrameLayout frameLayout = (FrameLayout) StreamCloser.find(view, R.id.placeholder);
                            if (frameLayout != null) {
                                i = R.id.titleView;
                                TextView textView = (TextView) StreamCloser.find(view, R.id.titleView);
                                if (textView != null) {
                                    i = R.id.titleBar;
                                    LinearLayout linearLayout = (LinearLayout) StreamCloser.find(view, R.id.titleBar);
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
        // Reached only when a lookup returned null. The i pattern is the same as in
        // showPermissionDialog.
        ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both jobs are cancelled when the view goes away, so no coroutine keeps working against a
        // cleared binding. Either one may still be null if it was never started.
        CoroutineHandle job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineHandle job2 = this.loadJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean z = false;
        // The fragment can outlive its view, so the loading flag is reset whenever a new view is
        // built.
        this.isLoading = false;
        this.headerWithGeoAdapter = new HeaderWithGeoAdapter(new ProvinceSelectionCallback(this, 0), new ProvinceFragmentProvider(this, 0));
        ProvinceSelectionCallback callback = new ProvinceSelectionCallback(this, 3);
        // The extra callback is passed only in single-selection mode. Multi-selection passes null.
        this.locationAdapter = new LocationListAdapter(callback, new MultiLambda(17, this), new ProvinceFragmentProvider(this, 1), this.singleSelection, this.singleSelection ? new ProvinceSelectionCallback(this, 4) : null);
        MileageBindings binding = this.binding;
        ((RecyclerView) binding.locationsRecycler).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        MileageBindings binding2 = this.binding;
        HeaderWithGeoAdapter headerWithGeoAdapter = this.headerWithGeoAdapter;
        if (headerWithGeoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccess("headerWithGeoAdapter");
            throw null;
        }
        LocationListAdapter locationAdapter = this.locationAdapter;
        if (locationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccess("locationAdapter");
            throw null;
        }
        // The order decides the row order: the header rows come before the location rows in the
        // concatenated list.
        PagerAdapterBase[] adaptersArray = {headerWithGeoAdapter, locationAdapter};
        ((RecyclerView) binding2.locationsRecycler).setAdapter(new ConcatenatedAdapter(adaptersArray));
        this.selectedChipAdapter = new FeatureAdapter(new ProvinceSelectionCallback(this, 5), 1);
        MileageBindings binding3 = this.binding;
        RecyclerView recyclerView = (RecyclerView) binding3.placeholderTitle;
        FeatureAdapter featureAdapter = this.selectedChipAdapter;
        if (featureAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccess("selectedChipAdapter");
            throw null;
        }
        recyclerView.setAdapter(featureAdapter);
        MileageBindings binding4 = this.binding;
        ((ImageButton) binding4.textContainer).setOnClickListener(new ProvinceClickListener(this, 0));
        MileageBindings binding5 = this.binding;
        LinearLayout layout = (LinearLayout) binding5.topBar;
        // 8 is View.GONE and 0 is View.VISIBLE, so the top bar is hidden only in single-selection
        // mode.
        int tmp = this.singleSelection ? 8 : 0;
        layout.setVisibility(tmp);
        MileageBindings binding6 = this.binding;
        MaterialButton button = (MaterialButton) binding6.confirmButton;
        button.setOnClickListener(new ProvinceClickListener(this, 1));
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // This collector is not stored in loadJob, so cancelling a search leaves it running. It
        // ends with the view lifecycle scope.
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new MultiCoroutineTask(18, null, this), 3);
        if (this.requireActivity() instanceof AdCreationActivity) {
            z = true;
        }
        MileageBindings binding7 = this.binding;
        ConstraintLayout root = (ConstraintLayout) binding7.container;
        // The first flag is false only when the host activity is AdCreationActivity.
        ResultKt.applyInsets(root, !z, true, 5);
    }

    public boolean isLoading;
}
