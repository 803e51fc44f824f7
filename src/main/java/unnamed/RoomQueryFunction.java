/*
 * Packs many small one-argument operations into one c92 implementation, choosing one by the kind
 * fixed at construction and running it in invoke on a single input whose expected type depends on
 * that kind. Most kinds cast the input to an ne5 connection, prepare one SQL statement, bind
 * queryId as parameter 1, step through the rows and map each one into a Brand, Model, Trim,
 * Province, City or WorkSpec, closing the statement in a finally block. The other kinds call y0 or
 * static helpers with queryId, test a City, set a field on a TemporaryAd, or throw. Any kind
 * outside 0 to 21 falls out of the switch into the work spec query at the end, and every throwable
 * leaves through rethrow.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.work.impl.model.WorkSpec;

import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.data.local.models.Trim;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * One-argument function whose behaviour is picked by {@code kind}; most kinds run a
 * database query on the given connection, using the captured {@code queryId} as the bound value.
 */
public final class RoomQueryFunction implements c92 {
    /**
     * Selects the branch that invoke runs. Values 0 to 21 each have a case, and any other value,
     * negative ones included, falls through to the work spec query after the switch.
     */
    public final int kind;
    /**
     * The single number every branch uses. It is bound as the SQL parameter, passed to y0 or the
     * static helpers, compared with a city's province id, stored into an ad, put into an exception
     * message, or used as the capacity in the work spec LIMIT.
     */
    public final int queryId;

    /**
     * The arguments arrive as (queryId, kind), the reverse of the field order, so callers pass the
     * id first. For example, new RoomQueryFunction(7, 15) builds a function that looks up the
     * model whose id is 7, and new RoomQueryFunction(7, 21) stores 7 into an ad.
     */
    public RoomQueryFunction(int queryId, int kind) {
        this.kind = kind;
        this.queryId = queryId;
    }

    /**
     * Casts the input to the type the chosen kind expects, and a wrong type raises
     * ClassCastException, which is rethrown unchanged. The result can be a list, a single row
     * object or null, a boxed Integer count, a boxed Boolean, or whatever a delegated call
     * returns, so callers must know which kind they built.
     */
    @Override
    public final Object invoke(Object input) {
        // The try covers the whole switch, so exceptions thrown by the switch's cases, checked or
        // not, go through rethrow, and invoke needs no throws clause.
        try {
            // Read once into a local, so every case in the switch sees the same value.
            int id = this.queryId;
            switch (this.kind) {
                // Kinds 0, 1 and 6 do the same thing: they cast the input to x32, call y0 with
                // queryId and return its result unchanged.
                case 0: return ((x32) input).y0(id);
                case 1: return ((x32) input).y0(id);
                // Kinds 2, 3 and 4 pass queryId and the input, cast to j66, to the static helpers
                // K, U and V in turn, and return what those give back.
                case 2: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.K(id, (j66) input);
                case 3: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.U(id, (j66) input);
                case 4: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.V(id, (j66) input);
                case 5: {
                    // Any index is out of range here
                    ((Integer) input).intValue();
                    // The message carries queryId, not the input. For example, with queryId 3 and
                    // input 0 the text is "Collection doesn't contain element at index 3.".
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + id + ".");
                }
                case 6: return ((x32) input).y0(id);
                case 7: {
                    City it = (City) input;
                    // Works as a predicate and returns a boxed Boolean. A city whose province id
                    // is 4 gives true when queryId is 4 and false for any other queryId.
                    return it.getProvinceId() == id;
                }
                case 8: {
                    ne5 connection = (ne5) input;
                    // Both inner joins drop trims whose model, or whose model's brand, has no
                    // matching row. Only trims reachable through a brand with ad_category_id equal
                    // to queryId come back. There is no ORDER BY, so the row order is whatever
                    // SQLite produces.
                    ue5 stmt = connection.prepare("\n        SELECT trims.* FROM trims\n        INNER JOIN models ON trims.model_id = models.id\n        INNER JOIN brands ON models.brand_id = brands.id\n        WHERE brands.ad_category_id = ?\n        ");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        // Column positions are looked up once, before any row is read, and the
                        // lookup throws if the result lacks a named column. A renamed column
                        // therefore fails here, not partway through the loop.
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
                        int _cursorIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "model_id");
                        _result = new ArrayList<>();

                        // Each step moves to the next row. An empty result leaves an empty list,
                        // never null.
                        while (stmt.step()) {
                            // Integer columns are read as long and narrowed to int, so a stored
                            // value beyond the int range would wrap.
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String text = stmt.getText(_cursorIndexOfText);
                            int modelId = (int) stmt.getLong(_cursorIndexOfModelId);
                            Trim trim = new Trim(rowId, name, text, modelId);
                            _result.add(trim);
                        }
                    } finally {
                        // Closing in finally releases the statement whether mapping finishes or
                        // throws partway through.
                        stmt.close();
                    }

                    return _result;
                }
                case 9: {
                    ne5 connection = (ne5) input;
                    // LIMIT 1 together with a single step returns at most one Brand, even if the
                    // id were repeated.
                    ue5 stmt = connection.prepare("SELECT * FROM brands WHERE id = ? LIMIT 1");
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
                        if (stmt.step()) {
                            int rowId = (int) stmt.getLong(_cursorIndexOfId);
                            String name = stmt.getText(_cursorIndexOfName);
                            String keywords;
                            // keywords and icon are the only brand columns checked for SQL NULL.
                            // name and text are read directly.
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
                            // The constructor argument order (id, name, keywords, icon, text,
                            // order, adCategoryId) is the same in every brand mapping in this
                            // class.
                            _result = new Brand(rowId, name, keywords, icon, text, order, adCategoryId);
                        } else {
                            // A missing brand gives null rather than an exception, unlike the
                            // province and city lookups in kinds 16 and 17.
                            _result = null;
                        }
                    } finally {
                        stmt.close();
                    }

                    return _result;
                }
                case 10: {
                    ne5 connection = (ne5) input;
                    // Models reach the category only through their brand. A model whose brand_id
                    // matches no brand is left out by the inner join.
                    ue5 stmt = connection.prepare("\n        SELECT models.* FROM models\n        INNER JOIN brands ON models.brand_id = brands.id\n        WHERE brands.ad_category_id = ?\n        ");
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

                        // Builds one Model per row. keywords may be null, and the other text
                        // columns are read directly.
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
                    ne5 connection = (ne5) input;
                    // COUNT(*) yields one row even when no trim matches, so the usual result for
                    // an unknown model is a count of 0 read from column 0. The else branch only
                    // covers a step that finds no row at all.
                    ue5 stmt = connection.prepare("SELECT COUNT(*) FROM trims WHERE model_id = ?");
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

                    // The int is autoboxed to Integer, because invoke returns Object.
                    return count;
                }
                case 12: {
                    ne5 connection = (ne5) input;
                    // Returns every brand whose ad_category_id equals queryId, in no set order.
                    // Kind 18 runs the same query with the same mapping.
                    ue5 stmt = connection.prepare("SELECT * FROM brands WHERE ad_category_id = ?");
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
                    ne5 connection = (ne5) input;
                    // Same mapping as kind 12, but sorted by the order column ascending and capped
                    // by a second bound parameter. The backticks are needed because order is an
                    // SQL keyword.
                    ue5 stmt = connection.prepare("SELECT * FROM brands WHERE ad_category_id = ? ORDER BY `order` ASC LIMIT ?");
                    ArrayList _result;
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        _argIndex = 2;
                        // The cap is fixed at 20. A category with 30 brands returns only the 20
                        // brands with the lowest order values, and a category with 5 returns all
                        // 5.
                        stmt.bindLong(_argIndex, 20L);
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
                case 14: {
                    ne5 connection = (ne5) input;
                    // Counts the models whose brand_id equals queryId, with the same zero fallback
                    // as the trim count in kind 11.
                    ue5 stmt = connection.prepare("SELECT COUNT(*) FROM models WHERE brand_id = ?");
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
                    ne5 connection = (ne5) input;
                    // A single-model lookup that mirrors kind 9: at most one row, and null when no
                    // model has that id.
                    ue5 stmt = connection.prepare("SELECT * FROM models WHERE id = ? LIMIT 1");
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
                    ne5 connection = (ne5) input;
                    // A missing province is an error here. With no row, an IllegalStateException
                    // is raised instead of null being returned, so callers must pass an existing
                    // id.
                    ue5 stmt = connection.prepare("SELECT * FROM provinces where id = ?");
                    try {
                        int _argIndex = 1;
                        stmt.bindLong(_argIndex, id);
                        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int _cursorIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "slug");
                        if (!stmt.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ir.fentatra.cartech.`data`.local.models.Province'.");
                        }
                        int rowId = (int) stmt.getLong(_cursorIndexOfId);
                        String name = stmt.getText(_cursorIndexOfName);
                        String slug = stmt.getText(_cursorIndexOfSlug);
                        // Returning inside try still runs the finally block, so the statement is
                        // closed before the Province reaches the caller.
                        return new Province(rowId, name, slug);
                    } finally {
                        stmt.close();
                    }
                }
                case 17: {
                    ne5 connection = (ne5) input;
                    // The same contract as kind 16, applied to cities: exactly one row is
                    // expected, and an empty result throws.
                    ue5 stmt = connection.prepare("SELECT * FROM cities where id = ?");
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
                        // is_capital is stored as an integer. Any nonzero value, such as 1,
                        // becomes true, and 0 becomes false.
                        boolean isCapital = (int) stmt.getLong(_cursorIndexOfIsCapital) != 0;
                        // lat and lon are read as text and handed to City as strings, not parsed
                        // into numbers.
                        String lat = stmt.getText(_cursorIndexOfLat);
                        String lon = stmt.getText(_cursorIndexOfLon);
                        int provinceId = (int) stmt.getLong(_cursorIndexOfProvinceId);
                        return new City(rowId, name, slug, isCapital, lat, lon, provinceId);
                    } finally {
                        stmt.close();
                    }
                }
                case 18: {
                    ne5 connection = (ne5) input;
                    // Identical to kind 12: all brands of the category whose ad_category_id equals
                    // queryId, in no set order and with no limit.
                    ue5 stmt = connection.prepare("SELECT * FROM brands WHERE ad_category_id = ?");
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
                    // The only query kept in its own method. It returns the models whose brand_id
                    // equals queryId.
                    return this.queryModelsByBrand(input);
                }
                case 20: {
                    ne5 connection = (ne5) input;
                    // Returns the trims of one model only, filtered directly on model_id, without
                    // the joins used in kind 8.
                    ue5 stmt = connection.prepare("SELECT * FROM trims WHERE model_id = ?");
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
                case 21: {
                    TemporaryAd ad = (TemporaryAd) input;
                    // The only kind that writes state. It stores queryId into the ad's provinceId
                    // and returns yj6.a rather than the ad.
                    ad.provinceId = id;
                    return yj6.a;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // path ends, and the original throwable propagates unchanged.
            throw rethrow(thrown);
        }
        // Reached only when kind matches no case, because every case above either returns or
        // throws.
        try {
            // Work specs that are enqueued but not yet scheduled, up to the free scheduler slots
            ne5 connection = (ne5) input;
            // The LIMIT subquery counts work specs whose schedule_requested_at is not -1, whose
            // content_uri_triggers is empty and whose state is not 2, 3 or 5. It subtracts that
            // count from queryId, with a floor of zero. With queryId 20 and 15 counted rows, up to
            // 5 rows come back; with 25 counted rows, none. Rows are taken with the oldest
            // last_enqueue_time first.
            ue5 stmt = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
            ArrayList _result;
            try {
                int _argIndex = 1;
                // Here queryId is the capacity in that subtraction, not a row id.
                stmt.bindLong(_argIndex, this.queryId);
                // All 33 column positions are looked up before stepping, so a missing column
                // throws before any WorkSpec is built.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
                int _cursorIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "worker_class_name");
                int _cursorIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input_merger_class_name");
                int _cursorIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "input");
                int _cursorIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "output");
                int _cursorIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "initial_delay");
                int _cursorIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval_duration");
                int _cursorIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "flex_duration");
                int _cursorIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_attempt_count");
                int _cursorIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_policy");
                int _cursorIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_delay_duration");
                int _cursorIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "last_enqueue_time");
                int _cursorIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "minimum_retention_duration");
                int _cursorIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "schedule_requested_at");
                int _cursorIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "run_in_foreground");
                int _cursorIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "out_of_quota_policy");
                int _cursorIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "period_count");
                int _cursorIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "generation");
                int _cursorIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override");
                int _cursorIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "next_schedule_time_override_generation");
                int _cursorIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "stop_reason");
                int _cursorIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trace_tag");
                int _cursorIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backoff_on_system_interruptions");
                int _cursorIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_type");
                int _cursorIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "required_network_request");
                int _cursorIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_charging");
                int _cursorIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_device_idle");
                int _cursorIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_battery_not_low");
                int _cursorIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "requires_storage_not_low");
                int _cursorIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_content_update_delay");
                int _cursorIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trigger_max_content_delay");
                int _cursorIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content_uri_triggers");
                _result = new ArrayList<>();

                while (stmt.step()) {
                    // Unlike the other tables in this class, the work spec id is read as text.
                    String workId = stmt.getText(_cursorIndexOfId);
                    // Integer-coded columns (state, backoff policy, out-of-quota policy and
                    // network type) are turned into their object forms through z87 helpers. The
                    // input and output blobs go through zh6.p, and the network request and content
                    // URI blobs go through z87 too.
                    y07 state = z87.w((int) stmt.getLong(_cursorIndexOfState));
                    String workerClassName = stmt.getText(_cursorIndexOfWorkerClassName);
                    String inputMergerClassName = stmt.getText(_cursorIndexOfInputMergerClassName);
                    byte[] inputBlob = stmt.getBlob(_cursorIndexOfInput);
                    lz0 emptyData = lz0.b;
                    lz0 inputData = zh6.p(inputBlob);
                    lz0 outputData = zh6.p(stmt.getBlob(_cursorIndexOfOutput));
                    long initialDelay = stmt.getLong(_cursorIndexOfInitialDelay);
                    long intervalDuration = stmt.getLong(_cursorIndexOfIntervalDuration);
                    long flexDuration = stmt.getLong(_cursorIndexOfFlexDuration);
                    // Counts, generations and the stop reason are narrowed from long to int.
                    // Durations and times stay long.
                    int runAttemptCount = (int) stmt.getLong(_cursorIndexOfRunAttemptCount);
                    wx backoffPolicy = z87.t((int) stmt.getLong(_cursorIndexOfBackoffPolicy));
                    long backoffDelayDuration = stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                    long lastEnqueueTime = stmt.getLong(_cursorIndexOfLastEnqueueTime);
                    long minimumRetentionDuration = stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                    long scheduleRequestedAt = stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                    boolean runInForeground = (int) stmt.getLong(_cursorIndexOfRunInForeground) != 0;
                    gk4 outOfQuotaPolicy = z87.v((int) stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
                    int periodCount = (int) stmt.getLong(_cursorIndexOfPeriodCount);
                    int generation = (int) stmt.getLong(_cursorIndexOfGeneration);
                    long nextScheduleTimeOverride = stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                    int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
                    int stopReason = (int) stmt.getLong(_cursorIndexOfStopReason);
                    String traceTag;
                    // trace_tag and backoff_on_system_interruptions are the only work spec columns
                    // checked for NULL. Every other column is read without a NULL check.
                    if (stmt.isNull(_cursorIndexOfTraceTag)) {
                        traceTag = null;
                    } else {
                        traceTag = stmt.getText(_cursorIndexOfTraceTag);
                    }

                    Integer backoffOnSystemInterruptionsValue;
                    if (stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                        backoffOnSystemInterruptionsValue = null;
                    } else {
                        backoffOnSystemInterruptionsValue = (int) stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                    }
                    // Keeps three outcomes: NULL stays null, 0 becomes FALSE and any other integer
                    // becomes TRUE. A plain boolean could not hold the null case.
                    Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null
                            ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;

                    la4 requiredNetworkType = z87.u((int) stmt.getLong(_cursorIndexOfRequiredNetworkType));
                    ea4 requiredNetworkRequest = z87.G(stmt.getBlob(_cursorIndexOfRequiredNetworkRequest));
                    boolean requiresCharging = (int) stmt.getLong(_cursorIndexOfRequiresCharging) != 0;
                    boolean requiresDeviceIdle = (int) stmt.getLong(_cursorIndexOfRequiresDeviceIdle) != 0;
                    boolean requiresBatteryNotLow = (int) stmt.getLong(_cursorIndexOfRequiresBatteryNotLow) != 0;
                    boolean requiresStorageNotLow = (int) stmt.getLong(_cursorIndexOfRequiresStorageNotLow) != 0;
                    long triggerContentUpdateDelay = stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                    long triggerMaxContentDelay = stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                    LinkedHashSet contentUriTriggers = z87.c(stmt.getBlob(_cursorIndexOfContentUriTriggers));
                    // The constraint columns are gathered into one gt0 value first, and that value
                    // then goes into the WorkSpec constructor as a single argument.
                    gt0 constraints = new gt0(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                    // The argument order must match the WorkSpec constructor exactly. Many
                    // neighbouring parameters share the type long or int, so a swap would still
                    // compile and would silently misplace values.
                    WorkSpec workSpec = new WorkSpec(workId, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                    _result.add(workSpec);
                }
            } finally {
                // Closed in finally, so a failing converter or constructor partway through the
                // rows still releases the statement.
                stmt.close();
            }

            return _result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Used only by kind 19. It has the same row mapping as the model query in kind 10 but filters
     * directly on brand_id, so no join is needed. Its throws Exception clause is absorbed by the
     * catch in invoke, which passes anything thrown here to rethrow.
     */
    private final Object queryModelsByBrand(Object input) throws Exception {
        int id = this.queryId;
        ne5 connection = (ne5) input;
        ue5 stmt = connection.prepare("SELECT * FROM models WHERE brand_id = ?");
        ArrayList _result;
        try {
            int _argIndex = 1;
            // queryId is widened to long for bindLong, so the bound value equals queryId exactly.
            stmt.bindLong(_argIndex, (long) id);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "keywords");
            int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text");
            int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "order");
            int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "brand_id");
            _result = new ArrayList<>();

            // Returns an empty list, not null, when the brand has no models.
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
            // Runs before the list is returned and also when a mapping step throws.
            stmt.close();
        }

        return _result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked and a no-op at run time, so the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type lets
        // callers write throw rethrow(thrown), so the compiler sees the branch end there.
        throw (T) thrown;
    }
}
