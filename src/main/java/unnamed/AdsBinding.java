/*
 * Holds the ads list screen's views, one final field per view, set once by the constructor and
 * never reassigned, so a binding stays tied to the view tree it was built from. AdsFragmentLambda
 * reads it through the fragment's binding field, which it checks for null first, and uses the
 * paging load states to drive the spinner, the empty-or-error view and its retry button. Nothing
 * here looks up or changes a view; all behaviour lives in the callers.
 */
package unnamed;

import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of the ads list (layout fragment_ads), as AdsFragment.onCreateView finds them. */
public final class AdsBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    /** The retry button of the error view. */
    public final Button button;
    /** Back to the top. */
    public final FloatingActionButton fab;
    /**
     * First, second and third only give an order; nothing here ties a card to its icon or label,
     * so the caller must pass matching views.
     */
    public final MaterialCardView firstVehicleCard;
    public final MaterialCardView secondVehicleCard;
    public final MaterialCardView thirdVehicleCard;
    /** Opens the full filter screen. */
    public final Chip chip;
    /** One chip per filter. */
    public final ChipGroup chipGroup;
    /** The search box; a tap opens the search screen. */
    public final AppCompatEditText editText;
    public final HorizontalScrollView scrollView;
    public final AppCompatImageView firstVehicleIcon;
    public final AppCompatImageView secondVehicleIcon;
    public final AppCompatImageView thirdVehicleIcon;
    /** The location bar. */
    public final LinearLayoutCompat layoutCompat;
    public final RecyclerView recyclerView;
    /** The text of the empty or error view. */
    public final TextView textView;
    /** The empty or error view. */
    public final LinearLayout linearLayout;
    /**
     * Spins only while the paging refresh is loading and either a user refresh is flagged or the
     * list is empty; every other load state stops it.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView firstVehicleLabel;
    public final TextView secondVehicleLabel;
    public final TextView thirdVehicleLabel;
    /** The chosen places. */
    public final TextView secondTextView;

    /**
     * Arguments are taken by position in field order, and several neighbours share a type (three
     * cards, three icons, five TextViews), so a swapped pair still compiles and shows up only as
     * the wrong view being changed.
     */
    public AdsBinding(CoordinatorLayout root, AppBarLayout appBar, Button button, FloatingActionButton fab,
                      MaterialCardView firstVehicleCard, MaterialCardView secondVehicleCard, MaterialCardView thirdVehicleCard,
                      Chip chip, ChipGroup chipGroup, AppCompatEditText editText, HorizontalScrollView scrollView,
                      AppCompatImageView firstVehicleIcon, AppCompatImageView secondVehicleIcon, AppCompatImageView thirdVehicleIcon,
                      LinearLayoutCompat layoutCompat, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout,
                      SwipeRefreshLayout swipeRefresh, TextView firstVehicleLabel, TextView secondVehicleLabel,
                      TextView thirdVehicleLabel, TextView secondTextView) {
        // No argument is checked for null, so a missing view surfaces only when a caller uses that
        // field.
        this.root = root;
        this.appBar = appBar;
        this.button = button;
        this.fab = fab;
        this.firstVehicleCard = firstVehicleCard;
        this.secondVehicleCard = secondVehicleCard;
        this.thirdVehicleCard = thirdVehicleCard;
        this.chip = chip;
        this.chipGroup = chipGroup;
        this.editText = editText;
        this.scrollView = scrollView;
        this.firstVehicleIcon = firstVehicleIcon;
        this.secondVehicleIcon = secondVehicleIcon;
        this.thirdVehicleIcon = thirdVehicleIcon;
        this.layoutCompat = layoutCompat;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.swipeRefresh = swipeRefresh;
        this.firstVehicleLabel = firstVehicleLabel;
        this.secondVehicleLabel = secondVehicleLabel;
        this.thirdVehicleLabel = thirdVehicleLabel;
        this.secondTextView = secondTextView;
    }
}
