/*
 * Shows two pages in a ViewPager2 linked to a TabLayout, and picks the starting page from saved
 * state, then the "initialTab" argument, then 0. onCreate works out currentTab and clamps it.
 * onCreateView inflates the layout and wraps the root, tabs and pager in a binding. onViewCreated
 * reads that binding to attach the adapter, the tab mediator, a page callback and a navigation
 * listener, and it shows the tabs only on one destination. onDestroyView releases these before
 * dropping the binding, and currentTab is written to the saved state so it survives recreation.
 */
package ir.fentatra.cartech.presentation.ui.pricesnews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import unnamed.InsetsHelper;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.PricesNewsBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationListener;
import androidx.core.math.MathUtils;
import unnamed.PageListener;
import unnamed.PricesNewsTabTitles;
import unnamed.TabsAdapter;

public final class PricesNewsFragment extends Fragment {

    public PricesNewsBinding binding;

    public int currentTab = 0;

    public NavigationListener navigationListener;

    public TabLayoutMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        int initialTab = 0;
        if (arguments != null) {
            // A missing argument bundle or key leaves the start page at 0.
            initialTab = arguments.getInt("initialTab", 0);
        }
        // Saved state wins over the argument: with saved 1 and argument 0 the result is 1, while a
        // first launch with no bundle uses the argument.
        this.currentTab = savedInstanceState != null
                ? savedInstanceState.getInt("prices_news_current_tab", initialTab)
                : initialTab;
        // Only the two tabs 0 and 1 exist
        this.currentTab = MathUtils.clamp(currentTab, 0, 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131558524, container, false);
        // i holds the ID named in the error. It starts as the tab layout's ID and switches to the
        // pager's ID only when the tabs are found but the pager is not.
        int i = 2131363082;
        TabLayout tabLayout = (TabLayout) inflate.findViewById(2131363082);
        if (tabLayout != null) {
            ViewPager2 viewPager2 = (ViewPager2) inflate.findViewById(2131363290);
            if (viewPager2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The binding keeps the root, tabs and pager as first, second and third, and the
                // other methods cast them back by those positions.
                this.binding = new PricesNewsBinding(constraintLayout, tabLayout, viewPager2);
                constraintLayout.getClass();
                return constraintLayout;
            }
            i = 2131363290;
        }
        // This is reached only when one of the two views is absent; the message carries the
        // resource name of the missing ID.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The listener is removed from the nav controller so the controller stops calling into a
        // fragment that no longer has a view.
        NavigationListener navigationListener = this.navigationListener;
        if (navigationListener != null) {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(navigationListener);
        }
        this.navigationListener = null;
        TabLayoutMediator tabMediator = this.tabMediator;
        // The mediator is detached only if it was attached in onViewCreated; it is then dropped so
        // a new view builds a fresh one.
        if (tabMediator != null && tabMediator.isAttached()) {
            tabMediator.detach();
        }
        this.tabMediator = null;
        // Calling getClass() throws if the binding is already gone. Clearing the pager's adapter
        // lets it let go of the adapter, which was built with this fragment, before the binding is
        // dropped.
        PricesNewsBinding multiPurposeHolder = this.binding;
        multiPurposeHolder.getClass();
        ((ViewPager2) multiPurposeHolder.third).setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // This uses the same key that onCreate reads back.
        outState.putInt("prices_news_current_tab", this.currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        PricesNewsBinding multiPurposeHolder = this.binding;
        multiPurposeHolder.getClass();
        ConstraintLayout constraintLayout = (ConstraintLayout) multiPurposeHolder.first;
        constraintLayout.getClass();
        InsetsHelper.applyInsets(constraintLayout, true, false, 13);

        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach needs the pager to have an adapter.
        PricesNewsBinding multiPurposeHolder2 = this.binding;
        multiPurposeHolder2.getClass();
        ((ViewPager2) multiPurposeHolder2.third).setAdapter(new TabsAdapter(this, 1));

        // A limit of 2 covers both pages, so neither page is torn down when the user switches
        // tabs.
        PricesNewsBinding multiPurposeHolder3 = this.binding;
        multiPurposeHolder3.getClass();
        ((ViewPager2) multiPurposeHolder3.third).setOffscreenPageLimit(2);

        // Child 0 of a ViewPager2 is its inner RecyclerView, and turning off its overscroll
        // removes the edge glow.
        PricesNewsBinding multiPurposeHolder4 = this.binding;
        multiPurposeHolder4.getClass();
        ((ViewPager2) multiPurposeHolder4.third).getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        PricesNewsBinding multiPurposeHolder5 = this.binding;
        multiPurposeHolder5.getClass();
        TabLayout tabLayout = (TabLayout) multiPurposeHolder5.second;
        PricesNewsBinding multiPurposeHolder6 = this.binding;
        multiPurposeHolder6.getClass();
        ViewPager2 viewPager2 = (ViewPager2) multiPurposeHolder6.third;

        // This object is the mediator's tab configuration strategy and is given this fragment.
        PricesNewsTabTitles tabConfig = new PricesNewsTabTitles(this);

        TabLayoutMediator tabMediator = new TabLayoutMediator(tabLayout, viewPager2, tabConfig);
        // Once attached, the mediator builds one tab per adapter item and keeps the selected tab
        // and the page in step.
        tabMediator.attach();
        this.tabMediator = tabMediator;

        // Passing false jumps straight to the restored page with no scroll animation.
        PricesNewsBinding multiPurposeHolder7 = this.binding;
        multiPurposeHolder7.getClass();
        ((ViewPager2) multiPurposeHolder7.third).setCurrentItem(this.currentTab, false);

        PricesNewsBinding multiPurposeHolder8 = this.binding;
        multiPurposeHolder8.getClass();
        ViewPager2 viewPager22 = (ViewPager2) multiPurposeHolder8.third;
        PageListener pageListener = new PageListener(2, this);
        viewPager22.registerOnPageChangeCallback(pageListener);

        NavController eventSource = NavHostFragment.findNavController(this);
        NavigationListener NavigationListener2 = new NavigationListener(this, eventSource);
        // The listener is kept in a field so onDestroyView can remove the same instance.
        this.navigationListener = NavigationListener2;
        eventSource.addOnDestinationChangedListener(NavigationListener2);

        NavBackStackEntry entry = eventSource.getCurrentBackStackEntry();
        // With an empty back stack, entry is null, destinationId stays null and the tabs are
        // hidden.
        Integer destinationId = entry != null ? entry.getDestination().getId() : null;

        // Tabs are shown only while the current destination is 2131362735
        PricesNewsBinding multiPurposeHolder9 = this.binding;
        // A visibility of 0 is View.VISIBLE and 8 is View.GONE.
        if (multiPurposeHolder9 != null) {
            ((TabLayout) multiPurposeHolder9.second).setVisibility((destinationId != null && destinationId == 2131362735) ? 0 : 8);
        }
    }
}
