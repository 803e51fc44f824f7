/*
 * Fetches through the owner's repository and sets the owner's state to the returned data, or to
 * false on error.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource

class ResourceFetchTask(val owner: AddAdStatusViewModel) {

    suspend fun run() {
        val state = owner.state
        val resource = fetchAll(owner.repository)
        when (resource) {
            is Resource.Success -> state.value = resource.data
            is Resource.Error -> state.value = false
        }
    }
}
