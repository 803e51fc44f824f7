/*
 * Shows the trims for the brand and model passed in the arguments, with a search box and a row of
 * chosen items above the list. onCreate copies the ids and names out of the arguments.
 * onCreateView inflates the binding. onViewCreated wires two adapters, the close button and the
 * search listener, and starts two TrimsCollector coroutines. The view model is built lazily by
 * ViewModelCreator, which is given requireActivity as its supplier, and every view access depends
 * on the binding set between onCreateView and onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.ads.filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewModelCreator;
import unnamed.AccountViewModelHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.TrimSelectionAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.TrimsCollector;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.TextWatcherAdapter;
import unnamed.SelectTrimsBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.MultiTypeAdapter2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ViewEventHandler;
import unnamed.InsetsHelper;
import androidx.navigation.fragment.NavHostFragment;

public final class SelectTrimsFragment extends Fragment {
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the fragment holds no
     * views after they are torn down; reading it outside that window throws.
     */
    public SelectTrimsBinding binding;
    public int brandId;

    public String brandName;

    public final Lazy viewModel;

    public SelectTrimsFragment() {
        // LazyThreadSafetyMode.NONE skips locking, so the first read of the view model has to
        // happen on one thread; here that is the main thread, through lifecycle callbacks.
        ViewModelCreator creator = new ViewModelCreator(20, this, (kotlin.jvm.functions.Function0) this::requireActivity);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, creator);
        // -1 means no arguments were supplied. If arguments exist but lack a key, getInt returns 0
        // instead, so 0 can also reach the collectors.
        this.brandId = -1;
        this.modelId = -1;
    }

    /**
     * The first call creates the view model through the lazy, and later calls return that same
     * instance.
     */
    public final AccountViewModelHolder getViewModel() {
        return (AccountViewModelHolder) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            this.brandId = args.getInt("brand_id");
            this.brandName = args.getString("brand_name");
            this.modelId = args.getInt("model_id");
            this.modelName = args.getString("model_name");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SelectTrimsBinding.inflate(inflater, container);
        LinearLayoutCompat root = (LinearLayoutCompat) this.binding.root;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.titleView).setText("انتخاب تیپ");
        ((AppCompatEditText) this.binding.searchEdit).setHint("جستجوی تیپ...");
        // The adapters are rebuilt with every new view, because the recycler views they attach to
        // are new as well.
        this.trimAdapter = new TrimSelectionAdapter(this);
        RecyclerView recyclerView = (RecyclerView) this.binding.trimsRecycler;
        TrimSelectionAdapter trimSelectionAdapter = this.trimAdapter;
        // This mirrors a Kotlin lateinit check: it cannot fail right after the assignment, but an
        // unset field would throw UninitializedPropertyAccessException rather than a plain
        // NullPointerException.
        if (trimSelectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trimAdapter");
            throw null;
        }
        recyclerView.setAdapter(trimSelectionAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // The adapter for the chosen items gets a ViewEventHandler bound to this fragment, which
        // is how clicks on a chip reach back here.
        this.selectedChipAdapter = new MultiTypeAdapter2(new ViewEventHandler(2, this), 0);
        RecyclerView recyclerView2 = (RecyclerView) this.binding.selectedRecycler;
        MultiTypeAdapter2 multiTypeAdapter2 = this.selectedChipAdapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedChipAdapter");
            throw null;
        }
        recyclerView2.setAdapter(multiTypeAdapter2);
        ((ImageButton) this.binding.closeButton).setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        ((AppCompatEditText) this.binding.searchEdit).addTextChangedListener(new TextWatcherAdapter(15, this));
        // Both collectors run in the view lifecycle scope, so they are cancelled in onDestroyView
        // and start again with the next view; the fragment's own scope would outlive the binding
        // they write to.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrimsCollector(this, null, 1));
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrimsCollector(this, null, 3));
        LinearLayoutCompat root = (LinearLayoutCompat) this.binding.root;
        InsetsHelper.applyInsets(root, true, false, 13);
    }
    /**
     * Stays null, like brandName, when the fragment has no arguments.
     */
    public String modelName;
    public int modelId;

    public MultiTypeAdapter2 selectedChipAdapter;

    public TrimSelectionAdapter trimAdapter;
}
