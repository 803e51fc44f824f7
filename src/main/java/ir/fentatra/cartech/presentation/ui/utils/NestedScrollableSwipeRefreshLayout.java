/*
 * A SwipeRefreshLayout that, when it holds a ViewPager2, decides from the content of the pager's
 * visible page whether the pull-to-refresh gesture may start. onAttachedToWindow caches the first
 * direct ViewPager2 child in viewPager. canChildScrollUp then looks in the first visible page for
 * a view with id scrollableView and blocks refresh while that view can still scroll up. In every
 * other case it falls back to the default check.
 */
package ir.fentatra.cartech.presentation.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import ir.fentatra.cartech.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NestedScrollableSwipeRefreshLayout extends SwipeRefreshLayout {
    public ViewPager2 viewPager;

    public NestedScrollableSwipeRefreshLayout(Context context) {
        this(context, null, 2, null);
    }

    public NestedScrollableSwipeRefreshLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * If bit 2 of mask is set, set is ignored: the one-argument constructor passes mask 2, so the
     * layout gets a null AttributeSet.
     */
    public NestedScrollableSwipeRefreshLayout(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set);
    }

    // Defers to the scrollable view of the visible pager page, if there is one.
    @Override
    public boolean canChildScrollUp() {
        View view = null;
        if (this.viewPager != null) {
            ViewPager2 viewPager2 = this.viewPager;
            // ViewPager2 keeps its pages in an internal RecyclerView, its only child, reached here
            // as child 0.
            Object childAt = viewPager2 != null ? viewPager2.getChildAt(0) : null;
            LinearLayoutManager linearLayoutManager = null;
            RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager2 != null) {
                    // -1 means no item is visible, for example with an empty adapter, and then no
                    // page view is used.
                    linearLayoutManager = linearLayoutManager2.findFirstVisibleItemPosition() != -1 ? linearLayoutManager2 : null;
                }
                if (linearLayoutManager != null) {
                    RecyclerView.ViewHolder vh2 = recyclerView.findViewHolderForAdapterPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    if (vh2 != null) {
                        view = vh2.itemView;
                    }
                }
            }
            if (view != null) {
                View scrollableView = view.findViewById(R.id.scrollableView);
                if (scrollableView == null || !scrollableView.isShown()) {
                    return super.canChildScrollUp();
                }
                // Direction -1 asks whether the view can scroll toward its top; true keeps the
                // refresh from starting.
                return scrollableView.canScrollVertically(-1);
            }
        }
        return super.canChildScrollUp();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int childCount = getChildCount();
        // Only direct children are searched and the first ViewPager2 is kept; with none, viewPager
        // keeps its earlier value.
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof ViewPager2) {
                this.viewPager = (ViewPager2) getChildAt(i);
                return;
            }
        }
    }
}
