package unnamed

// news area: the favourite news list's (FavoritesListNewsFragment) helpers, each under the
// name the screen calls it by, with only the kinds it uses.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.News
import ir.fentatra.cartech.presentation.ui.news.FavoritesListNewsFragment

/** Kind 1: the list itself as its view model's store owner; kind 0: the hosting activity. */
class FavoritesOwnerHolder(@JvmField val owner: FavoritesListNewsFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 1) owner else owner.requireActivity()
}

/** Kind 14: the list's adapter; a tap opens the article. */
class ImageSliderBinder(private val kind: Int, private val fragment: FavoritesListNewsFragment) : () -> Any {
    override fun invoke(): Any = NewsListAdapter { news ->
        val id = news.id.toIntOrNull() ?: -1
        NavHostFragment.findNavController(fragment).navigate(R.id.newsDetailsFragment, bundleOf("newsId" to id))
    }
}

/** Kind 0: the stored favourites (newest first) into the list's adapter. */
class FavoritesNewsHandler(private val fragment: FavoritesListNewsFragment, private val kind: Int) : (List<News>) -> Unit {
    override fun invoke(news: List<News>) {
        (fragment.newsAdapter.value as NewsListAdapter).submit(news)
    }
}

/** Kind 4: an observer that hands each value to [handler]. */
class ObserverAdapter<T>(private val handler: (T) -> Unit, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) = handler(value)
}

/** The favourite news rows (title and date). */
class NewsListAdapter(private val onClick: (News) -> Unit) : RecyclerView.Adapter<NewsListAdapter.Holder>() {
    private val items = ArrayList<News>()

    fun submit(news: List<News>) {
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
        holder.info.text = item.created_at.orEmpty().take(10)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.news_title)!!
        val info: TextView = view.findViewById<TextView>(R.id.news_info)!!
    }
}
