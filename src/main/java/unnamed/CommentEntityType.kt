package unnamed

/** comments area: the server's CommentEntityType (the entity a comment belongs to). */
enum class CommentEntityType { NEWS, CAR_PRICE, VEHICLE_OVERVIEW }
