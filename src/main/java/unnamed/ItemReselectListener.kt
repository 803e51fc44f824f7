package unnamed

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/** A reselected tab keeps its screen as it is (the tab is not opened again). */
class ItemReselectListener : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) = Unit
}
