/*
 * Lets the user choose a brand and then a model for a new ad from a searchable list. It reads the
 * list from its own AdCreationBrandViewModel and the pending brand from the AdCreationViewModel,
 * and onCreateView builds the binding that onDestroyView clears. onViewCreated attaches the list
 * adapter, starts two collecting coroutines tied to the view's lifecycle, hooks the search box and
 * the chip close icons, and, when the parent holds a pending brand and the list is still empty,
 * starts loading that brand's models in the view model's scope.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActionDispatchLambda;
import unnamed.AdCreationBrandViewModel;
import unnamed.AdItemBinding;
import unnamed.AdCreationViewModel;
import unnamed.CloseIconListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ModelsLoader;
import unnamed.MultiTypeAdapter2;
import unnamed.ObserveCoroutine;
import unnamed.TextWatcherAdapter;
import unnamed.ViewModelInitializer;
import unnamed.ViewModelOwnerHolder;

public final class AdCreationSelectBrandAndModelFragment extends Fragment {

    /**
     * Created on first use through the holder built with index 1 in the constructor.
     */
    public final Lazy viewModel;
    /**
     * Created on first use through the holder built with index 0; read only for pendingStateLive.
     */
    public final Lazy parentViewModel;
    /**
     * Valid only between onCreateView and onDestroyView, like the binding of the sale information
     * page.
     */
    public AdItemBinding binding;
    public MultiTypeAdapter2 listAdapter;

    /**
     * Both lazies use NONE, so neither locks; they must be first read from one thread, and each
     * view model is resolved only when first needed.
     */
    public AdCreationSelectBrandAndModelFragment() {
        ViewModelOwnerHolder ownerHolder = new ViewModelOwnerHolder(this, 1);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerHolder, 4);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel = LazyKt.lazy(mode, initializer);
        ViewModelOwnerHolder parentOwnerHolder = new ViewModelOwnerHolder(this, 0);
        this.parentViewModel = LazyKt.lazy(mode, new ViewModelInitializer(this, parentOwnerHolder, 3));
    }

    public final AdCreationBrandViewModel getViewModel() {
        return (AdCreationBrandViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        View root = inflater.inflate(2131558501, container, false);
        // id tracks the view being looked up so the failure path below can name the missing
        // resource.
        int id = 2131362018;
        Chip brandChip = (Chip) ViewBindings.findChildViewById(root, 2131362018);
        if (brandChip != null) {
            id = 2131362019;
            // Checked only for presence and not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362019) != null) {
                id = 2131362020;
                Chip modelChip = (Chip) ViewBindings.findChildViewById(root, 2131362020);
                if (modelChip != null) {
                    id = 2131362021;
                    ImageView searchClear = (ImageView) ViewBindings.findChildViewById(root, 2131362021);
                    if (searchClear != null) {
                        id = 2131362022;
                        ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362022);
                        if (searchIcon != null) {
                            id = 2131362023;
                            Chip statusChip = (Chip) ViewBindings.findChildViewById(root, 2131362023);
                            if (statusChip != null) {
                                id = 2131362329;
                                TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362329);
                                if (title != null) {
                                    id = 2131362606;
                                    TextView summary = (TextView) ViewBindings.findChildViewById(root, 2131362606);
                                    if (summary != null) {
                                        id = 2131362895;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362895);
                                        if (recyclerView != null) {
                                            id = 2131362960;
                                            TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362960);
                                            if (searchInput != null) {
                                                id = 2131362963;
                                                if ((TextInputLayout) ViewBindings.findChildViewById(root, 2131362963) != null) {
                                                    this.binding = new AdItemBinding(
                                                        (ConstraintLayout) root,
                                                        brandChip,
                                                        modelChip,
                                                        searchClear,
                                                        searchIcon,
                                                        statusChip,
                                                        title,
                                                        summary,
                                                        recyclerView,
                                                        searchInput,
                                                        1
                                                    );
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
        // Reached only when some required view is absent; the exception names it through its
        // resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the views can be released while the fragment itself lives
        // on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // A new adapter is made for every view, with a callback that routes list actions back into
        // this fragment.
        this.listAdapter = new MultiTypeAdapter2(new ActionDispatchLambda(3, this));
        AdItemBinding binding = this.binding;
        ((RecyclerView)binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        AdItemBinding binding2 = this.binding;
        RecyclerView recyclerView = (RecyclerView)binding2.recyclerView;
        MultiTypeAdapter2 adapter = this.listAdapter;
        // The adapter was assigned just above, so this guard only throws if that assignment is
        // removed.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Both coroutines run in the view's lifecycle scope and are cancelled when the view is
        // destroyed, so they restart with each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCoroutine(this, null, 1));
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCoroutine(this, null, 3));
        AdItemBinding binding3 = this.binding;
        ((TextInputEditText)binding3.searchInput).addTextChangedListener(new TextWatcherAdapter(0, this));
        AdItemBinding binding4 = this.binding;
        ((Chip)binding4.brandChip).setOnCloseIconClickListener(new CloseIconListener(this, 0));
        AdItemBinding binding5 = this.binding;
        ((Chip)binding5.modelChip).setOnCloseIconClickListener(new CloseIconListener(this, 1));
        // The pending brand is kept as a string in the parent view model; with none pending, the
        // list is left as the collectors provide it.
        String brandState = (String)((AdCreationViewModel)this.parentViewModel.getValue()).pendingStateLive.getValue();
        if (brandState == null) {
            return;
        }
        AdCreationBrandViewModel vm = this.getViewModel();
        // Load the models of the pending brand only when nothing is listed yet
        if (vm.items.isEmpty()) {
            // parseInt throws NumberFormatException unless the text is a decimal integer; "27",
            // for example, stores 27 as selectedId and passes it to the loader.
            int selectedId = vm.selectedId = Integer.parseInt(brandState);
            // The loader runs in the view model's scope, so it survives recreation of the view;
            // the emptiness check above keeps a recreated view from loading the same models again.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelsLoader(vm, selectedId, null, 0));
        }
    }
}
