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

import unnamed.CoroutineLauncher;
import unnamed.ErrorThrower;
import unnamed.InsetsHelper;
import unnamed.KoinResolver;
import unnamed.MultiPurposeHolder;
import unnamed.NavigationEntry;
import unnamed.NavigationEventSource;
import unnamed.NavigationListener;
import unnamed.ObserverWrapper2;
import unnamed.PageCallback;
import unnamed.PageListener;
import unnamed.PagerAdapterBase;
import unnamed.PurchaseCallbackHolder;
import unnamed.StreamCloser;
import unnamed.TabMediator;
import unnamed.TabSelectedCallback;
import unnamed.TabsAdapter;
import unnamed.WorkTypeConverters;

/**
 * Hosts two tabs in a ViewPager2 with a TabLayout and keeps the selected tab index across
 * recreation.
 */
public final class PricesNewsFragment extends Fragment {

    public MultiPurposeHolder binding;

    public int currentTab = 0;

    public NavigationListener navigationListener;

    public TabMediator tabMediator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "initialTab" argument is only the starting value; a saved index from
        // onSaveInstanceState takes priority over it.
        Bundle arguments = getArguments();
        int initialTab = 0;
        if (arguments != null) {
            initialTab = arguments.getInt("initialTab", 0);
        }
        // Without arguments or saved state the first tab (0) is used.
        this.currentTab = savedInstanceState != null
                ? savedInstanceState.getInt("prices_news_current_tab", initialTab)
                : initialTab;
        // Only the two tabs 0 and 1 exist
        this.currentTab = WorkTypeConverters.clamp(currentTab, 0, 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If a required view is missing, i ends up holding the ID of the first one not found, so
        // the error names the right view.
        View inflate = inflater.inflate(2131558524, container, false);
        int i = 2131363082;
        TabLayout tabLayout = (TabLayout) StreamCloser.findRequiredView(inflate, 2131363082);
        if (tabLayout != null) {
            ViewPager2 viewPager2 = (ViewPager2) StreamCloser.findRequiredView(inflate, 2131363290);
            if (viewPager2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new MultiPurposeHolder(constraintLayout, tabLayout, viewPager2, 6);
                constraintLayout.getClass();
                return constraintLayout;
            }
            // The tab layout was found, so the pager must be the view that is missing.
            i = 2131363290;
        }
        // Reached only when a required view is missing.
        ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The listener holds this fragment, so it is removed from the event source before the view
        // goes away.
        NavigationListener navigationListener = this.navigationListener;
        if (navigationListener != null) {
            CoroutineLauncher.getEventSource(this).unregister(navigationListener);
        }
        this.navigationListener = null;
        TabMediator tabMediator = this.tabMediator;
        // This undoes attach: the adapter observer, the tab-selected callback and the page
        // callback are removed, then the references are cleared so the mediator keeps no view
        // objects. It runs only if the mediator is still attached.
        if (tabMediator != null && tabMediator.attached) {
            PagerAdapterBase adapter = (PagerAdapterBase) tabMediator.adapter;
            if (adapter != null) {
                adapter.unregisterObserver((ObserverWrapper2) tabMediator.adapterDataObserver);
                tabMediator.adapterDataObserver = null;
            }
            TabLayout tabLayout = (TabLayout) tabMediator.tabLayout;
            TabSelectedCallback tabSelectedCallback = (TabSelectedCallback) tabMediator.tabSelectedCallback;
            tabLayout.f0.remove(tabSelectedCallback);
            ViewPager2 viewPager2 = (ViewPager2) tabMediator.viewPager;
            PageCallback pageCallback = (PageCallback) tabMediator.pageCallback;
            ((ArrayList) viewPager2.t.b).remove(pageCallback);
            tabMediator.tabSelectedCallback = null;
            tabMediator.pageCallback = null;
            tabMediator.adapter = null;
            tabMediator.attached = false;
        }
        this.tabMediator = null;
        MultiPurposeHolder multiPurposeHolder = this.binding;
        multiPurposeHolder.getClass();
        ((ViewPager2) multiPurposeHolder.third).setAdapter(null);
        this.binding = null;
        // The superclass runs last, after this fragment's own cleanup.
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Must use the same key that onCreate reads back.
        outState.putInt("prices_news_current_tab", this.currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        MultiPurposeHolder multiPurposeHolder = this.binding;
        multiPurposeHolder.getClass();
        ConstraintLayout constraintLayout = (ConstraintLayout) multiPurposeHolder.first;
        constraintLayout.getClass();
        InsetsHelper.applyInsets(constraintLayout, true, false, 13);

        MultiPurposeHolder multiPurposeHolder2 = this.binding;
        multiPurposeHolder2.getClass();
        ((ViewPager2) multiPurposeHolder2.third).setAdapter(new TabsAdapter(this, 1));

        MultiPurposeHolder multiPurposeHolder3 = this.binding;
        multiPurposeHolder3.getClass();
        ((ViewPager2) multiPurposeHolder3.third).setOffscreenPageLimit(2);

        MultiPurposeHolder multiPurposeHolder4 = this.binding;
        multiPurposeHolder4.getClass();
        KoinResolver.disableOverScroll((ViewPager2) multiPurposeHolder4.third);

        MultiPurposeHolder multiPurposeHolder5 = this.binding;
        multiPurposeHolder5.getClass();
        TabLayout tabLayout = (TabLayout) multiPurposeHolder5.second;
        MultiPurposeHolder multiPurposeHolder6 = this.binding;
        multiPurposeHolder6.getClass();
        ViewPager2 viewPager2 = (ViewPager2) multiPurposeHolder6.third;

        PurchaseCallbackHolder tabConfig = new PurchaseCallbackHolder(8, this);

        // The adapter is already set above, before attach, so the mediator can build its tabs from
        // it.
        TabMediator tabMediator = new TabMediator(tabLayout, viewPager2, tabConfig);
        tabMediator.attach();
        this.tabMediator = tabMediator;

        MultiPurposeHolder multiPurposeHolder7 = this.binding;
        multiPurposeHolder7.getClass();
        ((ViewPager2) multiPurposeHolder7.third).setCurrentItem(this.currentTab, false);

        MultiPurposeHolder multiPurposeHolder8 = this.binding;
        multiPurposeHolder8.getClass();
        ViewPager2 viewPager22 = (ViewPager2) multiPurposeHolder8.third;
        PageListener pageListener = new PageListener(2, this);
        ((ArrayList) viewPager22.t.b).add(pageListener);

        NavigationEventSource eventSource = CoroutineLauncher.getEventSource(this);
        NavigationListener NavigationListener2 = new NavigationListener(this, eventSource);
        this.navigationListener = NavigationListener2;
        eventSource.register(NavigationListener2);

        // peek can return null when the back stack is empty; destinationId then stays null and the
        // tabs are hidden.
        NavigationEntry entry = eventSource.backStack.peek();
        Integer destinationId = entry != null ? entry.payload.itemId : null;

        // Tabs are shown only while the current destination is 2131362735
        MultiPurposeHolder multiPurposeHolder9 = this.binding;
        // Guards against the binding having been cleared.
        if (multiPurposeHolder9 != null) {
            ((TabLayout) multiPurposeHolder9.second).setVisibility((destinationId != null && destinationId == 2131362735) ? 0 : 8);
        }
    }
}
