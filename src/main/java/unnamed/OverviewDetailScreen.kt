package unnamed

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewImage
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

// vehicle overviews area: the overview detail screen's view model, states and the small classes
// VehicleOverviewDetailFragment builds (owner providers, click listeners, the pros/cons lists, the image pager).

/** What the overview detail shows: the first commit's collector (UiStateCollector's default branch) reads these. */
sealed interface OverviewState
object OverviewLoading : OverviewState
class OverviewError(@JvmField val message: String) : OverviewState
class OverviewLoaded(@JvmField val detail: VehicleOverviewDetail) : OverviewState

/**
 * The overview detail's view model (ViewModelCreator kind 23; Koin 101). loadOverview(id, force) loads the overview
 * through CarRepository.getVehicleOverview; a load for the overview already shown keeps it unless forced (retry).
 */
class OverviewViewModel(private val repository: CarRepository) : ViewModel() {
    private val _state = MutableStateFlow<OverviewState>(OverviewLoading)
    val state: StateFlow<OverviewState> = _state.asStateFlow()

    fun loadOverview(id: Int, force: Boolean) {
        val current = _state.value
        if (!force && current is OverviewLoaded && current.detail.id == id) return
        _state.value = OverviewLoading
        viewModelScope.launch {
            _state.value = when (val result = repository.getVehicleOverview(id, force)) {
                is Resource.Success -> OverviewLoaded(result.data)
                is Resource.Error -> OverviewError(result.message)
            }
        }
    }
}

/** Kind 1 (the collector the fragment launches): renders the view model's states while the view is started. */
class OverviewStateCollector(
    private val fragment: VehicleOverviewDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.overviewViewModel.value as OverviewViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect(UiStateCollector(20, fragment))
        }
    }
}

/** The fragment's lazies: kind 1 the store owner of its view model (the fragment), kind 0 the auth session. */
class OwnerProvider(private val fragment: VehicleOverviewDetailFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) fragment.get<AuthSession>() else fragment
}

/** Kind 1: the store owner of the comments view model (the fragment); kind 0: "open all" of the comments preview. */
class ViewCallback(private val fragment: VehicleOverviewDetailFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        if (kind != 0) return fragment
        val args = Bundle().apply {
            putString("entityType", CommentEntityUiType.VEHICLE_OVERVIEW.name)
            putString("entityId", fragment.overviewId.toString())
            putString("screenTitle", fragment.shareTitle)
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.commentsFragment, args)
        return Unit
    }
}

/**
 * The detail's six buttons: 0 the ads of this vehicle (the ads list), 1 share, 2 retry, 3 the intro's expand toggle,
 * 4 the sticky header's back, 5 the back button over the images.
 */
class ButtonClickListener(private val fragment: VehicleOverviewDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigate(R.id.nav_ads)
            1 -> fragment.shareOverview()
            2 -> (fragment.overviewViewModel.value as OverviewViewModel).loadOverview(fragment.overviewId, true)
            3 -> {
                fragment.introExpanded = !fragment.introExpanded
                fragment.updateIntroExpandState()
            }
            else -> NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}

/** The pros (true) or cons (false) of the overview, one line each. */
@Suppress("UNCHECKED_CAST")
class PlaceholderAdapter(private val pros: Boolean) :
    ListAdapter<String, RecyclerView.ViewHolder>(ItemComparator(27) as DiffUtil.ItemCallback<String>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
            setPadding(pad, pad, pad, pad)
            gravity = Gravity.START
            setTextColor(if (pros) Color.rgb(0x2E, 0x7D, 0x32) else Color.rgb(0xC6, 0x28, 0x28))
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = (if (pros) "+ " else "- ") + getItem(position)
    }
}

/** The overview's images in the pager; a tap opens the gallery at that image. */
class GenericListAdapter(
    private val images: List<VehicleOverviewImage>,
    private val onClick: ImageClickAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        image.contentDescription = images[position].alt
        Glide.with(image).load(images[position].src).into(image)
        image.setOnClickListener { onClick.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = images.size
}

/** Kind 2: opens the full-screen gallery of the overview's image URLs at the tapped index. */
class ImageClickAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: VehicleOverviewDetailFragment,
    private val urls: List<String>,
) : (Int) -> Unit {
    override fun invoke(index: Int) = fragment.openImageViewer(index, ArrayList(urls))
}
