/*
 * Adapter that forwards calls to two optional delegates and falls back to fixed defaults when a
 * delegate is null. Count, items, ids, views and observers come from spinnerAdapter. Only the
 * enabled checks come from listAdapter, so spinnerAdapter decides what rows exist and listAdapter
 * only decides which rows can be selected.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingAdapter2 implements ListAdapter, SpinnerAdapter {
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    /**
     * With no listAdapter, every row counts as enabled.
     */
    @Override // android.widget.ListAdapter
    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            return spinnerAdapter.getCount();
        }
        return 0;
    }

    @Override // android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            return spinnerAdapter.getDropDownView(i, view, viewGroup);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            return spinnerAdapter.getItem(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            return spinnerAdapter.getItemId(i);
        }
        // -1 is returned as the id when there is no spinnerAdapter to ask.
        return -1L;
    }

    @Override // android.widget.Adapter
    public final int getItemViewType(int i) {
        // Every row reports view type 0, which matches the single type declared by
        // getViewTypeCount.
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Both the closed view and the dropdown rows are built by the spinner's getDropDownView,
        // so they look the same.
        return getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.Adapter
    public final boolean hasStableIds() {
        Adapter spinnerAdapter = this.spinnerAdapter;
        // Stable ids are claimed only when a spinnerAdapter exists and says its ids are stable.
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override // android.widget.Adapter
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override // android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            return listAdapter.isEnabled(i);
        }
        return true;
    }

    @Override // android.widget.Adapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override // android.widget.Adapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        Adapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
