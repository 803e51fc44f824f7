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

import java.util.WeakHashMap;

import unnamed.BaseFragment;
import unnamed.CoroutineLauncher;
import unnamed.IndexedCallback;
import unnamed.IndexedInitializer;
import unnamed.IndexedLazyInitializer;
import unnamed.IndexedResultListener;
import unnamed.IndexedTextWatcher;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.LazyMode;
import unnamed.LifecycleScopes;
import unnamed.NewsAdapter;
import unnamed.SearchNewsClickListener;
import unnamed.SearchNewsCoroutine;
import unnamed.SearchNewsEditorActionListener;
import unnamed.SearchNewsSupplier;
import unnamed.SimpleLazy;
import unnamed.ViewBindingHolder;
import unnamed.ViewCompatHolder;
import unnamed.ViewLookup;
import unnamed.WindowInsetsHelper;

public final class SearchNewsFragment extends BaseFragment {
    public String query;
    public final LazyHolder viewModel;

    public ViewBindingHolder binding;

    public SearchNewsFragment() {
        SearchNewsSupplier ownerProducer = new SearchNewsSupplier(this, 1);
        final IndexedLazyInitializer viewModelInitializer = new IndexedLazyInitializer(11, this, ownerProducer);
        // The view model is created on first access in LazyMode.NONE, while lazyState below uses
        // LazyMode.SYNCHRONIZED.
        this.viewModel = LazyFactory.lazy(LazyMode.NONE, viewModelInitializer);
        // query starts as an empty string rather than null.
        this.query = "";
        SearchNewsSupplier stateSupplier = new SearchNewsSupplier(this, 0);
        this.lazyState = LazyFactory.lazy(LazyMode.SYNCHRONIZED, stateSupplier);
        this.adapter = new SimpleLazy(new IndexedInitializer(15, this));
    }

    public final LazyHolder lazyState;

    public final SimpleLazy adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        // attachToRoot is false, so the container does not receive the view here; the returned
        // root is added by the fragment host.
        View inflate = inflater.inflate(2131558525, container, false);

        // i always holds the ID of the view being looked up, so when any lookup returns null the
        // failure message below names that exact view.
        int i = 2131362059;
        ImageButton imageButton = (ImageButton) ViewLookup.findChildViewById(inflate, 2131362059);
        if (imageButton != null) {
            i = 2131362055;

            Button button = (Button) ViewLookup.findChildViewById(inflate, 2131362055);
            if (button != null) {
                i = 2131362102;
                CardView cardView = (CardView) ViewLookup.findChildViewById(inflate, 2131362102);
                if (cardView != null) {
                    i = 2131362144;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(inflate, 2131362144);
                    if (appCompatImageView != null) {
                        i = 2131362145;

                        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, 2131362145);
                        if (frameLayout != null) {
                            i = 2131362180;

                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewLookup.findChildViewById(inflate, 2131362180);
                            if (linearLayoutCompat != null) {
                                i = 2131362182;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate, 2131362182);
                                if (constraintLayout != null) {
                                    i = 2131362256;
                                    View view = ViewLookup.findChildViewById(inflate, 2131362256);

                                    if (view != null) {
                                        i = 2131362535;

                                        LoadingWavy loadingWavy = (LoadingWavy) ViewLookup.findChildViewById(inflate, 2131362535);
                                        if (loadingWavy != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                            i = 2131362790;

                                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, 2131362790);
                                            if (recyclerView != null) {
                                                i = 2131362835;
                                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewLookup.findChildViewById(inflate, 2131362835);
                                                if (appCompatEditText != null) {
                                                    i = 2131363101;
                                                    TextView textView = (TextView) ViewLookup.findChildViewById(inflate, 2131363101);

                                                    if (textView != null) {
                                                        // cardView, constraintLayout and textView only have
                                                        // to exist; they are not kept in the holder, while
                                                        // rootLayout fills two of its slots.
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
        // Reached only when one of the required views is missing; the null return after this call
        // is never used as a view.
        IndexedCallback.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // The binding is dropped with the view, so nothing here holds views between onDestroyView
        // and the next onCreateView; any code reading binding after this point sees null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Tied to the view lifecycle owner, so "request_visited_news" results arrive only while
        // this view exists, and the registration ends when the view is destroyed.
        getParentFragmentManager().setFragmentResultListener("request_visited_news", getViewLifecycleOwner(), new IndexedResultListener(7, this));
        // binding is set by onCreateView just before this call, so it is non-null for the rest of
        // this method.
        ConstraintLayout rootLayout = (ConstraintLayout) binding.rootLayout;
        IndexedCallback insetsListener = new IndexedCallback(26);
        WeakHashMap weakMap = ViewCompatHolder.viewMap;
        WindowInsetsHelper.setOnApplyWindowInsetsListener(rootLayout, insetsListener);

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Item animations are switched off, so list updates show without animated changes.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter((NewsAdapter) adapter.getValue());
        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed and started again for each new view.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()), null, null, new SearchNewsCoroutine(this, null, 2), 3);

        Button button = (Button) binding.button;
        button.setOnClickListener(new SearchNewsClickListener(this, 0));
        ImageButton imageButton = (ImageButton) binding.imageButton;
        imageButton.setOnClickListener(new SearchNewsClickListener(this, 1));
        AppCompatEditText appCompatEditText = (AppCompatEditText) binding.editText;
        appCompatEditText.setOnEditorActionListener(new SearchNewsEditorActionListener(this));

        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.imageView;
        appCompatImageView.setOnClickListener(new SearchNewsClickListener(this, 2));
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) binding.editText;
        appCompatEditText2.addTextChangedListener(new IndexedTextWatcher(8, this));
    }
}
