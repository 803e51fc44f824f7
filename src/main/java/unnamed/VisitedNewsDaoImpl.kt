/*
 * Implements the visited-news DAO over Room's connection API: an insert adapter writes rows, and a
 * flow query reports whether an id is present.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ir.fentatra.cartech.data.local.models.VisitedNews
import kotlinx.coroutines.flow.Flow

/** Room's code for [VisitedNewsDao], written by hand. */
class VisitedNewsDaoImpl(private val db: RoomDatabase) : VisitedNewsDao {
    @JvmField
    val insertAdapter: EntityInsertAdapter<VisitedNews> = object : EntityInsertAdapter<VisitedNews>() {
        // OR REPLACE makes a repeated id overwrite its row, so opening the same news twice keeps
        // one row.
        override fun createQuery() = "INSERT OR REPLACE INTO `visited_news` (`id`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: VisitedNews) = statement.bindText(1, entity.id)
    }

    override fun invokeExistsById(id: String): Flow<Boolean> =
        createFlow(db, false, arrayOf("visited_news")) { connection ->
            connection.prepare("SELECT EXISTS(SELECT 1 FROM visited_news WHERE id = ?)").use { statement ->
                statement.bindText(1, id)
                // EXISTS yields 0 or 1, and a step() that returns no row also counts as false.
                statement.step() && statement.getLong(0) != 0L
            }
        }

    override suspend fun insert(visitedNews: VisitedNews) {
        // Runs as a write inside a transaction; the flow above re-runs as visited_news changes.
        performSuspending(db, false, true) { insertAdapter.insert(it, visitedNews) }
    }
}
