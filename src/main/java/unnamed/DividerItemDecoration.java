/*
 * Draws the theme's list divider under each child of a RecyclerView and reserves room for it in
 * the item offsets. orientation is fixed at 1, so getItemOffsets adds the divider's intrinsic
 * height below each item and onDraw takes the vertical path. When the theme sets no listDivider,
 * nothing is reserved or drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends ItemDecorationBase {
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public final Drawable divider;
    public final Rect bounds = new Rect();
    public final int orientation = 1;

    public DividerItemDecoration(Context context) {
        // Reads only listDivider, at index 0 of ATTRS. The TypedArray is recycled once the
        // drawable has been taken.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        if (divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        typedArray.recycle();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerState state) {
        if (divider == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == 1) {
            rect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // The layout-manager check also guards drawHorizontal, which calls into the layout manager
        // for each child.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == 1) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int left;
        int right;

        // With clipToPadding, the divider spans the padded width and drawing is clipped to the
        // padded area; otherwise it spans the full width. The save and restore pair removes the
        // clip for later drawing.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.M(child, bounds);
            // Adding the rounded translationY keeps the divider attached to an item that is being
            // moved. Example: bottom 300, translationY 10.4 and a 2px divider give bounds from 308
            // to 310, inside the space getItemOffsets reserved.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().y(child, bounds);
            // Mirrors the vertical case: the divider ends at the child's right edge plus
            // translationX and is one intrinsic width wide.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
