/*
 * Turns one captured integer and one input into a lookup result. Each instance holds a kind and an
 * id, and invoke is called for most kinds with a SQLite connection. It prepares a statement, binds
 * the id as the first parameter, maps each row into a Trim, Brand, Model, Province or City, and
 * closes the statement. Kind 7 instead takes a City and answers whether it belongs to the province
 * with that id, so it acts as a filter. List kinds return an ArrayList that is empty when nothing
 * matches; count kinds return a boxed int. Any throwable raised while running is passed on
 * unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.data.local.models.Trim;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose behaviour is picked by {@code kind}; most kinds run a
 * database query on the given connection, using the captured {@code queryId} as the bound value.
 */
public final class RoomQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 7 to 20 have their own case; any other value throws
     * IllegalArgumentException.
     */
    public final int kind;
    /**
     * Depending on kind, this is an ad category id, a brand id, a model id, a row id or a province
     * id.
     */
    public final int queryId;

    /**
     * The id comes first and the kind second, so new RoomQueryFunction(5, 20) lists the trims of
     * model 5. Nothing is checked here: an unsupported kind fails only later, when invoke runs.
     */
    public RoomQueryFunction(int queryId, int kind) {
        this.kind = kind;
        this.queryId = queryId;
    }

    /**
     * The type of input depends on kind: a City for kind 7 and a SQLiteConnection for every other
     * case. A wrong type fails with ClassCastException, which leaves through the catch below like
     * any other throwable.
     */
    @Override
    public final Object invoke(Object input) {
        // The try spans the whole switch, so every failure funnels into one catch. This includes
        // SQL errors, missing columns and the checked Exception that queryModelsByBrand declares.
        try {
            // The same captured value is bound to the first placeholder in every query. Only the
            // meaning of the id changes with the kind.
            int id = this.queryId;
            switch (this.kind) {
                case 7: {
                    City it = (City) input;
                    // The boolean result is autoboxed. With queryId 3, a city whose province id is
                    // 3 gives true, and a city in province 4 gives false.
                    return it.getProvinceId() == id;
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // The two joins link each trim to its model and the model to its brand, so
                    // trims can be filtered by the brand's ad category. Selecting only trims.*
                    // keeps the column names the mapping below expects.
                    SQLiteStatement stmt = connection.prepare("\n        SELECT trims.* FROM trims\n        INNER JOIN models ON trims.model_id = models.id\n        INNER JOIN brands ON models.brand_id = brands.id\n        WHERE brands.ad_category_id = ?\n        ");
                    ArrayList _result;
                    try {
                        // SQLite numbers its placeholders from 1, not 0.
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        // Each column position is looked up by name once, before the loop, so the
                        // order of columns in the result does not matter. A missing column throws
                        // before any row is read.
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "model_id");
                        _result = new ArrayList<>();

                        // Each call to step moves to the next row and returns false after the last
                        // one. A category with no trims therefore gives an empty list, not null.
                        while (stmt.step()) {
                            // The cast keeps only the low 32 bits of the long. A stored id of
                            // 4294967301 (2^32 + 5) would come out as 5.
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String text = stmt.getText(_cursorIndexOfText);
                            int modelId = (int) stmt.getLong(_cursorIndexOfModelId);
                            Trim trim = new Trim(rowId, name, text, modelId);
                            _result.add(trim);
                        }
                    } finally {
                        // The statement is closed in finally, so it is released even when binding
                        // or reading a row throws. The list is returned only after that.
                        stmt.close();
                    }

                    return _result;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // LIMIT 1 stops the query after the first brand whose id matches.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM brands WHERE id = ? LIMIT 1");
                    Brand _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
                        int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icon");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                        int _cursorIndexOfAdCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ad_category_id");
                        // With no matching row the result is null, so callers of this kind must
                        // handle a missing brand. Kinds 16 and 17 throw in the same situation.
                        if (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            // The keywords and icon columns may hold NULL. They are tested with
                            // isNull before reading and stored as Java null.
                            if (stmt.isNull(_cursorIndexOfKeywords)) {
                                keywords = null;
                            } else {
                                keywords = stmt.getText(_cursorIndexOfKeywords);
                            }

                            String icon;
                            if (stmt.isNull(_cursorIndexOfIcon)) {
                                icon = null;
                            } else {
                                icon = stmt.getText(_cursorIndexOfIcon);
                            }

                            String text = stmt.getText(_cursorIndexOfText);
                            int order = (int) stmt.getLong(_cursorIndexOfOrder);
                            // The category id is read back from the row, so it equals queryId,
                            // since the query filters on it.
                            int adCategoryId = (int) stmt.getLong(_cursorIndexOfAdCategoryId);
                            _result = new Brand(rowId, name, keywords, icon, text, order, adCategoryId);
                        } else {
                            _result = null;
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Uses the same join as kind 8, one table shorter: all models of all brands in
                    // the bound ad category.
                    SQLiteStatement stmt = connection.prepare("\n        SELECT models.* FROM models\n        INNER JOIN brands ON models.brand_id = brands.id\n        WHERE brands.ad_category_id = ?\n        ");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                        int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "brand_id");
                        _result = new ArrayList<>();

                        // Unlike the single-row lookups, this loop collects every matching model
                        // in the order SQLite returns them; no ORDER BY is given.
                        while (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            if (stmt.isNull(_cursorIndexOfKeywords)) {
                                keywords = null;
                            } else {
                                keywords = stmt.getText(_cursorIndexOfKeywords);
                            }

                            String text = stmt.getText(_cursorIndexOfText);
                            int order = (int) stmt.getLong(_cursorIndexOfOrder);
                            int brandId = (int) stmt.getLong(_cursorIndexOfBrandId);
                            Model model = new Model(rowId, name, keywords, text, order, brandId);
                            _result.add(model);
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // COUNT(*) yields exactly one row even when no trim matches, and its value is
                    // then 0.
                    SQLiteStatement stmt = connection.prepare("SELECT COUNT(*) FROM trims WHERE model_id = ?");
                    int count;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        if (stmt.step()) {
                            // The count column has no name, so it is read by position 0.
                            count = (int) stmt.getLong(0);
                        } else {
                            // This fallback runs only if step produces no row at all. Either way
                            // the caller receives a plain number.
                            count = 0;
                        }
                    } finally {
                        stmt.close();
                    }

                    return count;
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Returns every brand in the given ad category without sorting.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM brands WHERE ad_category_id = ?");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
                        int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icon");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                        int _cursorIndexOfAdCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ad_category_id");
                        _result = new ArrayList<>();

                        while (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            if (stmt.isNull(_cursorIndexOfKeywords)) {
                                keywords = null;
                            } else {
                                keywords = stmt.getText(_cursorIndexOfKeywords);
                            }

                            String icon;
                            if (stmt.isNull(_cursorIndexOfIcon)) {
                                icon = null;
                            } else {
                                icon = stmt.getText(_cursorIndexOfIcon);
                            }

                            String text = stmt.getText(_cursorIndexOfText);
                            int order = (int) stmt.getLong(_cursorIndexOfOrder);
                            int adCategoryId = (int) stmt.getLong(_cursorIndexOfAdCategoryId);
                            Brand brand = new Brand(rowId, name, keywords, icon, text, order, adCategoryId);
                            _result.add(brand);
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // order is an SQL keyword, so it is quoted with backticks. Both the category
                    // and the row limit are bound parameters.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM brands WHERE ad_category_id = ? ORDER BY `order` ASC LIMIT ?");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        _argIndex = 2;
                        // The second placeholder is fixed at 20. A category with 35 brands returns
                        // only the 20 with the lowest order values, smallest first.
                        stmt.bindLong(_argIndex, 20L);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
                        int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icon");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                        int _cursorIndexOfAdCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ad_category_id");
                        _result = new ArrayList<>();

                        // The mapping matches kind 12. Only the ordering and the row cap differ.
                        while (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            if (stmt.isNull(_cursorIndexOfKeywords)) {
                                keywords = null;
                            } else {
                                keywords = stmt.getText(_cursorIndexOfKeywords);
                            }

                            String icon;
                            if (stmt.isNull(_cursorIndexOfIcon)) {
                                icon = null;
                            } else {
                                icon = stmt.getText(_cursorIndexOfIcon);
                            }

                            String text = stmt.getText(_cursorIndexOfText);
                            int order = (int) stmt.getLong(_cursorIndexOfOrder);
                            int adCategoryId = (int) stmt.getLong(_cursorIndexOfAdCategoryId);
                            Brand brand = new Brand(rowId, name, keywords, icon, text, order, adCategoryId);
                            _result.add(brand);
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Counts the models that point to the bound brand id. It reads the count the
                    // same way kind 11 does.
                    SQLiteStatement stmt = connection.prepare("SELECT COUNT(*) FROM models WHERE brand_id = ?");
                    int count;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        if (stmt.step()) {
                            count = (int) stmt.getLong(0);
                        } else {
                            count = 0;
                        }
                    } finally {
                        stmt.close();
                    }

                    return count;
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // A single-model lookup by row id. Like kind 9, it returns null when no model
                    // has that id.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM models WHERE id = ? LIMIT 1");
                    Model _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                        int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "brand_id");
                        if (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            // keywords is the only nullable column read for models; they have no
                            // icon column.
                            if (stmt.isNull(_cursorIndexOfKeywords)) {
                                keywords = null;
                            } else {
                                keywords = stmt.getText(_cursorIndexOfKeywords);
                            }

                            String text = stmt.getText(_cursorIndexOfText);
                            int order = (int) stmt.getLong(_cursorIndexOfOrder);
                            int brandId = (int) stmt.getLong(_cursorIndexOfBrandId);
                            _result = new Model(rowId, name, keywords, text, order, brandId);
                        } else {
                            _result = null;
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // There is no LIMIT here; only the first row is read, even if more rows match.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM provinces where id = ?");
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "slug");
                        // An empty result throws IllegalStateException instead of returning null.
                        // Callers must pass an id that exists.
                        if (!stmt.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ir.fentatra.cartech.`data`.local.models.Province'.");
                        }
                        int rowId = (int) stmt.getLong(_cursorIndexOfId);
                        String name = stmt.getText(_cursorIndexOfName);
                        String slug = stmt.getText(_cursorIndexOfSlug);
                        // The return inside try still runs finally, which closes the statement
                        // before the Province reaches the caller.
                        return new Province(rowId, name, slug);
                    } finally {
                        stmt.close();
                    }
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Looks up one city by id and reads seven columns. It fails on a missing row
                    // just as kind 16 does.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM cities where id = ?");
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "slug");
                        int _cursorIndexOfIsCapital = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_capital");
                        int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lat");
                        int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lon");
                        int _cursorIndexOfProvinceId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "province_id");
                        if (!stmt.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ir.fentatra.cartech.`data`.local.models.City'.");
                        }
                        int rowId = (int) stmt.getLong(_cursorIndexOfId);
                        String name = stmt.getText(_cursorIndexOfName);
                        String slug = stmt.getText(_cursorIndexOfSlug);
                        // is_capital is stored as an integer: 1 or any other non-zero value maps
                        // to true, and 0 maps to false.
                        boolean isCapital = (int) stmt.getLong(_cursorIndexOfIsCapital) != 0;
                        // Latitude and longitude are read as text, not as numbers.
                        String lat = stmt.getText(_cursorIndexOfLat);
                        String lon = stmt.getText(_cursorIndexOfLon);
                        int provinceId = (int) stmt.getLong(_cursorIndexOfProvinceId);
                        return new City(rowId, name, slug, isCapital, lat, lon, provinceId);
                    } finally {
                        stmt.close();
                    }
                }
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Runs the same query and mapping as kind 12. Both kinds return every brand of
                    // the category, unsorted.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM brands WHERE ad_category_id = ?");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
                        int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icon");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
                        int _cursorIndexOfAdCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ad_category_id");
                        _result = new ArrayList<>();

                        while (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            if (stmt.isNull(_cursorIndexOfKeywords)) {
                                keywords = null;
                            } else {
                                keywords = stmt.getText(_cursorIndexOfKeywords);
                            }

                            String icon;
                            if (stmt.isNull(_cursorIndexOfIcon)) {
                                icon = null;
                            } else {
                                icon = stmt.getText(_cursorIndexOfIcon);
                            }

                            String text = stmt.getText(_cursorIndexOfText);
                            int order = (int) stmt.getLong(_cursorIndexOfOrder);
                            int adCategoryId = (int) stmt.getLong(_cursorIndexOfAdCategoryId);
                            Brand brand = new Brand(rowId, name, keywords, icon, text, order, adCategoryId);
                            _result.add(brand);
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 19: {
                    // Delegates to a helper method. Its checked exceptions are caught by the
                    // surrounding catch and rethrown unchanged.
                    return this.queryModelsByBrand(input);
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Filters trims directly by model id. Kind 8 instead reaches trims through
                    // models and brands by category.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM trims WHERE model_id = ?");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "model_id");
                        _result = new ArrayList<>();

                        while (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String text = stmt.getText(_cursorIndexOfText);
                            int modelId = (int) stmt.getLong(_cursorIndexOfModelId);
                            Trim trim = new Trim(rowId, name, text, modelId);
                            _result.add(trim);
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only lets the compiler accept
            // the statement as the end of this path.
            throw rethrow(thrown);
        }
        // Only a kind outside 7 to 20 reaches this point, because every case above returns.
        throw new IllegalArgumentException("Unknown kind " + this.kind);
    }

    /**
     * Lists every model of the brand whose id is queryId, using the same row mapping as kind 10
     * but without a join.
     */
    private final Object queryModelsByBrand(Object input) throws Exception {
        int id = this.queryId;
        SQLiteConnection connection = (SQLiteConnection) input;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM models WHERE brand_id = ?");
        ArrayList _result;
        try {
            int _argIndex = 1;
            // The int id is widened to long for binding, so every int value keeps its sign and
            // size.
            stmt.bindLong(_argIndex, (long) id);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
            int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
            int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "brand_id");
            _result = new ArrayList<>();

            while (stmt.step()) {
                int rowId = (int) stmt.getLong(_cursorIndexOfId);
                String name = stmt.getText(_cursorIndexOfName);
                String keywords;
                if (stmt.isNull(_cursorIndexOfKeywords)) {
                    keywords = null;
                } else {
                    keywords = stmt.getText(_cursorIndexOfKeywords);
                }

                String text = stmt.getText(_cursorIndexOfText);
                int order = (int) stmt.getLong(_cursorIndexOfOrder);
                int brandId = (int) stmt.getLong(_cursorIndexOfBrandId);
                Model model = new Model(rowId, name, keywords, text, order, brandId);
                _result.add(model);
            }
        } finally {
            // As in every case above, the statement is closed before the list is returned or an
            // exception leaves the method.
            stmt.close();
        }

        return _result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check. At the call site T is inferred as
        // RuntimeException, which lets a checked exception leave invoke even though invoke
        // declares none. The same throwable object is thrown again, with its type and stack trace.
        throw (T) thrown;
    }
}
