/*
 * Concrete database that Room instantiates for AppDatabase: it hands Room an open delegate, an
 * invalidation tracker and a clearing routine over the same 21 tables, and builds each of its
 * three DAOs lazily. The open delegate calls back into initInvalidationTracker for each
 * connection, and each DAO getter returns one shared implementation per database instance.
 */
package ir.fentatra.cartech.data.local.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.LookupsDao;
import unnamed.LookupsDaoImpl;
import unnamed.NewsDao;
import unnamed.NewsDaoImpl;
import unnamed.VisitedNewsDao;
import unnamed.VisitedNewsDaoImpl;

@SuppressWarnings({"all", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int $stable = 0;

  // Kotlin's default lazy is synchronized, so each DAO implementation is created once even when
  // threads call the getter at the same time.
  public final Lazy<NewsDao> newsDao;

  public final Lazy<VisitedNewsDao> visitedNewsDao;

  public final Lazy<LookupsDao> catalogDao;

  // Each DAO is built on the first call to its getter.
  public AppDatabase_Impl() {
    super();
    newsDao = LazyKt.lazy(() -> new NewsDaoImpl(this));
    visitedNewsDao = LazyKt.lazy(() -> new VisitedNewsDaoImpl(this));
    catalogDao = LazyKt.lazy(() -> new LookupsDaoImpl(this));
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // The delegate is given this database so it can reach initInvalidationTracker when a
    // connection opens.
    final RoomOpenDelegateMarker _openDelegate = new AppDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  /**
   * Lets {@link AppDatabaseOpenDelegate}, which lives in another package, set up the invalidation
   * tracker on each opened connection.
   */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final Map<java.lang.String, java.lang.String> shadowTablesMap = new LinkedHashMap<java.lang.String, java.lang.String>();
    final Map<java.lang.String, Set<java.lang.String>> viewTables = new LinkedHashMap<java.lang.String, Set<java.lang.String>>();
    // Observers are notified when any of these tables changes; there are no shadow tables or
    // views, so both maps stay empty, and a new table must be added both here and in
    // clearAllTables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "news_table","visited_news","provinces","cities","ad_categories","body_statuses","brands","build_years","chassis_types","check_due_options","colors","countries","delivery_time_options","car_fuel_types","motorcycle_fuel_types","truck_fuel_types","installment_month_options","models","plate_types","trims","versions");
  }

  @Override
  public final void clearAllTables() {
    // Empties the same 21 tables that the tracker watches.
    performClear(true, "news_table", "visited_news", "provinces", "cities", "ad_categories", "body_statuses",
        "brands", "build_years", "chassis_types", "check_due_options", "colors", "countries",
        "delivery_time_options", "car_fuel_types", "motorcycle_fuel_types", "truck_fuel_types",
        "installment_month_options", "models", "plate_types", "trims", "versions");
  }

  @Override
  public final Map getRequiredTypeConverterClasses() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    // None of the three DAOs needs a type converter, so each maps to an empty list.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NewsDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(VisitedNewsDao.class), CollectionsKt.emptyList());
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(LookupsDao.class), CollectionsKt.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    // No auto-migrations exist, so schema upgrades depend only on the migrations added in
    // AppDatabase.getInstance.
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecsMap) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final NewsDao getNewsDao() {
    return (NewsDao) newsDao.getValue();
  }

  @Override
  public final VisitedNewsDao getVisitedNewsDao() {
    return (VisitedNewsDao) visitedNewsDao.getValue();
  }

  @Override
  public final LookupsDao getCatalogDao() {
    return (LookupsDao) catalogDao.getValue();
  }
}
