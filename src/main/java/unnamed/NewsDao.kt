package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import ir.fentatra.cartech.data.local.models.News
import kotlinx.coroutines.flow.Flow

/**
 * The saved (favourite) news in `news_table`. [NewsDaoImpl] is its hand-written Room code; [db]
 * is public because callers run their own queries on it.
 */
@Dao
abstract class NewsDao(@JvmField val db: RoomDatabase) {
    /** The saved news, newest first. */
    @Query("SELECT * FROM news_table order by insertDate Desc")
    abstract fun getAllNews(): Flow<List<News>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(news: News)

    @Delete
    abstract suspend fun delete(news: News)
}
