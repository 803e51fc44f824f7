/*
 * Loads the signed-in user's saved ads and shows them on the saved ads screen. refresh() sets the
 * refresher's state to loading, then to loaded, empty or error from the repository's getSavedAds
 * result. CollectCoroutine kind 1 renders each state into the fragment's binding and adapter. Kind
 * 2 follows the sign-in flag: it hides the list views for a guest and refreshes when someone is
 * signed in. Both collectors share the fragment's binding and run only while its view is started;
 * render does nothing for a guest, so the guest view stays in charge.
 */
package unnamed

// Ad details area: the saved ads screen's (SavedAdsFragment) view model, states, owner provider,
// collectors and adapter, under the names the screen calls them by.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The saved list's state: loading, loaded, empty or failed. */
interface SavedAdsState
object SavedAdsLoading : SavedAdsState
class SavedAdsLoaded(@JvmField val ads: List<AdListRow>) : SavedAdsState
object SavedAdsEmpty : SavedAdsState
class SavedAdsError(@JvmField val message: String) : SavedAdsState

/** The saved ads' view model (Koin 33): Q5 on each refresh. */
class SavedAdsRefresher(private val repository: CarRepository) : ViewModel() {
    /**
     * Starts as loading, so a render before any refresh shows the spinner.
     */
    val state = MutableStateFlow<SavedAdsState>(SavedAdsLoading)

    fun refresh() {
        // Set before the launch so the spinner appears at once; the coroutine then replaces it
        // with the outcome.
        state.value = SavedAdsLoading
        viewModelScope.launch {
            // A successful result with zero rows becomes the empty state, three rows become a
            // loaded state of three, and an error keeps the repository's message.
            state.value = when (val result = repository.graphQl.getSavedAds()) {
                is Resource.Success -> if (result.data.isEmpty()) SavedAdsEmpty else SavedAdsLoaded(result.data)
                is Resource.Error -> SavedAdsError(result.message)
            }
        }
    }
}

/** Whether someone is signed in, for the saved ads screen (kind 9): the session's flow. */
class SavedAdsAccount(private val session: AuthSession) : ViewModel() {
    @JvmField val viewModel = this
    /**
     * Seeded from isLoggedIn so collectors get a value before the session flow first emits.
     */
    val loggedIn = MutableStateFlow(session.isLoggedIn())

    init {
        // Mirrors each emission of the session's flow for as long as the view model lives.
        viewModelScope.launch { session.loggedInFlow().collect { loggedIn.value = it } }
    }
}

/** The saved ads screen's store owners: kind 0 and 1 both the screen itself. */
class ProviderFactory2(@JvmField val owner: SavedAdsFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any {
    /**
     * The kind is ignored, so both kinds return the same fragment.
     */
    override fun invoke(): Any = owner
}

/**
 * The saved ads screen's collectors while its view is started: kind 1 the list's state (spinner,
 * list, error with retry, empty), kind 2 the sign-in state (the login prompt for a guest).
 */
class CollectCoroutine(
    private val fragment: SavedAdsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the view stops and restarts when it starts again; the state flows
        // then hand over their current value, so the screen is redrawn after each return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (kind == 1) {
                (fragment.savedAdsRefresher.value as SavedAdsRefresher).state.collect { render(it) }
            } else {
                (fragment.accountViewModelHolder.value as SavedAdsAccount).loggedIn.collect { loggedIn ->
                    val binding = fragment.binding ?: return@collect
                    (binding.guestView as View).visibility = if (loggedIn) View.GONE else View.VISIBLE
                    // A guest gets the list's views hidden whatever the last list state was; a
                    // signed-in value reloads only while the fragment is resumed.
                    if (!loggedIn) {
                        (binding.loadingView as View).visibility = View.GONE
                        (binding.listView as View).visibility = View.GONE
                        (binding.emptyView as View).visibility = View.GONE
                    } else if (fragment.isResumed) {
                        (fragment.savedAdsRefresher.value as SavedAdsRefresher).refresh()
                    }
                }
            }
        }
    }

    private fun render(state: SavedAdsState) {
        val binding = fragment.binding ?: return
        // Skips every state while signed out, leaving the views the sign-in collector set.
        if (!(fragment.accountViewModelHolder.value as SavedAdsAccount).loggedIn.value) return
        (binding.loadingView as View).visibility = if (state is SavedAdsLoading) View.VISIBLE else View.GONE
        (binding.listView as View).visibility = if (state is SavedAdsLoaded) View.VISIBLE else View.GONE
        (binding.emptyView as View).visibility = if (state is SavedAdsError || state is SavedAdsEmpty) View.VISIBLE else View.GONE
        // Error and empty share emptyView and messageText, and only the error shows retry; loading
        // changes just the visibilities above.
        when (state) {
            is SavedAdsLoaded -> fragment.savedAdsAdapter!!.submitList(state.ads)
            is SavedAdsError -> {
                (binding.messageText as TextView).text = state.message
                (binding.retryButton as View).visibility = View.VISIBLE
            }
            is SavedAdsEmpty -> {
                (binding.messageText as TextView).text = fragment.getString(R.string.saved_ads_empty)
                (binding.retryButton as View).visibility = View.GONE
            }
        }
    }
}

/** The saved ads' rows: title, price or sale type, place, picture; a tap opens the ad (ViewEventHandler kind 0). */
class SavedAdsAdapter(private val onClick: (AdListRow) -> Unit) : ListAdapter<AdListRow, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<AdListRow>() {
    /**
     * Rows are matched by id and redrawn when == reports any difference.
     */
    override fun areItemsTheSame(oldItem: AdListRow, newItem: AdListRow) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: AdListRow, newItem: AdListRow) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_related_ad, parent, false).apply {
            // Overrides the inflated root's params so each row fills the list's width and wraps
            // its height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        view.findViewById<TextView>(R.id.related_ad_title)!!.text = item.title
        // These two sale types show a label instead of a price; any other value formats the price
        // with formatToman.
        view.findViewById<TextView>(R.id.related_ad_price)!!.text = when (item.saleType) {
            "NEGOTIABLE" -> "توافقی"
            "INSTALLMENT" -> "اقساطی"
            else -> PolicyHolder.formatToman(item.price, true)
        }
        // A missing city or neighborhood is dropped; when both are missing the text is empty.
        view.findViewById<TextView>(R.id.related_ad_specs)!!.text = listOfNotNull(item.cityName, item.neighborhood).joinToString("، ")
        val image = view.findViewById<ImageView>(R.id.related_ad_image)!!
        // The placeholder shows while loading and on failure; each bind starts a new load into the
        // recycled image view.
        Glide.with(image).load(item.thumbnailUrl).placeholder(R.drawable.details_ad_image_placeholder)
            .error(R.drawable.details_ad_image_placeholder).into(image)
        // Set again on each bind, so a recycled row opens the ad it now shows.
        view.setOnClickListener { onClick(item) }
    }
}
