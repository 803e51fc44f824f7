/*
 * A fragment that inflates a news list layout and checks that its required child views exist. It
 * keeps them in a binding from onCreateView until onDestroyView. In onViewCreated it sets a window
 * insets listener on the root, a click listener on the image button, and a linear layout manager
 * and adapter on the recycler. It then observes the view model's newsList for the life of the
 * view. The adapter and view models are lazies declared in the constructor and built on their
 * first getValue call.
 */
package ir.fentatra.cartech.presentation.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;


import unnamed.ActionDialogBinding;
import kotlin.LazyKt;
import unnamed.ClickActionListener;
import unnamed.FavoritesNewsHandler;
import unnamed.FavoritesOwnerHolder;
import unnamed.ImageSliderBinder;
import unnamed.InsetsListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import unnamed.NewsListAdapter;
import unnamed.NewsViewModel;
import unnamed.ObserverAdapter;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelInitializer;
import androidx.core.view.ViewCompat;

public final class FavoritesListNewsFragment extends Fragment {

    public final Lazy newsAdapter;
    public final Lazy viewModel;
    public final Lazy activityViewModel;
    public ActionDialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on the inflater throws a NullPointerException at once if it is null.
        layoutInflater.getClass();
        View view = layoutInflater.inflate(R.layout.fragment_favorites_list_news, container, false);
        // id2 always holds the ID being looked up, so the exception below names the first view
        // that is missing; if the recycler is absent, the message names
        // recycler_favorites_list_news.
        int id2 = R.id.button_favorites_list_news_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_favorites_list_news_back);
        if (imageButton != null) {
            id2 = R.id.container_favorites_list_news_title;
            ConstraintLayout container_title = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_favorites_list_news_title);
            if (container_title != null) {
                id2 = R.id.divider_favorites_list_news_recycler_view;
                View view5 = ViewBindings.findChildViewById(view, R.id.divider_favorites_list_news_recycler_view);
                if (view5 != null) {
                    // The root is cast only after the earlier checks pass, and is passed to the
                    // binding in two argument positions.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    id2 = R.id.recycler_favorites_list_news;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_favorites_list_news);
                    if (recyclerView != null) {
                        id2 = R.id.title_favorites_list_news;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title_favorites_list_news);
                        if (title != null) {
                            id2 = R.id.title_container_favorites;
                            // This text view is not passed to the binding, but the layout still
                            // fails if it is absent.
                            TextView text_favorites_list = (TextView) ViewBindings.findChildViewById(view, R.id.title_container_favorites);
                            if (text_favorites_list != null) {
                                ActionDialogBinding actionDialogBinding = new ActionDialogBinding(rootView, imageButton, view5, rootView, recyclerView, title, 14);
                                this.binding = actionDialogBinding;
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null.
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(id2));
        throw new NullPointerException(str);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the view references once the view is gone, so any use of
        // binding after this throws at its getClass check.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Each getClass on binding is a null check; it fails if this runs outside the window
        // between onCreateView and onDestroyView.
        this.binding.getClass();
        ConstraintLayout u = (ConstraintLayout) this.binding.rootLayout;
        InsetsListener insetsCallback = new InsetsListener(22);
        ViewCompat.setOnApplyWindowInsetsListener(u, insetsCallback);

        this.binding.getClass();
        ImageButton s = (ImageButton) this.binding.actionButton;
        ClickActionListener clickActionListener = new ClickActionListener(9, this);
        s.setOnClickListener(clickActionListener);

        this.binding.getClass();
        RecyclerView v = (RecyclerView) this.binding.listView;

        // requireContext throws IllegalStateException if the fragment is not attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext());
        v.setLayoutManager(linearLayoutManager);
        // The first getValue here builds the adapter.
        v.setAdapter((NewsListAdapter) this.newsAdapter.getValue());

        Object value = this.viewModel.getValue();
        LiveData newsList = ((NewsViewModel) value).newsList;
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreating the view does not stack observers.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        FavoritesNewsHandler newsHandler = new FavoritesNewsHandler(this, 0);
        ObserverAdapter observer = new ObserverAdapter(newsHandler, 4);
        newsList.observe(viewLifecycleOwner, observer);
    }

    public FavoritesListNewsFragment() {
        FavoritesOwnerHolder u = new FavoritesOwnerHolder(this, 1);
        ViewModelInitializer initializer = new ViewModelInitializer(this, u, 21);
        // NONE skips locking, so this lazy must be first read from one thread only.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);

        FavoritesOwnerHolder v = new FavoritesOwnerHolder(this, 0);
        // SYNCHRONIZED lets only one thread run the initializer if several read it at once.
        this.activityViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, v);

        ImageSliderBinder s = new ImageSliderBinder(14, this);
        // The single-argument lazy uses SYNCHRONIZED mode by default.
        this.newsAdapter = LazyKt.lazy(s);
    }
}
