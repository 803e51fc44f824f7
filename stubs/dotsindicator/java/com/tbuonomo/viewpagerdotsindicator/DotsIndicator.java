/*
 * Gives every page an equal 8 dp circle, the current one in the selected colour; the library's
 * DotsIndicator instead widens the selected dot and reads its own XML attributes for dot size,
 * spacing and colours, which this stub only passes to LinearLayout and ignores.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for viewpagerdotsindicator's DotsIndicator (the library is not served here): one dot per
 * page of the attached ViewPager2, the current page's dot highlighted; the dots follow the
 * adapter's item count and the selected page.
 */
public class DotsIndicator extends LinearLayout {
    private ViewPager2 pager;
    private int selectedColor = 0xFF1565C0;
    private int dotColor = 0xFFBDBDBD;

    public DotsIndicator(Context context) { this(context, null); }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setSelectedDotColor(int color) { selectedColor = color; refreshDots(); }
    public void setDotsColor(int color) { dotColor = color; refreshDots(); }

    /** Follows the pager: its adapter (which must be set) gives the dots, its page the highlight. */
    public void attachTo(ViewPager2 viewPager2) {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        this.pager = viewPager2;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { refreshDots(); }
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) { refreshDots(); }
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) { refreshDots(); }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) { refreshDots(); }
        });
        refreshDots();
    }

    private void refreshDots() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getItemCount();
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? selectedColor : dotColor);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
