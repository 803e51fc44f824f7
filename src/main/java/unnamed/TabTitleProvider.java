package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Kind 0: the my-ads tabs take their titles, in page order, from the given list. */
public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;
    public final List titles;

    public TabTitleProvider(int kind, Object owner, List titles) {
        this.kind = kind;
        this.owner = owner;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
    }
}
