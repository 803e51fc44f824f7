/*
 * A pager adapter that only passes its fragment manager and tag to the base class.
 */
package unnamed;

public final class FragmentArgumentsBinder extends FragmentPagerAdapterBase {
    public FragmentArgumentsBinder(androidx.fragment.app.o fragmentManager, String tag) {
        super(fragmentManager, tag);
    }
}
