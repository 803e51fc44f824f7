package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of a tabbed screen; kind 1 is the home screen: the latest prices (0) and the news (1).
 */
public final class TabsAdapter extends FragmentStateAdapter {
    private final int kind;

    public TabsAdapter(Fragment host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (kind != 1) {
            throw new IllegalStateException("TabsAdapter kind " + kind + " is not in the build");
        }
        if (position == 0) {
            return new ManufacturersFragment();
        }
        // The news page (news area).
        return new VisitedNewsFragment();
    }
}
