/*
 * Builds, removes, opens and checks the SQLite schema for the app's Room database: news rows and
 * visited news ids, provinces and cities, a vehicle catalogue chain (ad categories, brands,
 * models, trims), a set of ordered lookup lists, and a key/value versions table. Room calls the
 * overridden methods at fixed points of the database lifecycle: createAllTables on a fresh file,
 * dropAllTables when the schema is thrown away, onOpen on every opened connection, onPreMigrate
 * before migrations and onValidateSchema to compare the live tables with an expected description.
 * Each of these methods first calls getClass() on the connection, which throws
 * NullPointerException for a null connection before any SQL runs. The DDL strings in
 * createAllTables and the TableInfo descriptions in onValidateSchema describe the same 21 tables
 * and must be changed together, or validation reports a mismatch.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import ir.fentatra.cartech.data.local.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Holds no state of its own beyond the database reference; all schema knowledge lives in the
 * literal SQL and TableInfo values below, so a schema change means editing the DDL, the validation
 * block and the version and hashes passed to the superclass together.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Only onOpen reads this field, to hand the open connection to the invalidation tracker of the
     * same database object that built this helper.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Schema version 3 plus two identity hashes; the first literal must equal the value that
        // createAllTables writes into room_master_table, because Room compares the stored hash
        // with these when it opens an existing file and treats a difference as a schema change
        // without a version bump.
        super(3, "02ca89383afd11e61da85ec9e52a18e1", "3a085b795eb8a9c604570325fdcae716");
        this.database = database;
    }

    /**
     * Creates every app table, the indexes on the foreign-key columns and the bookkeeping table;
     * every statement uses IF NOT EXISTS, so running it against a file that already has some of
     * these objects skips them instead of failing.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        connection.getClass();
        // The TEXT primary key is declared NOT NULL explicitly because SQLite otherwise allows
        // NULL in a non-integer primary key; apart from id, only insertDate is required, so a news
        // row may arrive with every other field missing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `visits` TEXT, `contains_video` TEXT, `updated_at` TEXT, `image_url` TEXT, `created_at` TEXT, `title` TEXT, `content` TEXT, `insertDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per news id; inserting an id that is already present breaks the primary-key
        // constraint unless the insert names a conflict policy.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `visited_news` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `provinces` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With foreign keys switched on in onOpen, deleting province 7 also deletes every city
        // whose province_id is 7; because updates are NO ACTION, changing the id of a province
        // that still has cities fails the constraint.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `is_capital` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `province_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`province_id`) REFERENCES `provinces`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets the cascade, and lookups of cities by province, find child rows by province_id
        // without scanning the whole cities table; dropping the table later removes this index
        // with it.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_cities_province_id` ON `cities` (`province_id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ad_categories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The `order` column must stay quoted with backticks because ORDER is an SQL keyword; the
        // same holds in every lookup table below.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `body_statuses` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Start of a three-level cascade: deleting ad category 2 removes its brands, the ON DELETE
        // CASCADE on models then removes those brands' models, and the one on trims removes those
        // models' trims; keywords and icon are the only nullable columns here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `brands` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `keywords` TEXT, `icon` TEXT, `text` TEXT NOT NULL, `order` INTEGER NOT NULL, `ad_category_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`ad_category_id`) REFERENCES `ad_categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_brands_ad_category_id` ON `brands` (`ad_category_id`)");
        // Both year titles are required, so a row with only one of them cannot be stored.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `build_years` (`id` INTEGER NOT NULL, `shamsi_year_title` TEXT NOT NULL, `miladi_year_title` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chassis_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `check_due_options` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `colors` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `hex_code` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER NOT NULL, `name_fa` TEXT NOT NULL, `name_en` TEXT NOT NULL, `code` TEXT NOT NULL, `icon` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `delivery_time_options` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `car_fuel_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `motorcycle_fuel_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `truck_fuel_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the other option tables, this one carries a numeric months_count next to its
        // display label, and it is declared after `order`, which the validation block follows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `installment_month_options` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `order` INTEGER NOT NULL, `months_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Second link of the cascade chain; the index below serves lookups of models by brand_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `models` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `keywords` TEXT, `text` TEXT NOT NULL, `order` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brand_id`) REFERENCES `brands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_models_brand_id` ON `models` (`brand_id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plate_types` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Last link of the cascade chain; trims have no `order` column, unlike brands and models.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `trims` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `model_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`model_id`) REFERENCES `models`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_trims_model_id` ON `trims` (`model_id`)");
        // Key/value pairs keyed by text; both columns are required and a repeated key hits the
        // primary-key constraint.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `versions` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Bookkeeping table read by Room to check the identity hash; it is not part of
        // dropAllTables, so it survives a drop and is refilled below.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id rewrites the same row on every create, so the table
        // never holds more than one hash; this literal has to match the first hash given to the
        // superclass constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02ca89383afd11e61da85ec9e52a18e1')");
    }

    /**
     * Drops each of the 21 app tables named in createAllTables; IF EXISTS lets this run on a
     * partly created schema, indexes go with their tables, and room_master_table is left in place
     * for createAllTables to overwrite.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        connection.getClass();
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `visited_news`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `provinces`");
        // Dropping cities also drops index_cities_province_id, so no separate DROP INDEX is
        // needed; the same applies to brands, models and trims.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cities`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ad_categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `body_statuses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `brands`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `build_years`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chassis_types`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `check_due_options`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `colors`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `countries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `delivery_time_options`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `car_fuel_types`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `motorcycle_fuel_types`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `truck_fuel_types`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `installment_month_options`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `models`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plate_types`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `trims`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `versions`");
    }

    /**
     * No extra work after the tables are created; the method only performs the null check on the
     * connection.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
        connection.getClass();
    }

    /**
     * Runs on every connection the database opens, so settings that SQLite keeps per connection
     * rather than in the file belong here.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        connection.getClass();
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Static read whose value is not used.
        int stableVersion = AppDatabase_Impl.$stable;
        database.initInvalidationTracker(connection);
    }

    /**
     * Nothing to do after migrations finish beyond the null check.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    /**
     * Runs before any migration step touches the schema.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        connection.getClass();
        // Removes the triggers Room uses to keep FTS tables in sync so migrations run without
        // them; none of the tables created here are FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * For each table, in the same order as createAllTables, builds the expected columns, foreign
     * keys and indexes, reads the live table with TableInfo.Companion.read, and compares the two;
     * the first difference ends the method with an invalid result, and only when all 21 tables
     * match is a valid result returned.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        connection.getClass();
        // A LinkedHashMap keeps the columns in declaration order, which keeps the expected side of
        // a mismatch message in the same order as the DDL.
        Map<String, TableInfo.Column> columns = new LinkedHashMap<>();
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the first key column, 0 for a column outside the key) and default value; `id TEXT
        // NOT NULL ... PRIMARY KEY(id)` therefore becomes ("id", "TEXT", true, 1, null).
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // A nullable column such as visits maps to not-null false and key position 0, matching
        // `visits TEXT` with no constraint.
        columns.put("visits", new TableInfo.Column("visits", "TEXT", false, 0, null, 1));
        columns.put("contains_video", new TableInfo.Column("contains_video", "TEXT", false, 0, null, 1));
        columns.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        columns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        columns.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        // The table's last column goes through putAndCreateSet instead of a plain put, and its
        // return value becomes the foreign-key set; news_table declares no foreign key, so nothing
        // is added to it.
        Set<TableInfo.ForeignKey> foreignKeys = TableInfoUtil.putAndCreateSet(columns, "insertDate", new TableInfo.Column("insertDate", "INTEGER", true, 0, null, 1));
        // Left empty because the DDL creates no index on news_table; an index added to the table
        // must be added here too.
        Set<TableInfo.Index> indices = new LinkedHashSet<>();
        // Expected description built from the column map, foreign keys and indexes above.
        TableInfo newsTableInfo = new TableInfo("news_table", columns, foreignKeys, indices);
        // Describes the table as it exists in the file, taken from the live connection.
        TableInfo existingNewsTable = TableInfo.Companion.read(connection, "news_table");
        // Any difference in columns, types, nullability, key positions, foreign keys or indexes
        // between the expected and live descriptions makes the schema invalid.
        if (!newsTableInfo.equals(existingNewsTable)) {
            // The message names the table and its entity class and prints the expected description
            // followed by the found one; returning here means the remaining tables are not
            // checked, so one call reports at most one mismatch.
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("news_table(ir.fentatra.cartech.data.local.models.News).\n Expected:\n", newsTableInfo, "\n Found:\n", existingNewsTable));
        }

        Map<String, TableInfo.Column> visitedColumns = new LinkedHashMap<>();
        // visited_news has a single column, so it is also the last one and goes straight through
        // putAndCreateSet.
        Set<TableInfo.ForeignKey> visitedForeignKeys = TableInfoUtil.putAndCreateSet(visitedColumns, "id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        Set<TableInfo.Index> visitedIndices = new LinkedHashSet<>();
        TableInfo visitedTableInfo = new TableInfo("visited_news", visitedColumns, visitedForeignKeys, visitedIndices);
        TableInfo existingVisitedTable = TableInfo.Companion.read(connection, "visited_news");
        if (!visitedTableInfo.equals(existingVisitedTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("visited_news(ir.fentatra.cartech.data.local.models.VisitedNews).\n Expected:\n", visitedTableInfo, "\n Found:\n", existingVisitedTable));
        }

        Map<String, TableInfo.Column> provinceColumns = new LinkedHashMap<>();
        // An INTEGER primary key uses key position 1 just like the TEXT key of news_table.
        provinceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        provinceColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> provinceForeignKeys = TableInfoUtil.putAndCreateSet(provinceColumns, "slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        Set<TableInfo.Index> provinceIndices = new LinkedHashSet<>();
        TableInfo provinceTableInfo = new TableInfo("provinces", provinceColumns, provinceForeignKeys, provinceIndices);
        TableInfo existingProvinceTable = TableInfo.Companion.read(connection, "provinces");
        if (!provinceTableInfo.equals(existingProvinceTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("provinces(ir.fentatra.cartech.data.local.models.Province).\n Expected:\n", provinceTableInfo, "\n Found:\n", existingProvinceTable));
        }

        Map<String, TableInfo.Column> cityColumns = new LinkedHashMap<>();
        cityColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cityColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        cityColumns.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        cityColumns.put("is_capital", new TableInfo.Column("is_capital", "INTEGER", true, 0, null, 1));
        cityColumns.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, 1));
        cityColumns.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, 1));
        // province_id is the last column of cities, so it is the one passed through
        // putAndCreateSet.
        Set<TableInfo.ForeignKey> cityForeignKeys = TableInfoUtil.putAndCreateSet(cityColumns, "province_id", new TableInfo.Column("province_id", "INTEGER", true, 0, null, 1));
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns; the DDL lists ON UPDATE before ON DELETE, but here
        // CASCADE comes first because it is the delete action.
        cityForeignKeys.add(new TableInfo.ForeignKey("provinces", "CASCADE", "NO ACTION", CollectionsKt.listOf("province_id"), CollectionsKt.listOf("id")));
        Set<TableInfo.Index> cityIndices = new LinkedHashSet<>();
        // Index arguments are name, unique flag, columns and sort orders; false matches a plain
        // CREATE INDEX, and "ASC" matches the default ascending order when the DDL gives none.
        cityIndices.add(new TableInfo.Index("index_cities_province_id", false, CollectionsKt.listOf("province_id"), CollectionsKt.listOf("ASC")));
        TableInfo cityTableInfo = new TableInfo("cities", cityColumns, cityForeignKeys, cityIndices);
        TableInfo existingCityTable = TableInfo.Companion.read(connection, "cities");
        // A live cities table missing the index or the foreign key fails here even when all its
        // columns match.
        if (!cityTableInfo.equals(existingCityTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("cities(ir.fentatra.cartech.data.local.models.City).\n Expected:\n", cityTableInfo, "\n Found:\n", existingCityTable));
        }

        // Same column set as provinces; only the table name and entity differ.
        Map<String, TableInfo.Column> adCategoryColumns = new LinkedHashMap<>();
        adCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        adCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> adCategoryForeignKeys = TableInfoUtil.putAndCreateSet(adCategoryColumns, "slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        Set<TableInfo.Index> adCategoryIndices = new LinkedHashSet<>();
        TableInfo adCategoryTableInfo = new TableInfo("ad_categories", adCategoryColumns, adCategoryForeignKeys, adCategoryIndices);
        TableInfo existingAdCategoryTable = TableInfo.Companion.read(connection, "ad_categories");
        if (!adCategoryTableInfo.equals(existingAdCategoryTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("ad_categories(ir.fentatra.cartech.data.local.models.AdCategory).\n Expected:\n", adCategoryTableInfo, "\n Found:\n", existingAdCategoryTable));
        }

        Map<String, TableInfo.Column> bodyStatusColumns = new LinkedHashMap<>();
        bodyStatusColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        bodyStatusColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> bodyStatusForeignKeys = TableInfoUtil.putAndCreateSet(bodyStatusColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> bodyStatusIndices = new LinkedHashSet<>();
        TableInfo bodyStatusTableInfo = new TableInfo("body_statuses", bodyStatusColumns, bodyStatusForeignKeys, bodyStatusIndices);
        TableInfo existingBodyStatusTable = TableInfo.Companion.read(connection, "body_statuses");
        if (!bodyStatusTableInfo.equals(existingBodyStatusTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("body_statuses(ir.fentatra.cartech.data.local.models.BodyStatus).\n Expected:\n", bodyStatusTableInfo, "\n Found:\n", existingBodyStatusTable));
        }

        // keywords and icon are the two nullable columns of brands, so they carry not-null false;
        // the required text and `order` columns carry true.
        Map<String, TableInfo.Column> brandColumns = new LinkedHashMap<>();
        brandColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        brandColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        brandColumns.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        brandColumns.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        brandColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        brandColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> brandForeignKeys = TableInfoUtil.putAndCreateSet(brandColumns, "ad_category_id", new TableInfo.Column("ad_category_id", "INTEGER", true, 0, null, 1));
        // Expected copy of the ad_categories foreign key; deleting or changing its CASCADE action
        // in the DDL without changing it here fails validation.
        brandForeignKeys.add(new TableInfo.ForeignKey("ad_categories", "CASCADE", "NO ACTION", CollectionsKt.listOf("ad_category_id"), CollectionsKt.listOf("id")));
        Set<TableInfo.Index> brandIndices = new LinkedHashSet<>();
        // Mirrors index_brands_ad_category_id from createAllTables.
        brandIndices.add(new TableInfo.Index("index_brands_ad_category_id", false, CollectionsKt.listOf("ad_category_id"), CollectionsKt.listOf("ASC")));
        TableInfo brandTableInfo = new TableInfo("brands", brandColumns, brandForeignKeys, brandIndices);
        TableInfo existingBrandTable = TableInfo.Companion.read(connection, "brands");
        if (!brandTableInfo.equals(existingBrandTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("brands(ir.fentatra.cartech.data.local.models.Brand).\n Expected:\n", brandTableInfo, "\n Found:\n", existingBrandTable));
        }

        // Two required text titles followed by `order`, which is the last column and so goes
        // through putAndCreateSet.
        Map<String, TableInfo.Column> buildYearColumns = new LinkedHashMap<>();
        buildYearColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        buildYearColumns.put("shamsi_year_title", new TableInfo.Column("shamsi_year_title", "TEXT", true, 0, null, 1));
        buildYearColumns.put("miladi_year_title", new TableInfo.Column("miladi_year_title", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> buildYearForeignKeys = TableInfoUtil.putAndCreateSet(buildYearColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> buildYearIndices = new LinkedHashSet<>();
        TableInfo buildYearTableInfo = new TableInfo("build_years", buildYearColumns, buildYearForeignKeys, buildYearIndices);
        TableInfo existingBuildYearTable = TableInfo.Companion.read(connection, "build_years");
        if (!buildYearTableInfo.equals(existingBuildYearTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("build_years(ir.fentatra.cartech.data.local.models.BuildYear).\n Expected:\n", buildYearTableInfo, "\n Found:\n", existingBuildYearTable));
        }

        Map<String, TableInfo.Column> chassisTypeColumns = new LinkedHashMap<>();
        chassisTypeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        chassisTypeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> chassisTypeForeignKeys = TableInfoUtil.putAndCreateSet(chassisTypeColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> chassisTypeIndices = new LinkedHashSet<>();
        TableInfo chassisTypeTableInfo = new TableInfo("chassis_types", chassisTypeColumns, chassisTypeForeignKeys, chassisTypeIndices);
        TableInfo existingChassisTypeTable = TableInfo.Companion.read(connection, "chassis_types");
        if (!chassisTypeTableInfo.equals(existingChassisTypeTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("chassis_types(ir.fentatra.cartech.data.local.models.ChassisType).\n Expected:\n", chassisTypeTableInfo, "\n Found:\n", existingChassisTypeTable));
        }

        // Option tables use label rather than name; otherwise the check follows the same pattern
        // as the other lookup lists.
        Map<String, TableInfo.Column> checkDueColumns = new LinkedHashMap<>();
        checkDueColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        checkDueColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> checkDueForeignKeys = TableInfoUtil.putAndCreateSet(checkDueColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> checkDueIndices = new LinkedHashSet<>();
        TableInfo checkDueTableInfo = new TableInfo("check_due_options", checkDueColumns, checkDueForeignKeys, checkDueIndices);
        TableInfo existingCheckDueTable = TableInfo.Companion.read(connection, "check_due_options");
        if (!checkDueTableInfo.equals(existingCheckDueTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("check_due_options(ir.fentatra.cartech.data.local.models.CheckDueOption).\n Expected:\n", checkDueTableInfo, "\n Found:\n", existingCheckDueTable));
        }

        // Colors add required text and hex_code columns before `order`.
        Map<String, TableInfo.Column> colorColumns = new LinkedHashMap<>();
        colorColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        colorColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        colorColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        colorColumns.put("hex_code", new TableInfo.Column("hex_code", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> colorForeignKeys = TableInfoUtil.putAndCreateSet(colorColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> colorIndices = new LinkedHashSet<>();
        TableInfo colorTableInfo = new TableInfo("colors", colorColumns, colorForeignKeys, colorIndices);
        TableInfo existingColorTable = TableInfo.Companion.read(connection, "colors");
        if (!colorTableInfo.equals(existingColorTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("colors(ir.fentatra.cartech.data.local.models.Color).\n Expected:\n", colorTableInfo, "\n Found:\n", existingColorTable));
        }

        // Every column of countries is required, icon included, unlike the nullable icon of
        // brands.
        Map<String, TableInfo.Column> countryColumns = new LinkedHashMap<>();
        countryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        countryColumns.put("name_fa", new TableInfo.Column("name_fa", "TEXT", true, 0, null, 1));
        countryColumns.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, 1));
        countryColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        countryColumns.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> countryForeignKeys = TableInfoUtil.putAndCreateSet(countryColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> countryIndices = new LinkedHashSet<>();
        TableInfo countryTableInfo = new TableInfo("countries", countryColumns, countryForeignKeys, countryIndices);
        TableInfo existingCountryTable = TableInfo.Companion.read(connection, "countries");
        if (!countryTableInfo.equals(existingCountryTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("countries(ir.fentatra.cartech.data.local.models.Country).\n Expected:\n", countryTableInfo, "\n Found:\n", existingCountryTable));
        }

        Map<String, TableInfo.Column> deliveryOptionColumns = new LinkedHashMap<>();
        deliveryOptionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        deliveryOptionColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> deliveryOptionForeignKeys = TableInfoUtil.putAndCreateSet(deliveryOptionColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> deliveryOptionIndices = new LinkedHashSet<>();
        TableInfo deliveryOptionTableInfo = new TableInfo("delivery_time_options", deliveryOptionColumns, deliveryOptionForeignKeys, deliveryOptionIndices);
        TableInfo existingDeliveryOptionTable = TableInfo.Companion.read(connection, "delivery_time_options");
        if (!deliveryOptionTableInfo.equals(existingDeliveryOptionTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("delivery_time_options(ir.fentatra.cartech.data.local.models.DeliveryTimeOption).\n Expected:\n", deliveryOptionTableInfo, "\n Found:\n", existingDeliveryOptionTable));
        }

        // The three fuel-type tables share an identical column layout and differ only in table
        // name and entity class.
        Map<String, TableInfo.Column> carFuelTypeColumns = new LinkedHashMap<>();
        carFuelTypeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        carFuelTypeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> carFuelTypeForeignKeys = TableInfoUtil.putAndCreateSet(carFuelTypeColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> carFuelTypeIndices = new LinkedHashSet<>();
        TableInfo carFuelTypeTableInfo = new TableInfo("car_fuel_types", carFuelTypeColumns, carFuelTypeForeignKeys, carFuelTypeIndices);
        TableInfo existingCarFuelTypeTable = TableInfo.Companion.read(connection, "car_fuel_types");
        if (!carFuelTypeTableInfo.equals(existingCarFuelTypeTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("car_fuel_types(ir.fentatra.cartech.data.local.models.CarFuelType).\n Expected:\n", carFuelTypeTableInfo, "\n Found:\n", existingCarFuelTypeTable));
        }

        Map<String, TableInfo.Column> motorcycleFuelTypeColumns = new LinkedHashMap<>();
        motorcycleFuelTypeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        motorcycleFuelTypeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> motorcycleFuelTypeForeignKeys = TableInfoUtil.putAndCreateSet(motorcycleFuelTypeColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> motorcycleFuelTypeIndices = new LinkedHashSet<>();
        TableInfo motorcycleFuelTypeTableInfo = new TableInfo("motorcycle_fuel_types", motorcycleFuelTypeColumns, motorcycleFuelTypeForeignKeys, motorcycleFuelTypeIndices);
        TableInfo existingMotorcycleFuelTypeTable = TableInfo.Companion.read(connection, "motorcycle_fuel_types");
        if (!motorcycleFuelTypeTableInfo.equals(existingMotorcycleFuelTypeTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("motorcycle_fuel_types(ir.fentatra.cartech.data.local.models.MotorcycleFuelType).\n Expected:\n", motorcycleFuelTypeTableInfo, "\n Found:\n", existingMotorcycleFuelTypeTable));
        }

        Map<String, TableInfo.Column> truckFuelTypeColumns = new LinkedHashMap<>();
        truckFuelTypeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        truckFuelTypeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> truckFuelTypeForeignKeys = TableInfoUtil.putAndCreateSet(truckFuelTypeColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> truckFuelTypeIndices = new LinkedHashSet<>();
        TableInfo truckFuelTypeTableInfo = new TableInfo("truck_fuel_types", truckFuelTypeColumns, truckFuelTypeForeignKeys, truckFuelTypeIndices);
        TableInfo existingTruckFuelTypeTable = TableInfo.Companion.read(connection, "truck_fuel_types");
        if (!truckFuelTypeTableInfo.equals(existingTruckFuelTypeTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("truck_fuel_types(ir.fentatra.cartech.data.local.models.TruckFuelType).\n Expected:\n", truckFuelTypeTableInfo, "\n Found:\n", existingTruckFuelTypeTable));
        }

        // Here `order` is added with a plain put because it is not the last column; months_count
        // follows it in the DDL and takes the putAndCreateSet step.
        Map<String, TableInfo.Column> installmentOptionColumns = new LinkedHashMap<>();
        installmentOptionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        installmentOptionColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        installmentOptionColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> installmentOptionForeignKeys = TableInfoUtil.putAndCreateSet(installmentOptionColumns, "months_count", new TableInfo.Column("months_count", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> installmentOptionIndices = new LinkedHashSet<>();
        TableInfo installmentOptionTableInfo = new TableInfo("installment_month_options", installmentOptionColumns, installmentOptionForeignKeys, installmentOptionIndices);
        TableInfo existingInstallmentOptionTable = TableInfo.Companion.read(connection, "installment_month_options");
        if (!installmentOptionTableInfo.equals(existingInstallmentOptionTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("installment_month_options(ir.fentatra.cartech.data.local.models.InstallmentMonthOption).\n Expected:\n", installmentOptionTableInfo, "\n Found:\n", existingInstallmentOptionTable));
        }

        // Models have nullable keywords but no icon column, unlike brands.
        Map<String, TableInfo.Column> modelColumns = new LinkedHashMap<>();
        modelColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        modelColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        modelColumns.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, 1));
        modelColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        modelColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.ForeignKey> modelForeignKeys = TableInfoUtil.putAndCreateSet(modelColumns, "brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, 1));
        // Expected copy of the models-to-brands cascade in the middle of the ad category, brand,
        // model and trim chain.
        modelForeignKeys.add(new TableInfo.ForeignKey("brands", "CASCADE", "NO ACTION", CollectionsKt.listOf("brand_id"), CollectionsKt.listOf("id")));
        Set<TableInfo.Index> modelIndices = new LinkedHashSet<>();
        modelIndices.add(new TableInfo.Index("index_models_brand_id", false, CollectionsKt.listOf("brand_id"), CollectionsKt.listOf("ASC")));
        TableInfo modelTableInfo = new TableInfo("models", modelColumns, modelForeignKeys, modelIndices);
        TableInfo existingModelTable = TableInfo.Companion.read(connection, "models");
        if (!modelTableInfo.equals(existingModelTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("models(ir.fentatra.cartech.data.local.models.Model).\n Expected:\n", modelTableInfo, "\n Found:\n", existingModelTable));
        }

        // Same layout as the fuel-type tables: id, name and a required `order`.
        Map<String, TableInfo.Column> plateTypeColumns = new LinkedHashMap<>();
        plateTypeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        plateTypeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> plateTypeForeignKeys = TableInfoUtil.putAndCreateSet(plateTypeColumns, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        Set<TableInfo.Index> plateTypeIndices = new LinkedHashSet<>();
        TableInfo plateTypeTableInfo = new TableInfo("plate_types", plateTypeColumns, plateTypeForeignKeys, plateTypeIndices);
        TableInfo existingPlateTypeTable = TableInfo.Companion.read(connection, "plate_types");
        if (!plateTypeTableInfo.equals(existingPlateTypeTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("plate_types(ir.fentatra.cartech.data.local.models.PlateType).\n Expected:\n", plateTypeTableInfo, "\n Found:\n", existingPlateTypeTable));
        }

        Map<String, TableInfo.Column> trimColumns = new LinkedHashMap<>();
        trimColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        trimColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        trimColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        Set<TableInfo.ForeignKey> trimForeignKeys = TableInfoUtil.putAndCreateSet(trimColumns, "model_id", new TableInfo.Column("model_id", "INTEGER", true, 0, null, 1));
        // Expected copy of the trims-to-models cascade, the last link of the chain.
        trimForeignKeys.add(new TableInfo.ForeignKey("models", "CASCADE", "NO ACTION", CollectionsKt.listOf("model_id"), CollectionsKt.listOf("id")));
        Set<TableInfo.Index> trimIndices = new LinkedHashSet<>();
        // Mirrors index_trims_model_id from createAllTables.
        trimIndices.add(new TableInfo.Index("index_trims_model_id", false, CollectionsKt.listOf("model_id"), CollectionsKt.listOf("ASC")));
        TableInfo trimTableInfo = new TableInfo("trims", trimColumns, trimForeignKeys, trimIndices);
        TableInfo existingTrimTable = TableInfo.Companion.read(connection, "trims");
        if (!trimTableInfo.equals(existingTrimTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("trims(ir.fentatra.cartech.data.local.models.Trim).\n Expected:\n", trimTableInfo, "\n Found:\n", existingTrimTable));
        }

        Map<String, TableInfo.Column> versionColumns = new LinkedHashMap<>();
        // The versions key is TEXT and key position 1, so it is checked as the single-column
        // primary key, with value as the only other column.
        versionColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        Set<TableInfo.ForeignKey> versionForeignKeys = TableInfoUtil.putAndCreateSet(versionColumns, "value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        Set<TableInfo.Index> versionIndices = new LinkedHashSet<>();
        TableInfo versionTableInfo = new TableInfo("versions", versionColumns, versionForeignKeys, versionIndices);
        TableInfo existingVersionTable = TableInfo.Companion.read(connection, "versions");
        if (!versionTableInfo.equals(existingVersionTable)) {
            return new RoomOpenDelegate.ValidationResult(false, TableInfoUtil.formatMismatch("versions(ir.fentatra.cartech.data.local.models.Version).\n Expected:\n", versionTableInfo, "\n Found:\n", existingVersionTable));
        }

        // Reached only after all 21 tables matched; a valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
