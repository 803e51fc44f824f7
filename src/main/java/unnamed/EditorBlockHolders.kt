package unnamed

// news area: the row holders and small helpers of EditorBlockAdapter (the editor.js renderer),
// each under the name the adapter calls it by, with only the members it uses.

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.BlockDataParsed
import ir.fentatra.cartech.presentation.ui.utils.FullScreenVideoPlayerActivity

/** A tap on an image block: the adapter's image URLs (a copy) and the tapped one's index. */
fun interface BlockListener {
    fun invoke(images: java.util.ArrayList<*>, index: Int)
}

class ParagraphViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val textView: TextView = view.findViewById(R.id.block_text)!!
}

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val textView: TextView = view.findViewById(R.id.block_text)!!
}

/**
 * An image row: of EditorBlockAdapter (an image block) or of EditorMediaAdapter (a page of the
 * article's media pager, its item holder in [binding]).
 */
class ImageViewHolder(@JvmField val adapter: RecyclerView.Adapter<*>, view: View, @JvmField val binding: MultiPurposeHolder?) : RecyclerView.ViewHolder(view) {
    constructor(adapter: EditorBlockAdapter, view: View) : this(adapter, view, null)
    constructor(adapter: EditorMediaAdapter, binding: MultiPurposeHolder) : this(adapter, binding.first as View, binding)

    @JvmField val imageView: ImageView = binding?.second as ImageView? ?: view.findViewById(R.id.block_image)!!
}

/**
 * Owns the player of its video block until [release]; as a page of the media pager
 * (EditorMediaAdapter, its item holder in [binding]) it shows the video's thumbnail.
 */
class VideoViewHolder(@JvmField val adapter: RecyclerView.Adapter<*>, view: View, @JvmField val binding: MultiPurposeHolder?) : RecyclerView.ViewHolder(view) {
    constructor(adapter: EditorBlockAdapter, view: View) : this(adapter, view, null)
    constructor(adapter: EditorMediaAdapter, binding: MultiPurposeHolder) : this(adapter, binding.first as View, binding)

    @JvmField val playerView: PlayerView? = view.findViewById(R.id.block_player)
    @JvmField var player: ExoPlayer? = null

    fun release() {
        val old = player ?: return
        playerView?.player = null
        old.release()
        (adapter as? EditorBlockAdapter)?.players?.remove(old)
        player = null
    }

    /** The pager page's thumbnail: the video's first frame, when one could be taken. */
    fun showThumbnail(thumbnail: android.graphics.Bitmap?) {
        if (thumbnail != null) (binding?.second as? ImageView)?.setImageBitmap(thumbnail)
    }
}

class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val container: ViewGroup = view.findViewById(R.id.block_container)!!
}

class ChecklistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val container: ViewGroup = view.findViewById(R.id.block_container)!!
}

class TableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val scrollView: HorizontalScrollView = view.findViewById(R.id.block_table_scroll)!!
    @JvmField val tableLayout: TableLayout = view.findViewById(R.id.block_table)!!
    @JvmField var columnCount = 0
    private val density = view.resources.displayMetrics.density
    @JvmField val minWidth = (64 * density).toInt()
    @JvmField val paddingHorizontal = (8 * density).toInt()
    @JvmField val paddingVertical = (6 * density).toInt()
}

class QuoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val titleView: TextView = view.findViewById(R.id.block_text)!!
    @JvmField val subtitleView: TextView = view.findViewById(R.id.block_caption)!!
}

class DelimiterViewHolder(view: View) : RecyclerView.ViewHolder(view)

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Kind 3: a video block's player listener; a playback error is logged. */
class PlayerConfig(private val kind: Int) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.e("EditorBlockAdapter", "video block: ${error.errorCodeName}", error)
    }
}

/** Kind 3: a video block's full-screen button pauses it and opens the full-screen player at its position. */
class FullscreenClickListener(
    private val holder: VideoViewHolder,
    private val context: Context,
    private val data: BlockDataParsed.Video,
    private val kind: Int,
) : PlayerView.FullscreenButtonClickListener {
    override fun onFullscreenButtonClick(isFullScreen: Boolean) {
        val position = holder.player?.currentPosition ?: 0L
        holder.player?.playWhenReady = false
        context.startActivity(
            Intent(context, FullScreenVideoPlayerActivity::class.java)
                .putExtra(Intent.EXTRA_TEXT, data.file.url)
                .putExtra("start_position", position)
                .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Kind 24: once laid out, a table is scrolled to its start (the right edge in a right-to-left layout). */
class OnAnimationRunnable(private val kind: Int, private val holder: TableViewHolder) : Runnable {
    override fun run() {
        val scroll = holder.scrollView
        if (scroll.layoutDirection == View.LAYOUT_DIRECTION_RTL) scroll.fullScroll(View.FOCUS_RIGHT) else scroll.fullScroll(View.FOCUS_LEFT)
    }
}
