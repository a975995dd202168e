/*
 * Wraps the event store's SQLite database with helpers. query runs a read function on a cursor and
 * then closes it. joinIds builds an SQL id list. recordEvent keeps dropped-event counts in memory
 * in the order they arrive.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.EventRecord;

import storage.Lock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The event store's SQLite database. */
public class EventDatabase {
    /**
     * This is static, so every instance shares one lock object.
     */
    public static final Lock LOCK = new Lock();
    public final SQLiteDatabase database;
    public final List<EventRecord> records = new ArrayList<>();

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Applies the function to the cursor and closes it. */
    public static Object query(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list, e.g. "(1,2)". */
    public static String joinIds(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        // Commas go only between items. For example, ids 3 and 7 give "(3,7)", and an empty
        // iterable gives "()".
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public void recordEvent(EventRecord record) {
        records.add(record);
    }
}
