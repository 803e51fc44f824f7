/*
 * Declares a single callback that receives a FragmentActivity.
 */
package unnamed;

public interface FragmentCallback2 {

    void onFragmentChanged(androidx.fragment.app.FragmentActivity fragment);
}
