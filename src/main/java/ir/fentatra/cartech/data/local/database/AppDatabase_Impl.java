package ir.fentatra.cartech.data.local.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.ClassReferences;
import unnamed.DaoFactory;
import unnamed.EmptyList;
import unnamed.LazyValue;
import unnamed.LookupsDao;
import unnamed.NewsDao;
import unnamed.VisitedNewsDao;

@SuppressWarnings({"all", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public static final int $stable = 0;

  public final LazyValue newsDao;

  public final LazyValue visitedNewsDao;

  public final LazyValue catalogDao;

  // Each DAO is built on the first call to its getter. Factory index 0, 1 and 2 match news,
  // visited news and catalog.
  public AppDatabase_Impl() {
    super();
    newsDao = new LazyValue(new DaoFactory(this, 0));
    visitedNewsDao = new LazyValue(new DaoFactory(this, 1));
    catalogDao = new LazyValue(new DaoFactory(this, 2));
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new AppDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final Map<java.lang.String, java.lang.String> shadowTablesMap = new LinkedHashMap<java.lang.String, java.lang.String>();
    final Map<java.lang.String, Set<java.lang.String>> viewTables = new LinkedHashMap<java.lang.String, Set<java.lang.String>>();
    // The table list must match the entity tables. Changes to a table left out here would not
    // notify observers. There are no shadow tables or views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "news_table","visited_news","provinces","cities","ad_categories","body_statuses","brands","build_years","chassis_types","check_due_options","colors","countries","delivery_time_options","car_fuel_types","motorcycle_fuel_types","truck_fuel_types","installment_month_options","models","plate_types","trims","versions");
  }

  @Override
  public final void clearAllTables() {
    // Keep this list in step with the tracker's list; a table missing here would keep its rows
    // after clearing.
    performClear(true, "news_table", "visited_news", "provinces", "cities", "ad_categories", "body_statuses",
        "brands", "build_years", "chassis_types", "check_due_options", "colors", "countries",
        "delivery_time_options", "car_fuel_types", "motorcycle_fuel_types", "truck_fuel_types",
        "installment_month_options", "models", "plate_types", "trims", "versions");
  }

  @Override
  public final Map getRequiredTypeConverterClasses() {
    final Map _typeConvertersMap = new LinkedHashMap<>();
    // None of the three DAOs needs a type converter.
    _typeConvertersMap.put(ClassReferences.of(NewsDao.class), EmptyList.INSTANCE);
    _typeConvertersMap.put(ClassReferences.of(VisitedNewsDao.class), EmptyList.INSTANCE);
    _typeConvertersMap.put(ClassReferences.of(LookupsDao.class), EmptyList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecsMap) {
    // No auto migrations exist; version steps rely on the migrations declared in AppDatabase.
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
