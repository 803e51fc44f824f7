/*
 * Runs one of a fixed set of read queries against a Room SQLite connection and returns the rows as
 * a new ArrayList. A caller creates an instance with a queryId, then passes a SQLiteConnection to
 * invoke, where a switch picks the table, the columns and the ordering. Full-row cases look up
 * column indices by name once, then build one model object per row. Id-only cases read column 0
 * and box each value as an Integer. Each case prepares a statement, steps through every row, and
 * closes the statement in a finally block, while any throwable leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ir.fentatra.cartech.data.local.models.AdCategory;
import ir.fentatra.cartech.data.local.models.BodyStatus;
import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.local.models.CarFuelType;
import ir.fentatra.cartech.data.local.models.CheckDueOption;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Color;
import ir.fentatra.cartech.data.local.models.DeliveryTimeOption;
import ir.fentatra.cartech.data.local.models.MotorcycleFuelType;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.data.local.models.TruckFuelType;
import ir.fentatra.cartech.data.local.models.Version;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/* Runs one of the reference-data queries on a connection; queryId selects which. */
public final class ReferenceDataQuery implements Function1 {
    /**
     * Values 0 to 28 each select their own query, and every other value falls to the default
     * branch. The field is final, so an instance runs the same query on every call.
     */
    public final int queryId;

    /**
     * No range check is made here, so 99 or -1 are accepted and later run the default trims query
     * rather than failing.
     */
    public ReferenceDataQuery(int queryId) {
        this.queryId = queryId;
    }

    /**
     * Expects obj to be a SQLiteConnection; any other type fails the cast with a ClassCastException,
     * which is rethrown unchanged. Every branch returns a new list, which is empty, never null,
     * when the table has no rows.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so a failed cast, a failed prepare, a missing column or
        // a failure while stepping all pass through the single catch at the end.
        try {
            // Each case returns from inside its own try block, so no case falls through to the
            // next even though none has a break.
            switch (this.queryId) {
                case 0: {
                    // The cast comes before prepare, so an argument of the wrong type fails before
                    // any statement exists and nothing has to be closed.
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // The backticks quote the column name, because ORDER is an SQL keyword and an
                    // unquoted order would not parse.
                    final String sql = "SELECT * FROM car_fuel_types ORDER BY `order` ASC";
                    // Prepare runs outside the inner try, so if it throws, statement is never
                    // assigned and the finally that closes it is not entered.
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // SELECT * makes column positions depend on the table definition, so each
                        // index is resolved by name once before the loop rather than once per row.
                        // getColumnIndexOrThrow throws when the name is absent from the result, so
                        // a table without id, name or order fails before any row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        // A fresh list is built on each call, so callers never share a result
                        // between two invocations.
                        ArrayList result = new ArrayList();
                        // step returns true while a row is available and false after the last one,
                        // so a table with zero rows skips the loop and returns an empty list.
                        while (statement.step()) {
                            // The (int) cast keeps only the low 32 bits of the stored integer: an
                            // id of 4294967297 becomes 1, while any value inside int range passes
                            // through unchanged. The arguments go to the constructor in the order
                            // id, name, order.
                            result.add(new CarFuelType((int) statement.getLong(idColumn), statement.getText(nameColumn), (int) statement.getLong(orderColumn)));
                        }
                        // Returning inside the try still runs the finally block, so the statement
                        // is closed before the caller receives the list.
                        return result;
                    } finally {
                        // Closing on both the return path and the exception path keeps a prepared
                        // statement from staying open on the connection after the call.
                        statement.close();
                    }
                }
                case 1: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // The lowercase order by behaves the same as the uppercase form in the other
                    // cases, since SQL keywords are case-insensitive.
                    final String sql = "SELECT * FROM body_statuses order by `order` ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // This uses the same id, name, order layout and the same int
                            // truncation as the car fuel case, but builds BodyStatus objects.
                            result.add(new BodyStatus((int) statement.getLong(idColumn), statement.getText(nameColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This case has the same shape as case 0, ascending by the order column, but
                    // reads truck_fuel_types.
                    final String sql = "SELECT * FROM truck_fuel_types ORDER BY `order` ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(new TruckFuelType((int) statement.getLong(idColumn), statement.getText(nameColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // There is no ORDER BY, so SQL leaves the row sequence unspecified and the
                    // list follows whatever order SQLite yields. A caller that needs a sorted list
                    // must sort it itself.
                    final String sql = "SELECT * FROM provinces";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        // Here slug is read as text in place of an order value, and Province
                        // receives id, name, slug in that order.
                        int slugColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(new Province((int) statement.getLong(idColumn), statement.getText(nameColumn), statement.getText(slugColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // DESC puts the row with the highest order first: rows with order 1, 2 and 3
                    // come back as 3, 2, 1. This is the only case here that sorts descending.
                    final String sql = "SELECT * FROM build_years order by `order` DESC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        // Both year titles are read as text, with no parsing into numbers, and
                        // passed to BuildYear in the sequence id, shamsi title, miladi title,
                        // order.
                        int shamsiYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shamsi_year_title");
                        int miladiYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "miladi_year_title");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(new BuildYear((int) statement.getLong(idColumn), statement.getText(shamsiYearColumn), statement.getText(miladiYearColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This table stores its display text in a label column rather than a name
                    // column, so the lookup below uses label.
                    final String sql = "SELECT * FROM check_due_options ORDER BY `order` ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int labelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // CheckDueOption takes id, label, order. Only id and order go through
                            // the int cast.
                            result.add(new CheckDueOption((int) statement.getLong(idColumn), statement.getText(labelColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This case is the same as cases 0 and 2, ascending by order, for
                    // motorcycle_fuel_types.
                    final String sql = "SELECT * FROM motorcycle_fuel_types ORDER BY `order` ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(new MotorcycleFuelType((int) statement.getLong(idColumn), statement.getText(nameColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Colors carry five columns, so five indices are resolved before stepping. A
                    // missing one fails the whole call before any row is read.
                    final String sql = "SELECT * FROM colors ORDER BY `order` ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        // hex_code is taken as plain text. No colour parsing happens here, so a
                        // malformed value reaches the Color object as it is.
                        int hexCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hex_code");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // The argument order is id, name, text, hex_code, order, matching the
                            // index variables resolved above.
                            result.add(new Color((int) statement.getLong(idColumn), statement.getText(nameColumn), statement.getText(textColumn), statement.getText(hexCodeColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This reads the same id, label, order layout as check_due_options, ascending
                    // by order.
                    final String sql = "SELECT * FROM delivery_time_options ORDER BY `order` ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int labelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                        int orderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // DeliveryTimeOption takes id, label, order, with the same low-32-bit
                            // truncation on both integer columns.
                            result.add(new DeliveryTimeOption((int) statement.getLong(idColumn), statement.getText(labelColumn), (int) statement.getLong(orderColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Because only one column is selected, it is always index 0, so no name lookup
                    // is needed. Rows come back in unspecified order.
                    final String sql = "SELECT id FROM build_years";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // Integer.valueOf boxes each truncated id so the raw list holds
                            // Integer objects. An empty table gives an empty list.
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This is an id-only query like case 9, reading check_due_options ids from
                    // column 0.
                    final String sql = "SELECT id FROM check_due_options";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // The categories are sorted by id rather than by an order column, so a row
                    // with id 2 always precedes one with id 5.
                    final String sql = "SELECT * FROM ad_categories order by id ASC";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int slugColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // AdCategory takes id, name, slug, using the same layout as Province
                            // but from ad_categories.
                            result.add(new AdCategory((int) statement.getLong(idColumn), statement.getText(nameColumn), statement.getText(slugColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This is an id-only query. It yields every body status id, in no specified
                    // order.
                    final String sql = "SELECT id FROM body_statuses";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This case and the ones after it up to 28 each return only the ids of one
                    // table, read from column 0 and boxed.
                    final String sql = "SELECT id FROM models";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Here the ids come from chassis_types, using the same column-0 read and int
                    // truncation.
                    final String sql = "SELECT id FROM chassis_types";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    final String sql = "SELECT id FROM countries";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Here the ids come from plate_types. If the table is empty, the list is
                    // empty.
                    final String sql = "SELECT id FROM plate_types";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    final String sql = "SELECT id FROM colors";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Here the ids come from truck_fuel_types, ignoring the order column that case
                    // 2 sorts by.
                    final String sql = "SELECT id FROM truck_fuel_types";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    final String sql = "SELECT id FROM motorcycle_fuel_types";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Cities have no ORDER BY, so the row sequence is whatever SQLite yields.
                    // Seven columns are resolved by name below.
                    final String sql = "SELECT * FROM cities";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int slugColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
                        // is_capital is stored as an integer and converted to a boolean further
                        // down, not read as a boolean directly.
                        int isCapitalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_capital");
                        // lat and lon are read as text, not as floating-point numbers, so no
                        // numeric conversion or range check happens here.
                        int latColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
                        int lonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lon");
                        int provinceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "province_id");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // The int cast happens before the != 0 test, so 1 or 2 give true and 0
                            // gives false. A stored 4294967296 truncates to 0 and also gives
                            // false. province_id is the last argument.
                            result.add(new City((int) statement.getLong(idColumn), statement.getText(nameColumn), statement.getText(slugColumn), ((int) statement.getLong(isCapitalColumn)) != 0, statement.getText(latColumn), statement.getText(lonColumn), (int) statement.getLong(provinceIdColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This reads the car fuel type ids from column 0, unordered, unlike the sorted
                    // full-row read in case 0.
                    final String sql = "SELECT id FROM car_fuel_types";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    final String sql = "SELECT id FROM provinces";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // The versions table has no id column. Each row is a key and value pair, both
                    // read as text.
                    final String sql = "SELECT * FROM versions";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        int keyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
                        int valueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            // Version is built from key then value, with no integer conversion on
                            // either column.
                            result.add(new Version(statement.getText(keyColumn), statement.getText(valueColumn)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    final String sql = "SELECT id FROM ad_categories";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This returns the ids from installment_month_options. No full-row read of
                    // this table exists among the cases here.
                    final String sql = "SELECT id FROM installment_month_options";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This returns brand ids from column 0 in unspecified order.
                    final String sql = "SELECT id FROM brands";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    final String sql = "SELECT id FROM delivery_time_options";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 28: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // This returns only the city ids, without the seven-column read done in case
                    // 20.
                    final String sql = "SELECT id FROM cities";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                // default catches every queryId not matched above, such as 29, 100 or -5, so no
                // value reaches invoke without running some query.
                default: {
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    // Like the other id-only cases, trims are read from column 0 and boxed into a
                    // new list.
                    final String sql = "SELECT id FROM trims";
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        ArrayList result = new ArrayList();
                        while (statement.step()) {
                            result.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown, so its type and stack trace reach the caller
            // unchanged. The throw keyword only tells the compiler this path ends, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at run time, so any throwable, checked or not,
        // is thrown as it is. At the call site T cannot be inferred from the argument, so Java
        // infers RuntimeException for the throws clause, and the caller needs no throws
        // declaration.
        throw (T) thrown;
    }
}
