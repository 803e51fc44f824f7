package unnamed

// news area: the comments preview on the article and the car-price details. The code
// names it CommentsSectionController (the article) and AboutUsBinding (car price, overview); this
// is the one class. Built with (activity, the view's lifecycle owner, the auth session, a
// CommentsViewModel, the section's view (include comments_section), the "open all" action) and
// started by setup(entity type, entity id, title, input hint).

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import ir.fentatra.cartech.data.remote.models.comments.CommentPublishStatus
import kotlinx.coroutines.launch
import ir.fentatra.cartech.data.remote.models.Resource
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.java.KoinJavaComponent

class CommentsSectionController(
    @JvmField val activity: FragmentActivity,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val authSession: AuthSession,
    @JvmField val viewModel: CommentsViewModel,
    @JvmField val section: View,
    @JvmField val onOpenAll: Function0<*>,
) {
    private val title: TextView = section.findViewById(R.id.comments_section_title)!!
    private val list: LinearLayout = section.findViewById(R.id.comments_section_list)!!
    private val empty: TextView = section.findViewById(R.id.comments_section_empty)!!
    private val input: TextInputEditText = section.findViewById(R.id.comments_section_input)!!
    private val submit: View = section.findViewById(R.id.comments_section_submit)!!
    private val openAll: View = section.findViewById(R.id.comments_section_open_all)!!

    fun setup(type: CommentEntityUiType, id: String, title: String, hint: String) {
        section.visibility = View.VISIBLE
        this.title.text = title
        input.hint = hint
        openAll.setOnClickListener { onOpenAll.invoke() }
        submit.setOnClickListener { requireLogin { requireFullName { viewModel.submitComment(input.text?.toString().orEmpty()) } } }
        viewModel.loadComments(type, id, PREVIEW_SIZE, viewModel.uiState.value.sort)
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { bindState(it) } }
                launch { viewModel.events.collect { onEvent(it) } }
            }
        }
    }

    /** The first comments of the entity (a pending one is marked), or the empty / error text. */
    fun bindState(state: CommentsUiState) {
        list.removeAllViews()
        for (comment in state.comments.take(PREVIEW_SIZE)) {
            val row = LayoutInflater.from(section.context).inflate(R.layout.item_comment_preview, list, false)
            row.findViewById<TextView>(R.id.comment_preview_name)!!.text = comment.displayName ?: comment.userFullName ?: ""
            row.findViewById<TextView>(R.id.comment_preview_text)!!.text = comment.editedContent ?: comment.content
            row.findViewById<View>(R.id.comment_preview_pending)!!.visibility =
                if (comment.status == CommentPublishStatus.PENDING) View.VISIBLE else View.GONE
            list.addView(row)
        }
        empty.visibility = if (!state.isLoading && state.comments.isEmpty()) View.VISIBLE else View.GONE
        empty.text = state.errorMessage ?: section.context.getString(R.string.comments_section_empty)
        submit.isEnabled = !state.isSubmitting
    }

    private fun onEvent(event: CommentsEvent) {
        when (event) {
            is CommentsEvent.ShowError -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            is CommentsEvent.ShowMessage -> Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            is CommentsEvent.UpdateSendingState -> submit.isEnabled = !event.sending
            is CommentsEvent.CommentSubmitted -> {
                input.setText("")
                input.clearFocus()
                Toast.makeText(activity, R.string.comments_section_sent, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Runs [action] now when signed in, else after a login through the login dialog. */
    private fun requireLogin(action: () -> Unit) {
        if (authSession.isLoggedIn()) {
            action()
            return
        }
        val dialog = OtpVerificationFragment()
        dialog.listener = { action() }
        dialog.showDialog(activity.supportFragmentManager, "LoginDialogFragment")
    }

    /** Asks for a full name first when the session and the profile have none (CommentGuard kind 0). */
    private fun requireFullName(action: () -> Unit) {
        if (!authSession.getFullName().isNullOrBlank()) {
            action()
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            val profile = KoinJavaComponent.get<GraphQlRepository>(GraphQlRepository::class.java).getUserProfile()
            val fullName = (profile as? Resource.Success)?.data?.profile?.fullName
            if (!fullName.isNullOrBlank()) {
                authSession.saveFullName(fullName)
                action()
            } else {
                val dialog = CommentFullNameDialog()
                dialog.onSaved = action
                dialog.show(activity.supportFragmentManager, "CommentFullNameDialog")
            }
        }
    }

    companion object {
        const val PREVIEW_SIZE = 3

        /** The comments view model of a detail screen (kept in the screen's own store). */
        @JvmStatic
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        fun commentsViewModel(fragment: Fragment): CommentsViewModel = resolveViewModel(
            CommentsViewModel::class, fragment.viewModelStore, null, fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), null,
        )
    }
}
