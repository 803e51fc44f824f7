package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * One step of {@code AppDatabase}'s version history; {@code kind} picks its body. What versions 1
 * and 2 held is not known, so each step brings the file to the version 3 schema of
 * {@link AppDatabaseOpenDelegate}: kind 0 (1 to 2) adds the tables that are missing; kind 1 (2 to
 * 3) first drops the lookup tables and {@code versions}, so they are made again in their version
 * 3 form and the next data sync, finding no versions, fills them all. The news tables keep their
 * rows.
 */
public final class DatabaseMigration extends Migration {
    /** The tables the data sync fills, children before their parents. */
    private static final String[] SYNCED_TABLES = {
            "trims", "models", "brands", "ad_categories", "cities", "provinces", "body_statuses",
            "build_years", "chassis_types", "check_due_options", "colors", "countries",
            "delivery_time_options", "car_fuel_types", "motorcycle_fuel_types", "truck_fuel_types",
            "installment_month_options", "plate_types", "versions"};

    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        if (kind == 1) {
            for (String table : SYNCED_TABLES) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
            }
        }
        // Every statement there is CREATE ... IF NOT EXISTS; it needs no database object.
        new AppDatabaseOpenDelegate(null).createAllTables(connection);
    }
}
