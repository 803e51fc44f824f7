/*
 * Creates view models regardless of the requested class: kind 0 yields a FragmentManagerViewModel
 * built with true, and any other kind yields a DefaultViewModel.
 */
package unnamed;

public final class ViewModelFactoryImpl implements ViewModelFactory {
    public final int kind;

    public ViewModelFactoryImpl(int i) {
        this.kind = i;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new androidx.fragment.app.FragmentManagerViewModel(true);
            default:
                return new DefaultViewModel();
        }
    }
}
