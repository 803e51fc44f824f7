/*
 * Builds a news search screen. onCreateView inflates the layout and looks up each required child
 * view, failing fast if one is absent, then stores them in a ViewBindingHolder. onViewCreated uses
 * that holder to set up the list, the click, editor-action and text listeners, a fragment-result
 * listener and a coroutine tied to the view lifecycle. The view model, a state object and the list
 * adapter are created lazily, so nothing is built until first use. The binding exists only from
 * onCreateView until onDestroyView, so every use of it must fall inside that window.
 */
package ir.fentatra.cartech.presentation.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

import ir.fentatra.cartech.R;

import unnamed.BaseFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.InsetsListener;
import unnamed.IndexedInitializer;
import unnamed.IndexedLazyInitializer;
import unnamed.IndexedResultListener;
import unnamed.IndexedTextWatcher;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.NewsAdapter;
import unnamed.SearchNewsClickListener;
import unnamed.SearchNewsCoroutine;
import unnamed.SearchNewsEditorActionListener;
import unnamed.SearchNewsSupplier;
import unnamed.ViewBindingHolder;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

public final class SearchNewsFragment extends BaseFragment {
    /**
     * Starts as an empty string in the constructor rather than null.
     */
    public String query;
    /**
     * Built with LazyThreadSafetyMode.NONE, so there is no locking and it must only be read from
     * one thread.
     */
    public final Lazy viewModel;

    /**
     * Non-null only between a successful onCreateView and onDestroyView; reading it outside that
     * window fails with a NullPointerException.
     */
    public ViewBindingHolder binding;

    public SearchNewsFragment() {
        SearchNewsSupplier ownerProducer = new SearchNewsSupplier(this, 1);
        // The owner supplier is handed to the initializer so the view model's owner is resolved
        // only when viewModel is first read, not during construction.
        final IndexedLazyInitializer viewModelInitializer = new IndexedLazyInitializer(11, this, ownerProducer);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelInitializer);
        this.query = "";
        SearchNewsSupplier stateSupplier = new SearchNewsSupplier(this, 0);
        // SYNCHRONIZED mode computes the value at most once even if several threads read it at the
        // same time.
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, stateSupplier);
        // The single-argument LazyKt.lazy defaults to synchronized mode, so the adapter is also
        // created once and then reused when the view is recreated.
        this.adapter = LazyKt.lazy(new IndexedInitializer(15, this));
    }

    public final Lazy lazyState;

    public final Lazy adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Calling getClass acts as a null check and throws a NullPointerException before inflating
        // if the inflater is null.
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.fragment_search_news, container, false); // 2131558525 is the profile's layout

        // Holds the ID currently being looked up. If any lookup returns null, control drops to the
        // throw at the end with that ID, so the message names the first missing view.
        int i = 2131362059;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131362059);
        if (imageButton != null) {
            i = 2131362055;

            Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362055);
            if (button != null) {
                i = 2131362102;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362102);
                if (cardView != null) {
                    i = 2131362144;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362144);
                    if (appCompatImageView != null) {
                        i = 2131362145;

                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362145);
                        if (frameLayout != null) {
                            i = 2131362180;

                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362180);
                            if (linearLayoutCompat != null) {
                                i = 2131362182;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362182);
                                if (constraintLayout != null) {
                                    i = 2131362256;
                                    View view = ViewBindings.findChildViewById(inflate, 2131362256);

                                    if (view != null) {
                                        i = 2131362535;

                                        LoadingWavy loadingWavy = (LoadingWavy) ViewBindings.findChildViewById(inflate, 2131362535);
                                        if (loadingWavy != null) {
                                            // The inflated root is itself the ConstraintLayout and
                                            // is passed to the holder twice, in the first slot and
                                            // again in a later one.
                                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                            i = 2131362790;

                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362790);
                                            if (recyclerView != null) {
                                                i = 2131362835;
                                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131362835);
                                                if (appCompatEditText != null) {
                                                    i = 2131363101;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363101);

                                                    if (textView != null) {
                                                        this.binding = new ViewBindingHolder(rootLayout, imageButton, button, appCompatImageView, frameLayout, linearLayoutCompat, view, loadingWavy, rootLayout, recyclerView, appCompatEditText);
                                                        rootLayout.getClass();
                                                        return rootLayout;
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
        // Reached as soon as any required view is absent; getResourceName turns the remembered ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the holder here stops destroyed views
        // from being kept in memory.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Tying the listener to the view lifecycle owner means results are handled only while this
        // view exists, and the listener is removed when the view is destroyed.
        getParentFragmentManager().setFragmentResultListener("request_visited_news", getViewLifecycleOwner(), new IndexedResultListener(7, this));
        ConstraintLayout rootLayout = (ConstraintLayout) binding.rootLayout;
        InsetsListener insetsListener = new InsetsListener(26);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A null item animator turns off change animations when list rows update.
        recyclerView.setItemAnimator(null);
        // Reading the lazy value creates the adapter on the first view creation; later views get
        // the same instance.
        recyclerView.setAdapter((NewsAdapter) adapter.getValue());
        // Launched in the view lifecycle scope with the default start mode, so it begins at once
        // and is cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchNewsCoroutine(this, null, 2));

        Button button = (Button) binding.button;
        // One listener class serves three views, and the index 0, 1 or 2 given here picks which
        // behaviour each view gets.
        button.setOnClickListener(new SearchNewsClickListener(this, 0));
        ImageButton imageButton = (ImageButton) binding.imageButton;
        imageButton.setOnClickListener(new SearchNewsClickListener(this, 1));
        AppCompatEditText appCompatEditText = (AppCompatEditText) binding.editText;
        appCompatEditText.setOnEditorActionListener(new SearchNewsEditorActionListener(this));

        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.imageView;
        appCompatImageView.setOnClickListener(new SearchNewsClickListener(this, 2));
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) binding.editText;
        // Added alongside the editor-action listener, so the field reacts both to each text change
        // and to the keyboard action key.
        appCompatEditText2.addTextChangedListener(new IndexedTextWatcher(8, this));
    }
}
