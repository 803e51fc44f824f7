/*
 * Holds a related post's fields as nullable strings that default to null.
 */
package ir.fentatra.cartech.data.remote.models

data class RelatedPostsItem(
    val visits: String? = null,
    val contains_video: String? = null,
    val image_url: String? = null,
    val created_at: String? = null,
    val id: String? = null,
    val title: String? = null
)
