/*
 * Adapts SQLiteDatabase's cursor-factory hook to one of two delegate kinds chosen by kind. Kind 0
 * wraps the query in a QueryWrapper, hands it to a CursorBinder's bindTo and then builds a plain
 * SQLiteCursor. Any other kind passes all four arguments to a CursorDelegate and returns its
 * result as the cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * delegate must be a CursorBinder for kind 0 and a CursorDelegate otherwise, or the cast in
     * newCursor throws ClassCastException.
     */
    public final Object delegate;

    public CursorFactoryAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            case 0:
                ((CursorBinder) this.delegate).bindTo(new QueryWrapper(Objects.requireNonNull(sQLiteQuery)));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return (Cursor) ((CursorDelegate) this.delegate).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
