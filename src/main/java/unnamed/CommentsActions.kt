/*
 * One class serves every callback role of the comments screen. Each instance is built with a kind
 * and registered for a single role, and each entry point switches on that kind. Actions taken for
 * the user pass through requireLogin, which runs them at once or once the login dialog calls its
 * listener. Sending also passes CommentFullNameCheck before the input text is read. Report and
 * delete call CarRepository from Koin on the view lifecycle scope and answer with toasts; the
 * other actions call the fragment's view model.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.remote.models.comments.CommentReactionType
import ir.fentatra.cartech.data.remote.models.comments.CommentReportUiReason
import ir.fentatra.cartech.data.remote.models.comments.CommentSortUi
import ir.fentatra.cartech.presentation.ui.comments.CommentsFragment
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * comments area: the comments screen's callbacks; [kind] picks one.
 * Row actions (a [CommentItem]): 0 delete, 1 show/hide replies, 2 more replies, 3 like, 4 dislike, 5 report.
 * Clicks: 10 login, 11 composer icon, 12 cancel reply, 13 send, 14/15 back, 16 sort, 17 retry.
 * Posted runnables: 20 focus the input (a reply target given), 21/22 the pending scroll to the top.
 * 30 the input's text watcher, 31 pull to refresh, 32 the list's scroll (the next page near its end).
 */
class CommentsActions(val fragment: CommentsFragment, val kind: Int) : RecyclerView.OnScrollListener(),
    (Any?) -> Unit, View.OnClickListener, Runnable, TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both are getters, so every use reads the fragment's view model and its current state at that
     * moment, not at construction.
     */
    private val viewModel get() = fragment.getViewModel()
    private val state get() = viewModel.uiState.value

    override fun invoke(item: Any?) {
        // Row callbacks receive the comment. Delete and the reply toggles run without a login,
        // while the reactions and the report go through requireLogin.
        val comment = item as CommentItem
        when (kind) {
            0 -> confirmDelete(comment)
            1 -> viewModel.toggleReplies(comment.id)
            2 -> viewModel.loadReplies(comment.id, false)
            3 -> requireLogin { viewModel.reactToComment(comment.id, CommentReactionType.LIKE) }
            4 -> requireLogin { viewModel.reactToComment(comment.id, CommentReactionType.DISLIKE) }
            5 -> requireLogin { report(comment) }
        }
    }

    override fun onClick(view: View?) {
        when (kind) {
            // The action is empty: when signed out, the login dialog opens, and its listener still
            // rebinds the reply state.
            10 -> requireLogin { }
            11 -> focusInput()
            12 -> viewModel.resetState()
            13 -> send()
            // Kinds 14 and 15 both go back through the activity's back dispatcher.
            14, 15 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            16 -> chooseSort()
            17 -> viewModel.refresh()
        }
    }

    override fun run() {
        when (kind) {
            20 -> focusInput()
            else -> fragment.resetScroll()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // The watcher may fire after the view is gone, so binding is checked first; the submit
        // button is then redrawn from the current state.
        if (fragment.binding != null) fragment.updateSubmitButton(state)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onRefresh() = viewModel.refresh()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Only downward scrolls count. With 20 items, the next page is requested once the last
        // visible position reaches 17, that is, within the last three rows.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3) viewModel.loadMore()
    }

    /** A row's "reply": the comment becomes the reply target and the input takes the focus. */
    fun reply(comment: CommentItem, name: String) = requireLogin {
        viewModel.setReplyTarget(comment.id, name)
        focusInput()
    }

    /** Runs [action] now when signed in, else after a login through the login dialog. */
    private fun requireLogin(action: () -> Unit) {
        if (fragment.getSession().isLoggedIn()) {
            action()
            return
        }
        val dialog = OtpVerificationFragment()
        // After login, the reply bar is rebound if the view still exists, and then the postponed
        // action runs.
        dialog.listener = {
            fragment.binding?.let { fragment.bindReplyState(state) }
            action()
        }
        dialog.showDialog(fragment.parentFragmentManager, "LoginDialogFragment")
    }

    /** Sending needs a login and a full name (the full-name dialog asks for one when the profile has none). */
    private fun send() = requireLogin {
        // The input is read only when both checks finish, so the text sent is what the field holds
        // then. With no binding, nothing is sent.
        CommentFullNameCheck.run(fragment, fragment.getSession()) {
            val input = fragment.binding?.editor?.commentInput as? TextInputEditText ?: return@run
            viewModel.submitComment(input.text?.toString() ?: "")
        }
    }

    private fun focusInput() {
        val input = fragment.binding?.editor?.commentInput as? TextInputEditText ?: return
        input.requestFocus()
        val imm = fragment.requireContext().getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun chooseSort() {
        val sorts = CommentSortUi.values()
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("مرتب‌سازی نظرات")
            .setSingleChoiceItems(sorts.map { it.title }.toTypedArray(), sorts.indexOf(state.sort)) { dialog, which ->
                dialog.dismiss()
                // A scroll to the top is marked pending before the sort changes, so the reloaded
                // list takes it.
                fragment.scrollPending = true
                viewModel.changeSort(sorts[which])
            }
            .show()
    }

    private fun report(comment: CommentItem) {
        val reasons = CommentReportUiReason.values()
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("گزارش نظر")
            .setItems(reasons.map { it.title }.toTypedArray()) { _, which ->
                val repository = KoinJavaComponent.get<CarRepository>(CarRepository::class.java)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The report carries the chosen reason and no description. A failure without a
                    // message shows the fallback text.
                    repository.reportComment(comment.id, reasons[which], null)
                        .onSuccess { toast("گزارش شما با موفقیت ثبت شد.") }
                        .onFailure { toast(it.message ?: "ثبت گزارش با خطا مواجه شد.") }
                }
            }
            .show()
    }

    private fun confirmDelete(comment: CommentItem) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage("آیا از حذف این نظر اطمینان دارید؟")
            .setPositiveButton("حذف") { _, _ ->
                val repository = KoinJavaComponent.get<CarRepository>(CarRepository::class.java)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // On success, a toast is shown and then the list data is reloaded with
                    // refreshData.
                    repository.fetchByKey(comment.id)
                        .onSuccess {
                            toast("نظر شما حذف شد.")
                            viewModel.refreshData()
                        }
                        .onFailure { toast(it.message ?: "حذف نظر با خطا مواجه شد.") }
                }
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun toast(text: String) {
        // The request may end after the fragment is detached; then there is no context and no
        // toast.
        val context = fragment.context ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
