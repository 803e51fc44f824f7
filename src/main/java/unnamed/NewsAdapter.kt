package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The paged news rows (title, category, date, a video badge). A row the user has read (a row of
 * `visited_news`, asked of [repository] when the row is bound, or passed to [markVisited]) is
 * dimmed and marked. A tap hands the item to [onClick].
 */
class NewsAdapter(
    private val repository: CarRepository,
    private val onClick: (NewsItem) -> Any?,
) : PagingDataAdapter<NewsItem, NewsAdapter.Holder>(ItemComparator(14) as DiffUtil.ItemCallback<NewsItem>) {
    private val visitedIds = HashSet<String>()
    private var scope: CoroutineScope? = null

    /** The number of rows loaded so far. */
    fun count(): Int = itemCount

    /** Marks the row of [newsId] as read. */
    fun markVisited(newsId: String) {
        if (!visitedIds.add(newsId)) return
        snapshot().items.forEachIndexed { index, item -> if (item.id == newsId) notifyItemChanged(index) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        scope = recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        holder.title.text = item.title
        holder.info.text = listOfNotNull(item.primaryCategoryName, item.created_at.take(10).ifBlank { null }).joinToString(" | ")
        holder.video.visibility = if (item.contains_video == "true") View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onClick(item) }
        holder.showVisited(item.id in visitedIds)
        holder.check?.cancel()
        if (item.id !in visitedIds) {
            holder.check = scope?.launch {
                // Posted: the answer may come while the list is still laying out this row.
                if (repository.existsById(item.id).first()) holder.itemView.post { markVisited(item.id) }
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.news_title)!!
        val info: TextView = view.findViewById<TextView>(R.id.news_info)!!
        val video: TextView = view.findViewById<TextView>(R.id.news_video)!!
        val visited: TextView = view.findViewById<TextView>(R.id.news_visited)!!
        var check: Job? = null

        fun showVisited(isVisited: Boolean) {
            title.alpha = if (isVisited) 0.5f else 1f
            visited.visibility = if (isVisited) View.VISIBLE else View.GONE
        }
    }
}
