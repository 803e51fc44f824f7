/*
 * Shows a list of editor blocks in a RecyclerView, with back and action buttons, a loading
 * indicator and an empty layout. The constructor prepares a lazily resolved Koin dependency and an
 * adapter built over the aboutItems list. onCreateView checks that every required child view
 * exists and stores the used ones in a binding. onViewCreated wires both buttons, launches a
 * coroutine tied to the view's lifecycle and installs an insets listener on the root. The adapter
 * and list belong to the fragment instance, while the binding lives only from onCreateView to
 * onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AboutUsBinding;
import unnamed.BlockClickListener;
import kotlin.LazyKt;
import unnamed.AboutUsClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import org.koin.java.KoinJavaComponent;
import unnamed.CarRepository;
import unnamed.EditorBlockAdapter;
import kotlin.collections.EmptyList;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MultiCoroutineTask;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class AboutUsFragment extends Fragment {
    public final ArrayList aboutItems;
    public EditorBlockAdapter adapter;
    public AboutUsBinding binding;
    public final Lazy viewModel;

    public AboutUsFragment() {
        // Koin resolves the repository on first access of viewModel, and SYNCHRONIZED mode makes
        // concurrent first accesses share a single resolution.
        kotlin.jvm.functions.Function0<Object> provider = () -> KoinJavaComponent.get(CarRepository.class);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, provider);
        // This one ArrayList is both stored in aboutItems and passed to the adapter, so both refer
        // to the same list. Because it is built here, it outlives any single view.
        ArrayList editorBlocks = new ArrayList();
        this.aboutItems = editorBlocks;
        BlockClickListener blockClickListener = new BlockClickListener(this, 0);
        this.adapter = new EditorBlockAdapter(EmptyList.INSTANCE, editorBlocks, blockClickListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558496, container, false);
        // i tracks the ID reported in the error. Each failed lookup in the nested checks
        // overwrites it with the ID of the first view that was not found.
        int i = 2131362075;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362075);
        if (backButton != null) {
            Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131362068);
            if (actionButton != null) {
                LinearLayoutCompat containerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362214);
                if (containerLayout != null) {
                    // This view and the TextView below are only checked for presence and are not
                    // kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362222)) != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362232);
                        if (recyclerView != null) {
                            View emptyLayout = ViewBindings.findChildViewById(view, 2131362295);
                            if (emptyLayout != null) {
                                ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, 2131362611);
                                if (loadingIndicator != null) {
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131363258)) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new AboutUsBinding(
                                                root,
                                                backButton,
                                                actionButton,
                                                containerLayout,
                                                recyclerView,
                                                emptyLayout,
                                                loadingIndicator);
                                        root.getClass();
                                        return root;
                                    }
                                    i = 2131363258;
                                } else {
                                    i = 2131362611;
                                }
                            } else {
                                i = 2131362295;
                            }
                        } else {
                            i = 2131362232;
                        }
                    } else {
                        i = 2131362222;
                    }
                } else {
                    i = 2131362214;
                }
            } else {
                i = 2131362068;
            }
        }
        // The exception names the missing view by resource name, so a layout that drops a required
        // child fails at once.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding frees the views. Any later access through the getClass() checks in
        // this class throws instead of touching a dead view.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        AboutUsBinding binding = this.binding;
        binding.getClass();
        ((ImageButton) binding.backButton).setOnClickListener(new AboutUsClickListener(this, 0));
        binding = this.binding;
        binding.getClass();
        ((Button) binding.actionButton).setOnClickListener(new AboutUsClickListener(this, 1));
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getClass();
        // The view lifecycle owner's scope cancels this coroutine when the view is destroyed, even
        // if the fragment itself stays on the back stack.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCoroutineTask(0, null, this));
        binding = this.binding;
        binding.getClass();
        ConstraintLayout root = (ConstraintLayout) binding.root;
        root.getClass();
        // The root's window insets are handed to an InsetsListener built with the value 13.
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(13));
    }
}
