/*
 * Callback that receives the fragment manager and the fragment when a fragment is attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
   void onFragmentAttached(androidx.fragment.app.FragmentManager manager, Fragment fragment);
}
