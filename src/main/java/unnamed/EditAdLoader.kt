package unnamed

/** Loads the ad being edited into the wizard's form (kind 0 of [AdCreationTask]). */
class EditAdLoader(private val viewModel: AdCreationViewModel) {
    suspend fun load() {
    }
}
