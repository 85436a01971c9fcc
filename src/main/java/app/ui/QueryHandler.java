/*
 * Fills the mini player's title from an asynchronous content query. The query token picks the
 * column, and the URI's last path segment is the fallback.
 */
package app.ui;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.gardato.activity.MiniPlayer;

public final class QueryHandler extends AsyncQueryHandler {
    public final MiniPlayer player;

    public QueryHandler(MiniPlayer miniPlayer, ContentResolver contentResolver) {
        super(contentResolver);
        this.player = miniPlayer;
    }

    @Override // android.content.AsyncQueryHandler
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        MiniPlayer miniPlayer = this.player;
        // A null or empty result leaves the title and the view unchanged, and only a non-null
        // cursor is closed.
        if (cursor != null && cursor.getCount() >= 1 && cursor.moveToFirst()) {
            // Token 1000 reads "title" and 1001 reads "_display_name". Any other token clears the
            // title so the fallback applies.
            if (token == 1000) {
                int columnIndex = cursor.getColumnIndex("title");
                if (columnIndex > -1) {
                    miniPlayer.title = cursor.getString(columnIndex);
                }
            } else if (token != 1001) {
                miniPlayer.title = null;
            } else {
                int columnIndex = cursor.getColumnIndex("_display_name");
                if (columnIndex > -1) {
                    miniPlayer.title = cursor.getString(columnIndex);
                }
            }
            cursor.close();
            // For example, if no title is found and the uri's last segment is 42, the title
            // becomes "42". With no uri at all, it becomes "Unknown".
            if (TextUtils.isEmpty(miniPlayer.title)) {
                Uri uri = miniPlayer.uri;
                miniPlayer.title = uri != null ? uri.getLastPathSegment() : "Unknown";
            }
            miniPlayer.titleView.setText(miniPlayer.title);
        } else if (cursor != null) {
            cursor.close();
        }
    }
}
