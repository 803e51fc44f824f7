package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.DeleteAdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of several screens, by kind. 6: DeleteAdFragment shows the deactivation's
 * state (FilterStateCoroutine kind 7's body); 20: the notifications list was opened, so the
 * user's notifications are marked read.
 */
class MultiCoroutineTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val fragment = target as DeleteAdFragment
                (fragment.viewModel.value as AddAdViewModel).deleteState.collect { render(fragment, it) }
            }
            // location area: the cities, provinces and the stored choice of the places filter
            // are read from the lookup tables and preferences (LocationLoadCoroutine kind 1).
            12 -> {
                val vm = target as CityFilterViewModel
                @Suppress("UNCHECKED_CAST")
                val loaded = withContext(Dispatchers.IO, LocationLoadCoroutine(vm, null, 1) as suspend CoroutineScope.() -> AppliedSelections)
                vm.selectedCitiesState.value = loaded.cities
                vm.pendingCitiesState.value = loaded.provinces
                val applied = loaded.selections ?: emptyMap<Int, List<Int>>()
                vm.cityMapState.value = applied
                vm.trimsState.value = applied
            }
            // location area: the province picker lists again when the provinces have loaded
            // (ProvinceCollector kind 0) and whenever the choice changes (kind 1).
            18 -> {
                val fragment = target as ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment
                val places = fragment.getViewModel().cityFilter
                kotlinx.coroutines.coroutineScope {
                    launch { (places.pendingCitiesFlow as kotlinx.coroutines.flow.Flow<Any?>).collect(ProvinceCollector(fragment, 0)) }
                    launch { (places.cityMapFlow as kotlinx.coroutines.flow.Flow<Any?>).collect(ProvinceCollector(fragment, 1)) }
                }
            }
            20 -> (target as AddAdStatusViewModel).markAllRead()
            // profile area: the about-us page's editor.js content (the about operation) into its list.
            0 -> (target as ir.fentatra.cartech.presentation.ui.profile.fragments.AboutUsFragment).let { f ->
                StaticPages.load(f, StaticPageQuery("GetAboutUs", "getAboutUs"), { f.binding?.page() },
                    { f.aboutItems.clear(); f.aboutItems.addAll(it) }, { f.adapter = it }, BlockClickListener(f, 0))
            }
            // ad wizard area: the new-ad sheet lists the ad categories (their ids are the lookup
            // table's) and animates the rows in.
            16 -> {
                val sheet = target as AnimatedListSheetFragment
                val binding = sheet.binding ?: return
                val items = arrayListOf(
                    CategoryItem("1", "خودرو", ir.fentatra.cartech.R.drawable.ic_category_car),
                    CategoryItem("2", "موتورسیکلت", ir.fentatra.cartech.R.drawable.ic_category_motorcycle),
                    CategoryItem("3", "خودروی سنگین", ir.fentatra.cartech.R.drawable.ic_category_heavy),
                )
                binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(sheet.requireContext())
                binding.recyclerView.adapter = MultiTypeAdapter(sheet, items)
                AnimatedListSheetFragment.animateItems(binding.recyclerView)
            }
            // wizard gallery area: the gallery picker reads the device's pictures from MediaStore
            // (newest first) off the main thread, then hides its spinner and lists them
            // (FilterStateCoroutine kind 12's body).
            10 -> {
                val fragment = target as ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment
                val collection = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val items = ArrayList<Any>()
                fragment.requireContext().contentResolver.query(collection, arrayOf(android.provider.MediaStore.Images.Media._ID),
                    null, null, android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) items.add(ImageCountItem(android.content.ContentUris.withAppendedId(collection, cursor.getLong(idColumn))))
                }
                withContext(Dispatchers.Main) {
                    val binding = fragment.binding ?: return@withContext
                    (binding.eighth as View).visibility = View.GONE
                    fragment.galleryAdapter.submitList(items)
                }
            }
            else -> throw IllegalStateException("MultiCoroutineTask kind $kind is not in the build")
        }
    }

    private fun render(fragment: DeleteAdFragment, state: DeleteAdState) {
        val binding = fragment.binding ?: return
        val deleteButton = binding.fourthView as MaterialButton
        val cancelButton = binding.thirdView as MaterialButton
        // While a delete is in flight the spinner shows, the action button's text is cleared, and
        // both buttons stop taking clicks. This blocks a second delete request.
        (binding.seventhView as ProgressBar).visibility = if (state.isLoading) View.VISIBLE else View.GONE
        deleteButton.text = if (state.isLoading) "" else "حذف نهایی آگهی"
        deleteButton.isClickable = !state.isLoading
        cancelButton.isClickable = !state.isLoading
        // The error toast does not depend on the loading flag.
        if (state.error != null) {
            Toast.makeText(fragment.context, "خطا: " + state.error, Toast.LENGTH_SHORT).show()
        }
        // A successful delete leaves the screen by popping the back stack after the toast.
        if (state.isDeleted) {
            Toast.makeText(fragment.context, "آگهی با موفقیت حذف شد", Toast.LENGTH_SHORT).show()
            fragment.findNavController().popBackStack()
        }
    }
}
