/*
 * Checks the Room database in two ways. An in-memory instance is filled through the catalog DAO
 * and read back with the queries the app uses. A version 2 file written by hand is then opened
 * through AppDatabase.getInstance, so Room has to bring it up to the current schema. Kotlin
 * suspend DAO calls are driven from Java through await. Rows go in parent first: cities 81 and 82
 * point at province 8, model 100 at brand 10, and trim 1000 at model 100.
 */
package ir.fentatra.cartech.data.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import ir.fentatra.cartech.data.local.database.AppDatabase;
import ir.fentatra.cartech.data.local.models.AdCategory;
import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.BrandModelCount;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.News;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.data.local.models.Trim;
import ir.fentatra.cartech.data.local.models.Version;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LookupsDao;
import unnamed.ReferenceDataQuery;

// A plain Application: the database needs none of the app's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * Both tests share this application, so the database file in the second test lands in its
     * database folder.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Runs a suspend call of a DAO to its end. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking blocks the test thread until the lambda returns. The lambda gets a scope,
        // which it ignores, and a continuation, which it must pass as the DAO method's last
        // argument, since a Kotlin suspend function takes one from Java. The result is cast to T
        // unchecked.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void catalogIsStoredAndReadAsTheAppReadsIt() throws Exception {
        // The synchronous reads below (DBUtil.performBlocking and invokeHandleModelCount) run on
        // the test thread, which Robolectric treats as the main thread, so Room's main-thread
        // check is turned off.
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        LookupsDao dao = db.getCatalogDao();
        await((s, c) -> dao.insertProvinces(List.of(new Province(8, "تهران", "tehran")), c));
        await((s, c) -> dao.insertCities(List.of(new City(81, "تهران", "tehran", true, "35.7", "51.4", 8),
                new City(82, "شهریار", "shahriar", false, "35.6", "51.1", 8)), c));
        await((s, c) -> dao.insertAdCategories(List.of(new AdCategory(1, "خودرو", "car")), c));
        // Kept in a variable so the later reads are compared with equals against this same value.
        Brand brand = new Brand(10, "Peugeot", null, null, "پژو", 1, 1);
        await((s, c) -> dao.insertBrands(List.of(brand), c));
        await((s, c) -> dao.insertModels(List.of(new Model(100, "206", null, "۲۰۶", 1, 10)), c));
        await((s, c) -> dao.insertTrims(List.of(new Trim(1000, "tip2", "تیپ ۲", 100)), c));

        // the location screen's reads (LocationLoadCoroutine) and the brand/model/trim queries
        assertEquals(List.of(new Province(8, "تهران", "tehran")), DBUtil.performBlocking(dao.db, true, false, new ReferenceDataQuery(3)));
        // At this point only cities hold two rows (81 and 82); every other table holds one.
        assertEquals(2, ((List<?>) DBUtil.performBlocking(dao.db, true, false, new ReferenceDataQuery(20))).size());
        assertEquals(brand, await((s, c) -> dao.invokeStreamModels(10, c)));
        assertEquals(List.of(brand), await((s, c) -> FlowKt.first(dao.invokeDeriveBrands(1), c)));
        // Ids 10 and 11 are asked for but only brand 10 exists, so one entry comes back: brand 10
        // with its single model 100.
        assertEquals(List.of(new BrandModelCount(10, 1)), await((s, c) -> dao.syncModelList(List.of(10, 11), c)));
        assertEquals(List.of(new Trim(1000, "tip2", "تیپ ۲", 100)), await((s, c) -> FlowKt.first(dao.invokeRetrieveTrims(100), c)));

        // a re-synced brand is updated in place and keeps its models; a deleted one takes them along
        await((s, c) -> dao.insertBrands(List.of(new Brand(10, "Peugeot", "pejo", null, "پژو", 2, 1)), c));
        assertEquals(1, dao.invokeHandleModelCount(10));
        await((s, c) -> dao.deleteBrandsByIds(List.of(10), c));
        assertEquals(0, dao.invokeHandleModelCount(10));
        // Trim 1000 belonged to model 100, so after brand 10 is deleted no trim ids are left.
        assertEquals(List.of(), await((s, c) -> dao.getTrimIds(c)));

        // one row per version key
        await((s, c) -> dao.upsertVersion(new Version("brandsVersion", "1"), c));
        // Same key as the line above, so getAllVersions must then hold one row with value "2", not
        // two rows.
        await((s, c) -> dao.upsertVersion(new Version("brandsVersion", "2"), c));
        assertEquals(List.of(new Version("brandsVersion", "2")), await((s, c) -> FlowKt.first(dao.getAllVersions(), c)));
        db.close();
    }

    @Test
    public void version2FileIsMigratedAndKeepsSavedNews() throws Exception {
        // The old file is written with plain SQLite under the name cartech.db in the app's
        // database folder, with only two tables.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cartech.db"), null);
        old.execSQL("CREATE TABLE `news_table` (`id` TEXT NOT NULL, `visits` TEXT, `contains_video` TEXT, `updated_at` TEXT, `image_url` TEXT, `created_at` TEXT, `title` TEXT, `content` TEXT, `insertDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `brands` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id, title and insertDate are set; every other column stays null, and the title is
        // read back after opening.
        old.execSQL("INSERT INTO news_table (id, title, insertDate) VALUES ('n1', 'خبر', 5)");
        // Sets SQLite's user_version, which Room reads as the version the file is at.
        old.setVersion(2);
        old.close();

        AppDatabase.INSTANCE = null; // an earlier test's instance belongs to another app folder
        AppDatabase db = AppDatabase.getInstance(context);
        // opening checks every table against the version 3 schema
        List<News> saved = await((s, c) -> FlowKt.first(db.getNewsDao().getAllNews(), c));
        assertEquals("خبر", saved.get(0).getTitle());
        // The hand-made brands table has no rows, so the list comes back empty.
        assertEquals(List.of(), await((s, c) -> db.getCatalogDao().getBrandIds(c)));
        db.close();
        // Cleared again so a later test in the same process builds its own instance.
        AppDatabase.INSTANCE = null;
    }
}
