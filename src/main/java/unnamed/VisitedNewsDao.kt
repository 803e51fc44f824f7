package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.fentatra.cartech.data.local.models.VisitedNews
import kotlinx.coroutines.flow.Flow

/** The ids of the news the user has opened. [VisitedNewsDaoImpl] is its hand-written Room code. */
@Dao
interface VisitedNewsDao {
    /** Whether the news with this id was opened, updated as the table changes. */
    @Query("SELECT EXISTS(SELECT 1 FROM visited_news WHERE id = :id)")
    fun invokeExistsById(id: String): Flow<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(visitedNews: VisitedNews)
}
