/*
 * Shows a screen listing favorite news items, fed by the `favorites` LiveData of a
 * `NewsViewModel`. The binding and the adapter are `LazyValue`s built from `ActivityInitializer`s
 * that receive this activity, with index 0 for the binding and 1 for the adapter. The view-model
 * delegate is cast to `Lazy` and read only when the observer is attached. `onCreate` sets the
 * content view, applies insets to the container, wires the back button and sets up a vertical
 * list. It then registers a `FavoritesObserver` with this activity as the lifecycle owner.
 */
package ir.fentatra.cartech.presentation.ui.news;

import adapters.NewsAdapter;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bindings.NewsBinding;

import clicks.ActivityClickListener;

import com.bumptech.glide.d_2;

import edge.EdgeToEdgeHelper;

import insets.InsetsListener;

import java.util.WeakHashMap;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;
import lazy.LazyValue;

import newsui.ActivityInitializer;
import newsui.FavoritesObserver;
import newsui.LazyInitializer;

import support.LiveDataObserver;

import viewcompat.InsetsCompat;
import viewcompat.ViewTags;

import viewmodels.NewsViewModel;

public final class FavoritesListNewsActivity extends BaseActivity {

    public static final int $stable = 0;

    public final LazyValue binding;

    public final Object viewModel$delegate;

    public final Object lazyFlag$delegate;

    public final LazyValue adapter;

    public FavoritesListNewsActivity() {
        this.binding = new LazyValue(new ActivityInitializer(this, 0));
        this.viewModel$delegate = d_2.t(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 1));
        this.lazyFlag$delegate = d_2.t(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 0));
        this.adapter = new LazyValue(new ActivityInitializer(this, 1));
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both enter and exit animations makes the closing transition instant
        // instead of using the default animation.
        overridePendingTransition(0, 0);
    }

    public final NewsBinding getBinding() {
        return (NewsBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Calls this class's own `finish`, so closing by the back key also suppresses the
        // transition animation.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first read of the binding, so it is built here; the content view must be set
        // before any bound view below is wired.
        setContentView(getBinding().root);
        EdgeToEdgeHelper.enable(this);
        ConstraintLayout constraintLayout = getBinding().container;
        InsetsListener insetsListener = new InsetsListener(20);
        // Touches the helper's static map before the listener is registered.
        WeakHashMap weakHashMap = ViewTags.viewMap;
        InsetsCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        getBinding().backButton.setOnClickListener(new ActivityClickListener(9, this));
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        // Orientation 1 is vertical and `reverseLayout` is false, so items run top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // The adapter comes from `ActivityInitializer(this, 1)` and is attached before the
        // favorites observer is registered.
        recyclerView.setAdapter((NewsAdapter) this.adapter.getValue());
        ((NewsViewModel) ((Lazy) this.viewModel$delegate).getValue()).favorites.observe(this, new LiveDataObserver(new FavoritesObserver(this, 0), 1));
    }
}
