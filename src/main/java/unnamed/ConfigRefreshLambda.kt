package unnamed

/**
 * Runs one of the owner's two suspending reload steps, chosen by [kind].
 */
class ConfigRefreshLambda(private val kind: Int, private val owner: ConfigOwner) {

    suspend operator fun invoke() {
        val config = owner.config
        // Kind 0 refreshes. Any other value loads.
        if (kind == 0) {
            config.refresher.refresh()
        } else {
            config.loader.load()
        }
    }
}
