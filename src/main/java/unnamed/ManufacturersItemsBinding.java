package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

import ir.fentatra.cartech.R;

/** View binding of the latest-prices screen (layout fragment_manufacturers). */
public final class ManufacturersItemsBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    /** The error's retry button. */
    public final Button backButton;
    /** One section per manufacturer: its title, then its cars. */
    public final RecyclerView manufacturersRecycler;
    /** Clears the search box; shown only while it holds text. */
    public final ImageView searchButton;
    public final LinearLayout mainContent;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final TextView lastUpdatedText;
    public final LoadingWavy loadingView;
    public final EditText searchEditText;
    public final RecyclerView searchRecycler;
    /** Shown when a search finds nothing. */
    public final View searchLayout;
    /** The strip of manufacturers above the list. */
    public final FrameLayout sectionHeader;
    public final RecyclerView sectionRecycler;

    public ManufacturersItemsBinding(CoordinatorLayout root, AppBarLayout appBarLayout, Button backButton,
            RecyclerView manufacturersRecycler, ImageView searchButton, LinearLayout mainContent,
            LinearLayout errorLayout, TextView lastUpdatedText, LoadingWavy loadingView, EditText searchEditText,
            RecyclerView searchRecycler, FrameLayout sectionHeader, RecyclerView sectionRecycler) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.manufacturersRecycler = manufacturersRecycler;
        this.searchButton = searchButton;
        this.mainContent = mainContent;
        this.errorLayout = errorLayout;
        this.errorText = root.findViewById(R.id.tv_prices_error);
        this.lastUpdatedText = lastUpdatedText;
        this.loadingView = loadingView;
        this.searchEditText = searchEditText;
        this.searchRecycler = searchRecycler;
        this.searchLayout = root.findViewById(R.id.tv_search_empty);
        this.sectionHeader = sectionHeader;
        this.sectionRecycler = sectionRecycler;
    }
}
