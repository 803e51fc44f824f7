/*
 * Room database for news, visited news and lookup catalogs, exposed as one process-wide instance
 * with two step migrations and a creation callback.
 */
package ir.fentatra.cartech.data.local.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.DatabaseCallback;
import unnamed.DatabaseMigration;
import unnamed.LookupsDao;
import unnamed.NewsDao;
import unnamed.VisitedNewsDao;

public abstract class AppDatabase extends RoomDatabase {

    public static final DatabaseCallback databaseCallback = new DatabaseCallback();
    public static volatile AppDatabase INSTANCE;



    /**
     * Room chains these two, so a version-1 file is upgraded through version 2 to version 3.
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);

    public abstract NewsDao getNewsDao();
    public abstract VisitedNewsDao getVisitedNewsDao();
    public abstract LookupsDao getCatalogDao();

    /** The app's one database, in the file "cartech.db", built on the first call. */
    public static AppDatabase getInstance(Context context) {
        AppDatabase instance = INSTANCE;
        if (instance == null) {
            // Double-checked locking: the volatile field is read again under the lock, so two
            // threads can't both build a database.
            synchronized (AppDatabase.class) {
                instance = INSTANCE;
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "cartech.db")
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                            .addCallback(databaseCallback)
                            .build();
                    INSTANCE = instance;
                }
            }
        }
        return instance;
    }

}
