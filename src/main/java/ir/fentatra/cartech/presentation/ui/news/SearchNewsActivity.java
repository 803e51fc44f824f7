/*
 * Runs a news search screen with a text field, back, clear and search buttons, and a results list
 * backed by a `SearchAdapter`. The mutable `query` field starts empty. The listeners and the
 * `SearchLoader` coroutine all receive this activity. The binding and the adapter come from
 * `SearchInitializer`s, and the view model from a `LazyProvider`. `onCreate` prepares the list
 * first, then starts `SearchLoader` through `CoroutineLauncher`, applies insets and finally
 * attaches the input listeners. The result launcher is registered during construction with
 * `ResultContract(2)`, and its results go to `SearchResultCallback`.
 */
package ir.fentatra.cartech.presentation.ui.news;

import adapters.SearchAdapter;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import bindings.SearchBinding;

import callbacks.SearchTextWatcher;

import com.bumptech.glide.d_2;

import contracts.ResultContract;

import coroutines.CoroutineLauncher;

import edge.EdgeToEdgeHelper;

import insets.InsetsListener;

import java.util.WeakHashMap;

import lazy.LazyThreadSafetyMode;
import lazy.LazyValue;

import newsui.LazyProvider;
import newsui.SearchClickListener;
import newsui.SearchEditorActionListener;
import newsui.SearchInitializer;
import newsui.SearchLoader;
import newsui.SearchResultCallback;

import results.ResultLauncher;

import viewcompat.InsetsCompat;
import viewcompat.ViewTags;

public final class SearchNewsActivity extends BaseActivity {

    public static final int $stable = 0;

    public final LazyValue binding;

    public final Object viewModel$delegate;
    /**
     * Current search text; it is initialised to an empty string in the constructor, so it is never
     * null before the first input.
     */
    public String query;

    public final Object lazyFlag$delegate;

    public final LazyValue adapter;

    public final ResultLauncher searchLauncher;

    public SearchNewsActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.binding = new LazyValue(new SearchInitializer(this, 0));
        this.viewModel$delegate = d_2.t(lazyThreadSafetyMode, new LazyProvider(this, 1));
        this.query = "";
        this.lazyFlag$delegate = d_2.t(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 0));
        this.adapter = new LazyValue(new SearchInitializer(this, 1));
        // `registerForActivityResult` must be called before the activity reaches the started
        // state, which is why the launcher is created in the constructor rather than in
        // `onCreate`.
        this.searchLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(2), new SearchResultCallback(1, this));
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public final SearchBinding getBinding() {
        return (SearchBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        EdgeToEdgeHelper.enable(this);
        RecyclerView recyclerView = getBinding().resultsList;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        // With no item animator, changes to the results list are drawn at once, without change or
        // move animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter((SearchAdapter) this.adapter.getValue());
        // The loader is launched only after the adapter is attached to the list above.
        CoroutineLauncher.launch(f1_2.e(this), null, null, new SearchLoader(this, null, 1), 3);
        ConstraintLayout constraintLayout = getBinding().container;
        InsetsListener insetsListener = new InsetsListener(23);
        // Touches the helper's static map before the listener is registered.
        WeakHashMap weakHashMap = ViewTags.viewMap;
        InsetsCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        getBinding().backButton.setOnClickListener(new SearchClickListener(this, 0));
        // Back, clear and search share one listener class, told apart by the integers 0, 1 and 2.
        getBinding().clearButton.setOnClickListener(new SearchClickListener(this, 1));
        getBinding().searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        getBinding().searchButton.setOnClickListener(new SearchClickListener(this, 2));
        // The input has both an editor-action listener for keyboard submit and a text watcher for
        // each edit, separate from the search button's click.
        getBinding().searchInput.addTextChangedListener(new SearchTextWatcher(5, this));
    }
}
