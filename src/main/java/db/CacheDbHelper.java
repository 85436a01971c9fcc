package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.ResultCallback;

/**
 * The app database under the names the download step uses (MediaStagingTask writes the "download"
 * row through database, sealing the URLs with codec): the same database as app.data.CacheDbHelper.
 */
public class CacheDbHelper extends app.data.CacheDbHelper {
    public final SQLiteDatabase database;
    public final ResultCallback codec;

    public CacheDbHelper(Context context) {
        super(context);
        database = db;
        codec = decoder;
    }
}
