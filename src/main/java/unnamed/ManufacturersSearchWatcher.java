/*
 * Filters the fragment's cars by model name after each edit of the search box, and switches the
 * screen between the sections and the search results. It reads the fragment's binding and
 * manufacturersAdapter directly, calling setupAdapters when no adapter exists. submit replaces
 * only currentItems, so each query filters the full allItems again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.fentatra.cartech.data.remote.models.CarsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The latest-prices search box: a query hides the sections and lists the cars whose model name
 * holds it (ignoring case), with the empty text when none does; clearing it brings the sections
 * back.
 */
public final class ManufacturersSearchWatcher implements TextWatcher {
    private final ManufacturersFragment fragment;

    public ManufacturersSearchWatcher(ManufacturersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s != null ? s.toString().trim() : "";
        ManufacturersItemsBinding binding = fragment.binding;
        // When the fragment holds no binding, the edit is ignored.
        if (binding == null) {
            return;
        }
        // 8 and 0 are View.GONE and View.VISIBLE; the clear button shows only for a non-empty
        // query.
        binding.searchButton.setVisibility(query.isEmpty() ? 8 : 0);
        if (query.isEmpty()) {
            binding.mainContent.setVisibility(0);
            binding.sectionHeader.setVisibility(0);
            binding.searchRecycler.setVisibility(8);
            binding.searchLayout.setVisibility(8);
            return;
        }
        if (fragment.manufacturersAdapter == null) {
            fragment.setupAdapters();
        }
        binding.mainContent.setVisibility(8);
        binding.sectionHeader.setVisibility(8);
        binding.searchRecycler.setVisibility(0);
        ManufacturersAdapter adapter = fragment.manufacturersAdapter;
        // Both sides are lowercased with Locale.ROOT, so the query "bm" matches "BMW" whatever the
        // device locale.
        String needle = query.toLowerCase(Locale.ROOT);
        List matches = new ArrayList();
        for (Object item : (List) adapter.allItems) {
            CarsItem car = (CarsItem) item;
            if (car != null && car.getModelName() != null && car.getModelName().toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(car);
            }
        }
        adapter.submit(matches);
        // The empty-results view shows only when nothing matched.
        binding.searchLayout.setVisibility(matches.isEmpty() ? 0 : 8);
    }
}
