/*
 * Serves two separate actions that share its three fields. apply adds eventCount to the
 * dropped-event count of one (log_source, reason) row in log_event_dropped, and creates the row
 * when it is absent. execute reads the same fields as a binding and a transport context, and hands
 * the store a pe5 built from a time plus eventCount.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DroppedEventsUpsert implements re5, s76 {
    public final Object logSource, reason;
    public final long eventCount;

    public DroppedEventsUpsert(long eventCount, Object logSource, Object reason) {
        this.logSource = logSource;
        this.reason = reason;
        this.eventCount = eventCount;
    }

    @Override
    public Object apply(Object databaseObj) {
        String[] whereArgs;

        String logSourceStr = (String)logSource;
        nn3 reasonEnum = (nn3) reason;
        SQLiteDatabase db = (SQLiteDatabase) databaseObj;
        int reasonCode = reasonEnum.r;
        long droppedEvents = eventCount;

        whereArgs = new String[2];
        whereArgs[0] = logSourceStr;
        whereArgs[1] = Integer.toString(reasonCode);
        boolean recordFound = false;

        // Existence is tested with SELECT 1, and the cursor is closed in finally even if the count
        // check throws.
        Cursor queryResult = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", whereArgs);
        try
        {
            if(queryResult.getCount() > 0)
            {
                recordFound = true;
            }
        }
        finally
        {
            queryResult.close();
        }

        if(!recordFound)
        {
            ContentValues cv = new ContentValues();

            cv.put("log_source", logSourceStr);
            cv.put("reason", reasonCode);
            cv.put("events_dropped_count", droppedEvents);

            db.insert("log_event_dropped", null, cv);
            return null;
        }

        // The count is added inside SQL rather than read and rewritten; example: a stored 5 with
        // eventCount 3 becomes 8.
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedEvents +
                        " WHERE log_source = ? AND reason = ?",
                new String[]{logSourceStr, Integer.toString(reasonCode)});

        return null;
    }

    @Override
    public Object execute() {
        ProfileFragmentBinding profileFragmentBinding = (ProfileFragmentBinding) this.logSource;
        rw transportContext = (rw) this.reason;

        te5 store = (te5) profileFragmentBinding.c;

        final long currentTime = ((ki0) profileFragmentBinding.g).c();
        // currentTime comes from ki0.c() on the binding's g field and is then offset by
        // eventCount.
        final long finalCount = currentTime + eventCount;

        store.getClass();
        store.m(new pe5(finalCount, transportContext));
        return null;
    }
}
