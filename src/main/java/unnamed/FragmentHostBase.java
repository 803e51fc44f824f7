/*
 * Base class for fragment hosts: it keeps the owning activity, a Handler and a FragmentHelper. The
 * no-argument Handler binds to the Looper of the constructing thread, so it must be built on a
 * looper thread.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHostBase extends BaseFragmentHost {

    public final FragmentActivity fragment;
    public final FragmentActivity hostFragment;
    public final Handler handler;
    public final FragmentHelper helper;

    public FragmentHostBase(FragmentActivity fragment) {
        Handler handler = new Handler();
        this.fragment = fragment;
        // Both fields refer to the same activity passed to the constructor.
        this.hostFragment = fragment;
        this.handler = handler;
        this.helper = new FragmentHelper();
    }
}
