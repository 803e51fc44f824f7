/*
 * Concrete pager adapter that adds nothing and forwards its fragment and string to
 * FragmentPagerAdapterBase.
 */
package unnamed;

public final class FragmentWrapper extends FragmentPagerAdapterBase {
    public FragmentWrapper(androidx.fragment.app.o fragment, String str) {
        super(fragment, str);
    }
}
