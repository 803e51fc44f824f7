package unnamed

// news area: the article screen's (NewsDetailsFragment) binding and small helpers, each under the
// name the screen calls it by, with only the kinds the screen uses.

import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import ir.fentatra.cartech.data.remote.models.EditorBlock
import ir.fentatra.cartech.data.remote.models.EditorJsContent
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt
import ir.fentatra.cartech.data.remote.models.NewsItem
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.serialization.json.Json
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.get
import androidx.navigation.fragment.findNavController

/** The views of `fragment_news_details`. */
class NewsDetailsBinding private constructor(val root: View) {
    val rootLayout: View = root
    val btnRetry: View = root.findViewById(R.id.btn_news_retry)!!
    val scrollView: NestedScrollView = root.findViewById(R.id.news_scroll)!!
    val btnBack: View = root.findViewById(R.id.btn_news_back)!!
    val btnFavorite: View = root.findViewById(R.id.btn_news_favorite)!!
    val favoriteIcon: ImageView = root.findViewById(R.id.news_favorite_icon)!!
    val btnComments: View = root.findViewById(R.id.btn_news_comments)!!
    val btnShare: View = root.findViewById(R.id.btn_news_share)!!
    val commentsSection: View = root.findViewById(R.id.news_comments_section)!!
    val rvSimilarNews: RecyclerView = root.findViewById(R.id.rv_similar_news)!!
    val loadingView: View = root.findViewById(R.id.news_details_loading)!!
    val errorLayout: View = root.findViewById(R.id.news_details_error)!!
    val errorText: TextView = root.findViewById(R.id.news_details_error_text)!!
    val toolbar: TextView = root.findViewById(R.id.news_toolbar_title)!!
    val headerAnchor: View = root.findViewById(R.id.news_header_anchor)!!
    val headerCard: View = root.findViewById(R.id.news_header_card)!!
    val headerTitle: TextView = root.findViewById(R.id.news_header_title)!!
    val newsTitle: TextView = root.findViewById(R.id.news_details_title)!!
    val newsInfo: TextView = root.findViewById(R.id.news_details_info)!!
    val blocks: RecyclerView = root.findViewById(R.id.news_blocks)!!
    val mediaPager: androidx.viewpager2.widget.ViewPager2 = root.findViewById(R.id.news_media_pager)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = NewsDetailsBinding(view)
    }
}

/** Shows the toolbar's title as loading ("…") until the article comes. */
fun View.showLoader() {
    (this as? TextView)?.text = "…"
}

/** The toolbar's title fades in as the header card does. */
fun updateTitleAlpha(toolbar: View, headerVisible: Boolean, progress: Float) {
    toolbar.alpha = if (headerVisible) 1f - progress else 1f
}

/** The article's lazies: kind 0 the auth session, kind 1 the article itself as its view model's store. */
class NewsDetailsSupplier(@JvmField val owner: NewsDetailsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) owner.get<AuthSession>() else owner
}

/**
 * Kind 0: the comments preview's "open all" (the comments screen for this article); kind 1: the
 * article itself as the store of its comments view model (ViewModelCreator kind 3).
 */
class NewsDetailsActions(private val fragment: NewsDetailsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        if (kind == 1) return fragment
        fragment.findNavController().navigate(
            R.id.commentsFragment,
            androidx.core.os.bundleOf(
                "entityType" to "NEWS",
                "entityId" to fragment.newsId.toString(),
                "screenTitle" to fragment.getString(R.string.comments_screen_title),
                "screenSubtitle" to (fragment.newsDetails?.title ?: ""),
                "replyCommentId" to "",
                "replyDisplayName" to "",
            ),
        )
        return Unit
    }
}

/** Kind 7: the blocks of the shown article (filled from its editor.js content). */
class LazyInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = ArrayList<EditorBlock>()
}

/** Loads the article [newsId] in the view model's scope (kind 0). */
class NewsDetailsLoader(
    private val viewModel: NewsDetailsViewModel,
    private val newsId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.load(newsId)
}

/** Whether the news item with [newsId] is in the favourites (`news_table`), kind 6. */
class FavoriteCheck(private val newsId: String, private val kind: Int) : (SQLiteConnection) -> Boolean {
    override fun invoke(connection: SQLiteConnection): Boolean =
        connection.prepare("SELECT EXISTS(SELECT 1 FROM news_table WHERE id = ?)").use { statement ->
            statement.bindText(1, newsId)
            statement.step() && statement.getLong(0) != 0L
        }
}

/** A tap on a page of the media pager (EditorMediaAdapter): the page's URL and "image" or "video". */
fun interface MediaClickListener {
    fun invoke(url: String, type: String)
}

/** The images and videos of the article (its media pager); a tap on one opens the gallery. */
enum class MediaPagerConfig { DEFAULT }

/**
 * The article's media pager: its pages are the image and video blocks (EditorMediaAdapter) whose
 * URLs the article keeps in [items]; a tap on an image opens the gallery at it through [onOpen]
 * (the items and the index), a tap on a video plays it full screen.
 */
class MediaPagerController(
    private val config: MediaPagerConfig,
    private val items: ArrayList<Any?>,
    private val onOpen: Function2<*, *, *>,
) {
    private var pager: androidx.viewpager2.widget.ViewPager2? = null

    /** Shows the media of [blocks] in [pager]; the pager is hidden when the article has none. */
    fun attach(pager: androidx.viewpager2.widget.ViewPager2, blocks: List<EditorBlock>) {
        this.pager = pager
        val adapter = EditorMediaAdapter(ArrayList(blocks), MediaClickListener { url, type ->
            if (type == "video") {
                pager.context.startActivity(Intent(pager.context, ir.fentatra.cartech.presentation.ui.utils.FullScreenVideoPlayerActivity::class.java).putExtra(Intent.EXTRA_TEXT, url))
            } else {
                open(items.indexOf(url))
            }
        })
        pager.adapter = adapter
        pager.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /** Opens the gallery at [index] of the article's media. */
    fun open(index: Int) {
        @Suppress("UNCHECKED_CAST")
        (onOpen as Function2<Any?, Any?, Any?>).invoke(items, index)
    }

    fun pauseAllPlayers() {}

    fun release() {
        pager?.adapter = null
        pager = null
    }
}

/** Kind 4: the article's scroll fades the header in. */
class HeaderScrollListener(private val kind: Int, private val fragment: NewsDetailsFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (fragment.binding != null) fragment.updateHeader(scrollY)
    }
}

/**
 * Pads the article's root by the system bars; kind 12 pads the full-screen video player's root and
 * kind 0 with its activity the ad wizard's, the same way.
 */
class InsetsListener @JvmOverloads constructor(val kind: Int = 0, val target: Any? = null) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}

/** Kind 0 retry, 1 back, 2 favourite, 3 the comments section, 4 share. */
class NewsDetailsClickListener(private val fragment: NewsDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> fragment.viewModel().viewModelScope.launch(block = NewsDetailsCollector2(fragment, 3))
            1 -> fragment.sendVisitedResultAndPop()
            2 -> fragment.viewModel().toggleFavorite()
            3 -> binding.scrollView.smoothScrollTo(0, binding.commentsSection.top)
            else -> {
                val details = fragment.newsDetails ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, details.title)
                fragment.startActivity(Intent.createChooser(send, details.title))
            }
        }
    }
}

/** Kind 0 the article's state, kind 1 its favourite state, kind 2 the similar news. */
class NewsDetailsCollector(private val fragment: NewsDetailsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> render(binding, value as NewsDetailsUiState)
            1 -> NewsDetailsFragment.updateFavoriteIcon(fragment, fragment.newsId.toString())
            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.similarNewsAdapter.submit(value as List<NewsItem>)
            }
        }
    }

    private fun render(binding: NewsDetailsBinding, state: NewsDetailsUiState) {
        binding.loadingView.visibility = if (state is NewsDetailsUiState.Loading) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (state is NewsDetailsUiState.Error) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (state is NewsDetailsUiState.Success) View.VISIBLE else View.GONE
        when (state) {
            is NewsDetailsUiState.Loading -> binding.toolbar.showLoader()
            is NewsDetailsUiState.Error -> binding.errorText.text = state.message
            is NewsDetailsUiState.Success -> {
                val details = state.details
                fragment.newsDetails = details
                binding.toolbar.text = details.title
                binding.headerTitle.text = details.title
                binding.newsTitle.text = details.title
                binding.newsInfo.text = (details.categories + details.createdAt.take(10)).joinToString(" | ")
                showBlocks(binding, details.content)
            }
        }
    }

    /**
     * The editor.js blocks of the article through EditorBlockAdapter; the image blocks' URLs are
     * its gallery list (a tap on one opens the full-screen gallery at it).
     */
    private fun showBlocks(binding: NewsDetailsBinding, content: String?) {
        val blocks = runCatching { editorJson.decodeFromString(EditorJsContent.serializer(), content ?: "") }.getOrNull()?.blocks.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val list = fragment.adapterState.value as ArrayList<EditorBlock>
        list.clear()
        list.addAll(blocks)
        fragment.mediaItems.clear()
        val images = ArrayList<String>()
        for (block in blocks) {
            val parsed = EditorJsContentKt.parsedData(block)
            if (parsed is BlockDataParsed.Image) images.add(parsed.file.url)
            if (parsed is BlockDataParsed.Image || parsed is BlockDataParsed.Video) {
                fragment.mediaItems.add((parsed as? BlockDataParsed.Image)?.file?.url ?: (parsed as BlockDataParsed.Video).file.url)
            }
        }
        (binding.blocks.adapter as? EditorBlockAdapter)?.releasePlayers()
        binding.blocks.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.blocks.isNestedScrollingEnabled = false
        binding.blocks.adapter = EditorBlockAdapter(list, images) { urls, index ->
            fragment.openNewsInMainActivity(index, ArrayList<Any?>(urls))
        }
        fragment.pagerController.attach(binding.mediaPager, blocks)
    }

    private companion object {
        val editorJson = Json { ignoreUnknownKeys = true; isLenient = true }
    }
}

/** The similar news under the article; a tap opens one (CallbackDispatcher kind 15). */
class RelatedNewsAdapter(private val onClick: (NewsItem) -> Any?) : RecyclerView.Adapter<RelatedNewsAdapter.Holder>() {
    private val items = ArrayList<NewsItem>()

    fun submit(news: List<NewsItem>) {
        items.clear()
        items.addAll(news)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.info.text = item.created_at.take(10)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.news_title)!!
        val info: TextView = view.findViewById<TextView>(R.id.news_info)!!
    }
}
