package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The list sheet's views (layout 0x7f0d004f): its root and its list. */
public final class SheetListBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public SheetListBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
