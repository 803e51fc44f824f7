/*
 * Sends a view-count mutation with the NetworkOnly policy: a vehicle mutation for kind 0, a news
 * mutation otherwise. Any exception is logged, and the log call's result is returned in its place.
 */
package unnamed

import android.util.Log

class ViewCounterTask(
    val id: Int,
    val kind: Int,
    val source: GraphQlRepository
) {
    suspend fun run(): Any? {
        val csrf = qv1.NetworkOnly
        try {
            var query = source.apolloClient
            // Any kind other than 0 takes the news mutation.
            var mutation = if (kind == 0) IncrementVehicleViewsMutation(id) else SetViewToNewsMutation(id)
            var urlMutation = um(query, mutation)
            e15.j(urlMutation, csrf)
            val mutationResult = urlMutation.k()
            return mutationResult
        } catch (clickCount: Exception) {
            val descriptionRes =  if (kind == 0)"incrementVehicleOverviewViews: " else "setVeiwToNews: "
            return Log.i("TAG", "$descriptionRes${clickCount.message}")
        }
    }

}
