/*
 * Listener told of an AppBarLayout and an int offset.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public interface kl {
    void a(AppBarLayout appBarLayout, int offset);
}
