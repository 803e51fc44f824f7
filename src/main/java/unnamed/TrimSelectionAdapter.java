/*
 * Shows a trim list as checkboxes, with one "select all" row placed before the trims. filter
 * narrows the visible trims by a case-insensitive match on text or name. The header shows a fixed
 * prefix followed by the fragment's model name, and its checkbox reflects allSelected. Each trim
 * checkbox reflects its item's selected flag. Checking a box does not change the list itself. It
 * reports to the fragment or its view model, so new state has to arrive later through the item
 * lists and allSelected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class TrimSelectionAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final SelectTrimsFragment fragment;
    /**
     * Read only when the header row is bound; nothing in this adapter sets it.
     */
    public boolean allSelected;
    /**
     * filteredItems starts as the same list instance. Replacing originalItems alone does not
     * change what is shown, so the caller must also call filter or set filteredItems.
     */
    public List<TrimItem> originalItems = (List) EmptyList.INSTANCE;
    public List<TrimItem> filteredItems = originalItems;

    public TrimSelectionAdapter(SelectTrimsFragment selectTrimsFragment) {
        super();
        this.fragment = selectTrimsFragment;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is the header (type 0) and every other position is a trim (type 1).
        // onCreateViewHolder inflates the same checkbox layout for both.
        if (i == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder baseViewHolder, final int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        // The owner is the adapter that created the holder in onCreateViewHolder. Its fragment
        // supplies the model name, ids and view model used below.
        TrimSelectionAdapter owner = bindingViewHolder.owner;
        SelectTrimsFragment dialog = owner.fragment;
        CheckBoxBinding checkBoxBinding = bindingViewHolder.binding;
        if (i == 0) {
            final MaterialCheckBox checkBox = (MaterialCheckBox) checkBoxBinding.checkBox;
            StringBuilder sb = new StringBuilder();
            sb.append("\u0647\u0645\u0647 \u062a\u06cc\u067e\u200c\u0647\u0627\u06cc ");
            String modelName = dialog.modelName;
            // A missing model name becomes empty, so the header then shows only the prefix.
            if (modelName == null) {
                modelName = "";
            }
            sb.append(modelName);
            checkBox.setText(sb.toString());
            // The old listener is detached before setChecked. Otherwise a recycled view would fire
            // a listener for some other row when its state is restored.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(owner.allSelected);
            // The checked argument is ignored. Every toggle of the header sends the same fixed
            // event key to the fragment through ViewEventHandler.
            checkBox.setOnCheckedChangeListener((button, checked) -> new ViewEventHandler(2, dialog).invoke("select_all_trims_id"));
            return;
        }
        // Rows are shifted by one for the header. With three filtered trims there are four rows,
        // and positions 1 to 3 read indices 0 to 2.
        TrimItem item = (TrimItem) this.filteredItems.get(i - 1);
        item.getClass();
        final MaterialCheckBox checkBox2 = (MaterialCheckBox) checkBoxBinding.checkBox;
        checkBox2.setText(item.trim.getText());
        checkBox2.setOnCheckedChangeListener(null);
        checkBox2.setChecked(item.selected);
        // The new checked state is sent with the fragment's brand and model ids and the trim's id.
        // item.selected itself is left unchanged.
        checkBox2.setOnCheckedChangeListener((button, checked) -> dialog.getViewModel().filters.setTrimChecked(dialog.brandId, dialog.modelId, item.trim.getId(), checked));
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CheckBoxBinding binding = CheckBoxBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new BindingViewHolder(this, binding);
    }

    public final void filter(String query) {
        List<TrimItem> list;
        // An empty query restores the full list as the same instance, with no copy.
        if (query.length() == 0) {
            list = this.originalItems;
        } else {
            ArrayList arrayList = new ArrayList();
            for (Object obj : this.originalItems) {
                TrimItem trimItem = (TrimItem) obj;
                // Matching ignores case and looks at both the display text and the name. For
                // example, the query "sport" keeps a trim whose text is "GT Sport".
                if (StringsKt.contains(trimItem.trim.getText(), query, true) || StringsKt.contains(trimItem.trim.getName(), query, true)) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        }
        filteredItems = list;
        // Rebinds every row, including the header, since the row count and positions may all
        // change.
        notifyDataSetChanged();
    }

    // One extra row at position 0 holds the "select all" checkbox.
    @Override
    public final int getItemCount() {
        return filteredItems.size() + 1;
    }
}
