/*
 * Listens for content changes on an adapter's cursor and requeries that cursor on the handler of
 * the constructing thread. The requery result is written back into the adapter's data-valid flag.
 */
package app.cursor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.u_2;

public final class ChangeObserver extends ContentObserver {
	public final Object owner;
	// 0: requeries the owning CursorAdapter, 1: forwards changes to the emoji2 owner
	public final int type;

	public ChangeObserver(CursorAdapter owner) {
		// new Handler() binds to the looper of the constructing thread, so onChange runs on that
		// thread; building this off a looper thread throws.
		super(new Handler());
		type = 0;
		this.owner = owner;
	}

	@Override
	public final boolean deliverSelfNotifications() {
		switch (type) {
			case 0:
				// Self notifications are delivered too, so changes made through this same observer
				// still cause a requery.
				return true;
			default:
				return super.deliverSelfNotifications();
		}
	}

	@Override
	public final void onChange(boolean selfChange, Uri uri) {
		switch (type) {
			case 1:
				((u_2) owner).c();
				return;
			default:
				super.onChange(selfChange, uri);
				return;
		}
	}

	@Override
	public final void onChange(boolean selfChange) {
		switch (type) {
			case 0:
				CursorAdapter adapter = (CursorAdapter) owner;
				// Only an open cursor is requeried, and only while autoRequery is set; a false
				// result from requery makes getCount report 0.
				if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
					adapter.dataValid = adapter.cursor.requery();
				}
				return;
			default:
				super.onChange(selfChange);
				return;
		}
	}
}
