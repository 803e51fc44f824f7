package unnamed

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/** Koin's view model of a class, kept in the fragment's own ViewModelStore. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object KoinViewModels {
    @JvmStatic
    fun <T : androidx.lifecycle.ViewModel> get(fragment: Fragment, type: Class<T>): T =
        resolveViewModel(type.kotlin, fragment.viewModelStore, null, fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), null)
}
