package unnamed

import ir.fentatra.cartech.presentation.ui.MainActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** MainActivity's lazy values: 2 the auth session, 3 its view model, else the preferences store. */
class MainLazyInitializer(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> activity.get<AuthSession>()
        3 -> activity.getViewModel<SessionViewModel>()
        else -> ReEngagementPrefs.getInstance(activity)
    }
}
