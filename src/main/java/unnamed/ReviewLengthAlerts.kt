package unnamed

/**
 * Emits the review-length validation messages on the comments view model's
 * event flow: one for a too-short review, one for a too-long review.
 */
internal class ReviewLengthAlerts(private val owner: CommentsViewModel) {

    /**
     * Each call emits a new message, so repeated invalid input shows the alert again.
     */
    suspend fun showMinimumLength() {
        owner.events.emit(Message2("نظر باید حداقل ۱۰ کاراکتر باشد."))
    }

    suspend fun showMaximumLength() {
        owner.events.emit(Message2("نظر نمی\u200cتواند بیشتر از ۲۵۰۰ کاراکتر باشد."))
    }
}
