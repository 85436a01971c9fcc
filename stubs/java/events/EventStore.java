// Stand-in for the Firebase transport SQLite event store: no events are kept here.
package events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore implements EventCleanup, DroppedEventLoader {
    public Object clock;
    public Config config;

    /**
     * Returns null without running the function, where the library runs it inside a database
     * transaction.
     */
    public Object inTransaction(Object function) {
        return null;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object readCursor(Cursor cursor, Object function) {
        return null;
    }

    public static class Config {
        public long maxEventAge;
    }
}
