package unnamed

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import ir.fentatra.cartech.data.local.models.BuildYear
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSelectYearFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The year step's callbacks: 0 a year row was tapped (the form's year, Next opens); 1 a message of
 * the wizard; 2 the form (the calendar tab and the checked year); 3 the build years (the list).
 */
class SelectYearCallbacks(private val fragment: AdCreationSelectYearFragment, private val kind: Int) : (Any?) -> Any?, Observer<Any?> {
    override fun invoke(p1: Any?): Any? {
        val year = p1 as BuildYear
        val vm = fragment.getViewModel()
        vm.updateState { it.yearId = year.id.toString(); it.yearText = year.shamsiYearTitle; null }
        vm.setNextEnabled(true)
        return Unit
    }

    override fun onChanged(value: Any?) {
        val adapter = fragment.yearAdapter ?: return
        when (kind) {
            1 -> (value as? OneTimeEvent)?.getContentIfNotHandled()?.let { Toast.makeText(fragment.requireContext(), it.toString(), Toast.LENGTH_LONG).show() }
            2 -> {
                val form = value as TemporaryAd? ?: return
                adapter.yearShowType = form.yearShowType ?: "shamsi"
                adapter.selectedYearId = form.yearId
                adapter.notifyDataSetChanged()
                // Index 0 is the Shamsi tab, 1 the Miladi one: the chosen calendar's tab is marked.
                val miladi = "miladi".equals(adapter.yearShowType, ignoreCase = true)
                (fragment.tabViews[0] as TextView).isSelected = !miladi
                (fragment.tabViews[1] as TextView).isSelected = miladi
                fragment.getViewModel().setNextEnabled(form.yearId != null)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(value as List<Any>?)
            }
        }
    }
}

/** The year step's calendar tabs: 0 Shamsi, 1 Miladi (the years show in that calendar). */
class YearTabClickListener(private val fragment: AdCreationSelectYearFragment, private val index: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val type = if (index == 0) "shamsi" else "miladi"
        fragment.getViewModel().updateState { it.yearShowType = type; null }
    }
}

/** Kind 8: the build years from the lookup tables into the wizard's year list. */
class AdCreationLoadTask(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: AdCreationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Body step (1 body statuses, 2 colours) and technical step (3 fuel types): TechnicalStep.kt.
        if (kind in 1..3) return loadBodyAndTechnicalOptions(kind, viewModel)
        val years = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            viewModel.imageRepository.database.query("SELECT id, shamsi_year_title, miladi_year_title, `order` FROM build_years ORDER BY `order`", null).use { c ->
                val rows = ArrayList<BuildYear>()
                while (c.moveToNext()) rows.add(BuildYear(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3)))
                rows
            }
        }
        viewModel.titles.value = years
    }
}
