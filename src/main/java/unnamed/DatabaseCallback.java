package unnamed;

import androidx.room.RoomDatabase;

/**
 * Callback that {@code AppDatabase} registers on its builder. No step of its own is known: the
 * tables come from {@link AppDatabaseOpenDelegate}, which also turns foreign keys on at each
 * open, and the lookup rows come from the data sync.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
}
