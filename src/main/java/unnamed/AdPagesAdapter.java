package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The my-ads pages, kind 0: one AdsFragment2 per tab (all, active, in review, inactive), each told
 * its "filter_type" (none for all).
 */
public final class AdPagesAdapter extends FragmentStateAdapter {
    public static final String[] FILTER_TYPES = {null, "active", "inProgress", "inactive"};
    public final int kind;

    public AdPagesAdapter(Fragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return FILTER_TYPES.length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        AdsFragment2 page = new AdsFragment2();
        Bundle args = new Bundle();
        args.putString("filter_type", FILTER_TYPES[position]);
        page.setArguments(args);
        return page;
    }
}
