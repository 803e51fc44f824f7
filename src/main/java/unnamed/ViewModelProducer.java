package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Kind 3: the owner of UserNotificationsFragment's view model is the activity, so the list and the
 * my-ads toolbar badge share one AddAdStatusViewModel.
 */
public final class ViewModelProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            return fragment.requireActivity();
        }
        throw new IllegalStateException("ViewModelProducer kind " + kind + " is not in the build");
    }
}
