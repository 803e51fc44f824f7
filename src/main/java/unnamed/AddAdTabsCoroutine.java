/*
 * Runs one of two coroutine bodies against an add-ad fragment, chosen by kind and driven by a
 * boolean. Kind 0 switches between the content view and the empty state. The first time content is
 * shown it wires the view pager to its tabs, and on each show it refreshes the view models. When
 * content is hidden it resets the tab flag, rebinds the action button and clears the badge. Any
 * other kind only updates the badge. invoke builds a fresh instance through create, which copies
 * the Boolean argument into value, then runs invokeSuspend on it directly and returns Unit.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.material.tabs.TabLayoutMediator;

public final class AddAdTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boolean captured by create. invokeSuspend reads it as the content-visibility flag for kind 0
     * and as the badge state for other kinds.
     */
    public boolean value;
    /**
     * 0 selects the visibility body and any other value selects the badge body. create rebuilds
     * with exactly 0 or 1, so any non-zero kind collapses to 1 in copies.
     */
    public final int kind;
    public final AddAdFragment fragment;

    public AddAdTabsCoroutine(AddAdFragment addAdFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = addAdFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AddAdTabsCoroutine addAdTabsCoroutine = new AddAdTabsCoroutine(this.fragment, continuation, 0);
                // The first argument must be a Boolean, or the cast throws ClassCastException.
                addAdTabsCoroutine.value = ((Boolean) obj).booleanValue();
                return addAdTabsCoroutine;
            default:
                AddAdTabsCoroutine addAdTabsCoroutine2 = new AddAdTabsCoroutine(this.fragment, continuation, 1);
                addAdTabsCoroutine2.value = ((Boolean) obj).booleanValue();
                return addAdTabsCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical. Each call works on a new instance, so this instance's value
        // is never changed by invoke.
        switch (this.kind) {
            case 0:
                ((AddAdTabsCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((AddAdTabsCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AddAdFragment fragment = this.fragment;
        boolean value = this.value;
        switch (this.kind) {
            case 0:
                // Rethrows a failed resume value before any view is touched.
                ResultKt.throwOnFailure(obj);
                // Stores the flag, then shows exactly one of content and empty state (0 is
                // VISIBLE, 8 is GONE). For example, value=true makes the content visible and hides
                // the empty state.
                fragment.contentVisible = value;
                ((CoordinatorLayout) fragment.binding.content).setVisibility(value ? 0 : 8);
                ((LinearLayout) fragment.binding.emptyState).setVisibility(!value ? 0 : 8);
                if (value) {
                    // The pager and its tabs are set up only once.
                    if (((ViewPager2) fragment.binding.viewPager).getAdapter() == null) {
                        ((ViewPager2) fragment.binding.viewPager).setAdapter(new AdPagesAdapter(fragment, 0));
                        ((ViewPager2) fragment.binding.viewPager).setOffscreenPageLimit(3);
                        // Four tab titles, given with the fragment to the provider the mediator
                        // uses. With an offscreen limit of 3 and four pages, every page stays
                        // alive whichever one is selected.
                        List titles = Arrays.asList(new String[]{"همه", "فعال", "درحال بررسی", "غیرفعال"});
                        TabLayout tabLayout = (TabLayout) fragment.binding.tabLayout;
                        ViewPager2 viewPager = (ViewPager2) fragment.binding.viewPager;
                        TabTitleProvider titleProvider = new TabTitleProvider(0, fragment, titles);
                        // After attach, tab selection and paging stay in sync. Overscroll mode 2
                        // (never) is then set on the pager's first child view.
                        new TabLayoutMediator(tabLayout, viewPager, titleProvider).attach();
                        ((ViewPager2) fragment.binding.viewPager).getChildAt(0).setOverScrollMode(2);
                    }
                    // The list view model refreshes on every show, not only the first.
                    fragment.getViewModel().refresh();
                    // tabsShown limits the status refresh to once per visible period. Hiding
                    // clears it, so the next show refreshes the status again.
                    if (!fragment.tabsShown) {
                        fragment.tabsShown = true;
                        fragment.getStatusViewModel().refresh();
                    }
                } else {
                    // Clearing tabsShown re-arms the one-time status refresh for the next time
                    // content appears.
                    fragment.tabsShown = false;
                    ((MaterialButton) fragment.binding.actionButton).setOnClickListener(new AddAdClickListener(fragment, 1));
                    AddAdFragment.updateBadge(fragment, false);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Non-zero kinds only push the flag into the badge.
                AddAdFragment.updateBadge(fragment, value);
                return unit;
        }
    }
}
