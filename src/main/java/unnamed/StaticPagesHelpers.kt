package unnamed

// profile area, done with the news area's editor.js renderer: the static pages
// (privacy policy, terms, about us) — their binding, listeners and the load of their editor.js
// content, each under the name the pages call it by.

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Query
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import ir.fentatra.cartech.data.remote.models.EditorJsContent
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment
import ir.fentatra.cartech.presentation.ui.profile.terms.TermsAndConditionFragment
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.java.KoinJavaComponent

/**
 * The views of a static page (privacy policy, terms): back, retry, the error layout, the list of
 * blocks, the placeholder and the loading view, each under the names the pages' code reads.
 */
class PrivacyBinding(
    @JvmField val root: View,
    @JvmField val backButton: View,
    @JvmField val retryButton: View,
    @JvmField val errorView: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val placeholderView: View,
    @JvmField val loadingView: View,
) {
    @JvmField val loadingIndicator: View = loadingView
    @JvmField val contentView: View = recyclerView
}

/** Kind 0 goes back; any other kind loads the page again. */
class PrivacyClickListener(private val fragment: PrivacyPolicyFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) NavHostFragment.findNavController(fragment).navigateUp()
        else fragment.viewLifecycleOwner.lifecycleScope.launch { PrivacyPolicyLoader(fragment, 1)(this) }
    }
}

/** Kind 0: a tapped image block opens the page's full-screen gallery at it. */
class PrivacyPolicyAdapterCallback(private val fragment: PrivacyPolicyFragment, private val kind: Int) : BlockListener {
    override fun invoke(images: java.util.ArrayList<*>, index: Int) = fragment.showFullScreenGallery(index, images)
}

/** Kind 0: a tapped image block opens the page's full-screen gallery at it. */
class TermsAdapterCallback(private val fragment: TermsAndConditionFragment, private val kind: Int) : BlockListener {
    override fun invoke(images: java.util.ArrayList<*>, index: Int) = fragment.showFullScreenGallery(index, images)
}

/** A static page's query: its editor.js content. */
class StaticPageQuery(name: String, private val field: String) : SimpleQuery<StaticPageQuery.Data>(name, "query $name { $field { content } }") {
    data class Data(val content: String?) : Query.Data

    override fun parse(data: Map<String, Any?>) = Data(data[field].obj()?.get("content").str())
}

object StaticPages {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * Loads a static page ([query]) and shows its editor.js blocks in [binding]'s list through an
     * EditorBlockAdapter whose gallery list is the page's image URLs; loading shows the progress,
     * a failure (or no answer) the error layout with its retry button.
     */
    suspend fun load(
        fragment: Fragment,
        query: StaticPageQuery,
        binding: () -> PrivacyBinding?,
        imageUrls: (java.util.ArrayList<Any?>) -> Unit,
        adapter: (EditorBlockAdapter) -> Unit,
        listener: BlockListener,
    ) {
        binding()?.let {
            it.loadingView.visibility = View.VISIBLE
            it.errorView.visibility = View.GONE
            it.contentView.visibility = View.GONE
        }
        val content = try {
            val repository = KoinJavaComponent.get<GraphQlRepository>(GraphQlRepository::class.java)
            val response = repository.apolloClient.query(query).execute()
            response.data?.content?.takeIf { response.errors.isNullOrEmpty() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val page = content?.let { runCatching { json.decodeFromString(EditorJsContent.serializer(), it) }.getOrNull() }
        val views = binding() ?: return
        if (page == null) {
            views.loadingView.visibility = View.GONE
            views.contentView.visibility = View.GONE
            views.errorView.visibility = View.VISIBLE
            return
        }
        val images = java.util.ArrayList<Any?>()
        for (block in page.blocks) {
            val parsed = EditorJsContentKt.parsedData(block)
            if (parsed is BlockDataParsed.Image) images.add(parsed.file.url)
        }
        imageUrls(images)
        val blocks = EditorBlockAdapter(page.blocks, images, listener)
        adapter(blocks)
        views.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        views.recyclerView.adapter = blocks
        views.recyclerView.isNestedScrollingEnabled = false
        views.loadingView.visibility = View.GONE
        views.placeholderView.visibility = View.GONE
        views.errorView.visibility = View.GONE
        views.recyclerView.visibility = View.VISIBLE
    }
}

/** The about-us page's buttons: kind 0 goes back, kind 1 loads the page again. */
class AboutUsClickListener(private val fragment: ir.fentatra.cartech.presentation.ui.profile.fragments.AboutUsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) NavHostFragment.findNavController(fragment).navigateUp()
        else fragment.viewLifecycleOwner.lifecycleScope.launch { MultiCoroutineTask(0, null, fragment)(this) }
    }
}

/** Kind 0: a tapped image of the about-us page opens the app's full-screen gallery at it. */
class BlockClickListener(private val fragment: Fragment, private val kind: Int) : BlockListener {
    override fun invoke(images: java.util.ArrayList<*>, index: Int) {
        (fragment.activity as? ir.fentatra.cartech.presentation.ui.MainActivity)?.showFullScreenGallery(index, java.util.ArrayList(images.map { it.toString() }))
    }
}
