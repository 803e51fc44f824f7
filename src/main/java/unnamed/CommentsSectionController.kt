package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import kotlinx.coroutines.launch

/**
 * The comments preview on a detail screen (the section controller of J14, named CommentsSectionController in the
 * article and AboutUsBinding in the overview detail): its title, the latest comments of the entity and "open all"
 * ([onOpenAll]), from the shared CommentsViewModel.
 */
class CommentsSectionController(
    @JvmField val activity: FragmentActivity,
    @JvmField val owner: LifecycleOwner,
    @JvmField val authSession: AuthSession,
    @JvmField val viewModel: CommentsViewModel,
    @JvmField val binding: EditorBinding,
    private val onOpenAll: () -> Any,
) {
    /** Shows [title], loads the latest comments of [type]/[id] and wires "open all"; [hint] is the composer's hint. */
    fun setup(type: CommentEntityUiType, id: String, title: String, @Suppress("UNUSED_PARAMETER") hint: String) {
        (binding.sectionTitle as TextView).text = title
        (binding.openAllButton as View).setOnClickListener { onOpenAll() }
        viewModel.loadComments(type, id, PREVIEW_LIMIT)
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { bindState(it) }
            }
        }
    }

    /** One line per shown comment (its author and text); the empty text once loaded without comments. */
    fun bindState(state: CommentsUiState) {
        val list = binding.previewList as LinearLayout
        list.removeAllViews()
        for (comment in state.comments.take(PREVIEW_LIMIT)) {
            list.addView(TextView(list.context).apply {
                val name = comment.userFullName ?: comment.displayName
                text = if (name.isNullOrBlank()) comment.content else "$name: ${comment.content}"
                setPadding(0, 8, 0, 8)
            })
        }
        (binding.emptyText as View).visibility =
            if (!state.isLoading && state.errorMessage == null && state.comments.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        const val PREVIEW_LIMIT = 3
    }
}
