/*
 * Runs the news-categories GraphQL query once through the repository's Apollo client and turns
 * every outcome into a Resource. GraphQL errors, a missing payload and thrown exceptions each
 * become Resource.Error, with the exception attached when there is one. Otherwise only the active
 * categories are mapped to NewsCategoryItem and returned as Success.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.NewsCategoryItem
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.CoroutineScope

class NewsCategoriesCoroutine(
    val repository: GraphQlRepository,
) : suspend (CoroutineScope) -> Resource<List<NewsCategoryItem>> {

    override suspend fun invoke(scope: CoroutineScope): Resource<List<NewsCategoryItem>> {
        return try {
            val result = repository.apolloClient.query(NewsCategoriesQuery())
                .execute()

            // Errors win over any partial data, and their messages are joined into one
            // comma-separated string.
            if (result.hasErrors()) {
                Resource.Error(
                    result.errors?.joinToString { it.message } ?: "GraphQL error"
                )
            } else {
                val categories = result.data?.newsCategories
                    ?.filter { it.isActive }
                    ?.map {
                        NewsCategoryItem(
                            it.categoryId,
                            it.categoryName,
                            it.isActive
                        )
                    }

                // An empty filtered list is still Success; only null data or a null newsCategories
                // gives this error.
                if (categories != null) {
                    Resource.Success(categories)
                } else {
                    Resource.Error("No data found")
                }
            }
        } catch (e: Exception) {
            Resource.Error(
                e.message ?: "Unknown error",
                e
            )
        }
    }
}
