/*
 * Lazily supplies an owner object for a search screen. Kind 0 yields the hosting activity, and any
 * other kind yields the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentActivityProvider implements Function0 {
    public final int kind;
    public final SearchFragment fragment;

    public FragmentActivityProvider(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireActivity throws when the fragment is not attached, so calling invoke with
                // kind 0 before attach or after detach fails instead of returning null.
                FragmentActivity requireActivity = fragment.requireActivity();
                return requireActivity;
            default:
                return fragment;
        }
    }
}
