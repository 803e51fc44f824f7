package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment

/** One row of the profile screen's menu: its id (what a click does) and its title. */
data class ProfileMenuItem(val id: String, val title: String)

/**
 * The profile screen's menu, as the first commit's UiStateCollector kind 16 builds it and
 * ClickDispatcher2's profile-menu branch answers its clicks. Those two classes stay out of the
 * build (their other kinds belong to other screens); this is their profile part.
 */
object ProfileMenu {
    /** Rebuilt only when the menu is empty or the sign-in state changed since the last build. */
    @JvmStatic
    fun build(fragment: ProfileFragment, loggedIn: Boolean) {
        val binding = fragment.binding ?: return
        val menu = binding.fifth as LinearLayout
        if (menu.childCount != 0 && fragment.loggedIn == loggedIn) return
        val items = ArrayList<ProfileMenuItem>()
        // Signed-in users get two extra rows at the top of the menu.
        if (loggedIn) {
            items.add(ProfileMenuItem("id_my_ads", fragment.getString(2132017637)))
            items.add(ProfileMenuItem("id_transactions", "تراکنش‌های من"))
        }
        items.addAll(
            listOf(
                ProfileMenuItem("id_vehicle_overviews", fragment.getString(2132017724)),
                ProfileMenuItem("id_terms", "شرایط و قوانین"),
                ProfileMenuItem("id_privacy", "سیاست‌نامه حریم خصوصی"),
                ProfileMenuItem("id_appearance", fragment.getString(2132017622)),
                ProfileMenuItem("id_about_us", "درباره ما"),
                ProfileMenuItem("id_contact_us", "تماس با ما"),
            )
        )
        menu.removeAllViews()
        val inflater = LayoutInflater.from(fragment.requireContext())
        items.forEachIndexed { index, item ->
            val row = inflater.inflate(2131558664, menu, false)
            row.findViewById<TextView>(2131363235)!!.text = item.title
            // Every row except the last shows a divider.
            row.findViewById<View>(2131362655)!!.visibility = if (index != items.size - 1) View.VISIBLE else View.GONE
            row.findViewById<View>(2131362656)!!.setOnClickListener { onClick(fragment, item) }
            menu.addView(row)
        }
    }

    /** Transactions need a signed-in user: otherwise the login dialog comes first. */
    @JvmStatic
    fun onClick(fragment: ProfileFragment, item: ProfileMenuItem) {
        if (!fragment.getProfileViewModel().isLoggedIn() && item.id == "id_transactions") {
            OtpVerificationFragment().show(fragment.childFragmentManager, "LoginDialogFragment")
            return
        }
        when (item.id) {
            "id_about_us" -> NavHostFragment.findNavController(fragment).navigate(2131361886, null, null)
            "id_contact_us" -> NavHostFragment.findNavController(fragment).navigate(2131361887, null, null)
            "id_terms" -> NavHostFragment.findNavController(fragment).navigate(2131361890, null, null)
            "id_privacy" -> NavHostFragment.findNavController(fragment).navigate(2131361888, null, null)
            "id_appearance" -> RadioDialogFragment().show(fragment.childFragmentManager, "ThemeSelectionBottomSheet")
            "id_transactions" -> NavHostFragment.findNavController(fragment).navigate(2131361891, null, null)
            "id_my_ads" -> {
                val navController = NavHostFragment.findNavController(fragment)
                // The current destination is popped inclusively, so My Ads replaces this screen;
                // with singleTop and restoreState an existing instance and its state are reused.
                val options = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(navController.currentDestination?.id ?: -1, true)
                    .build()
                navController.navigate(2131362723, null, options)
            }
            "id_vehicle_overviews" -> NavHostFragment.findNavController(fragment).navigate(2131361892, null, null)
        }
    }
}
