package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Kind 0: the owner of a page's view model is its parent fragment (AdsFragment2 in AddAdFragment). */
public final class FragmentOwnerProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    // ad wizard area: the steps name the kind first; kind 6 (the year step) is the activity, whose
    // store holds the wizard's shared view model.
    public FragmentOwnerProducer(int kind, Fragment fragment) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return fragment.requireParentFragment();
        }
        // kind 7: the technical step's activity (the wizard's shared view model).
        if (kind == 7) {
            return fragment.requireActivity();
        }
        // ad wizard, images step: kind 5 is the activity as well.
        if (kind == 6 || kind == 5) {
            return fragment.requireActivity();
        }
        throw new IllegalStateException("FragmentOwnerProducer kind " + kind + " is not in the build");
    }
}
