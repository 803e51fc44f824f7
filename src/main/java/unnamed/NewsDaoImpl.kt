/*
 * Implements NewsDao on Room's SQLiteStatement API. The insert adapter writes all nine columns
 * with INSERT OR REPLACE keyed on id, and the delete adapter removes rows by id. getAllNews maps
 * the rows back to News objects. insert and delete hand a NewsInsertAction (kind 0 for insert, 1
 * for delete) to performSuspending instead of calling the adapters directly, so both adapters are
 * public fields. getAllNews is a flow over news_table, so writes made through these calls make it
 * query again.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ir.fentatra.cartech.data.local.models.News
import kotlinx.coroutines.flow.Flow

/** Room's code for [NewsDao], written by hand; [NewsInsertAction] runs its two adapters. */
class NewsDaoImpl(db: RoomDatabase) : NewsDao(db) {
    /** Writes a news row, replacing the one with the same id. */
    @JvmField
    val newsInsertAdapter: EntityInsertAdapter<News> = object : EntityInsertAdapter<News>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `news_table` (`id`,`visits`,`contains_video`,`updated_at`,`image_url`,`created_at`,`title`,`content`,`insertDate`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: News) {
            statement.bindText(1, entity.id)
            // Placeholders 2 to 8 follow this list's order, so title at index 5 binds to 5 + 2 =
            // 7, the seventh column, and a null value binds SQL NULL.
            listOf(entity.visits, entity.contains_video, entity.updated_at, entity.image_url, entity.created_at, entity.title, entity.content)
                .forEachIndexed { i, value -> if (value == null) statement.bindNull(i + 2) else statement.bindText(i + 2, value) }
            statement.bindLong(9, entity.insertDate)
        }
    }

    /** Deletes the news row with the entity's id. */
    @JvmField
    val newsChangeAdapter: EntityDeleteOrUpdateAdapter<News> = object : EntityDeleteOrUpdateAdapter<News>() {
        override fun createQuery() = "DELETE FROM `news_table` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: News) = statement.bindText(1, entity.id)
    }

    /**
     * The block runs again whenever Room sees news_table change, outside a transaction.
     */
    override fun getAllNews(): Flow<List<News>> =
        createFlow(db, false, arrayOf("news_table")) { connection ->
            connection.prepare("SELECT * FROM news_table order by insertDate Desc").use { statement ->
                val columns = listOf("visits", "contains_video", "updated_at", "image_url", "created_at", "title", "content")
                    .map { getColumnIndexOrThrow(statement, it) }
                val id = getColumnIndexOrThrow(statement, "id")
                val insertDate = getColumnIndexOrThrow(statement, "insertDate")
                val result = ArrayList<News>()
                while (statement.step()) {
                    // Values come out in the same order as the names above, so text[0] is visits
                    // and text[6] is content, matching the News constructor's argument order
                    // below.
                    val text = columns.map { if (statement.isNull(it)) null else statement.getText(it) }
                    result.add(News(statement.getText(id), text[0], text[1], text[2], text[3], text[4], text[5], text[6], statement.getLong(insertDate)))
                }
                result
            }
        }

    override suspend fun insert(news: News) {
        // The flags mark this as a write (not read-only) that runs inside a transaction.
        performSuspending(db, false, true, NewsInsertAction(this, news, 0))
    }

    override suspend fun delete(news: News) {
        performSuspending(db, false, true, NewsInsertAction(this, news, 1))
    }
}
