package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Helpers of the schema check in {@link AppDatabaseOpenDelegate}. */
public final class TableInfoUtil {
    private TableInfoUtil() {
    }

    /**
     * Puts a table's last column into its column map and returns the table's foreign key set,
     * empty, for the caller to fill.
     */
    public static Set<TableInfo.ForeignKey> putAndCreateSet(Map<String, TableInfo.Column> columns, String name, TableInfo.Column column) {
        columns.put(name, column);
        return new LinkedHashSet<>();
    }

    /** The message of a failed check: the table the app expects, then the one in the file. */
    public static String formatMismatch(String expectedHeader, TableInfo expected, String foundHeader, TableInfo found) {
        return expectedHeader + expected + foundHeader + found;
    }
}
