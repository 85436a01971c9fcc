/*
 * Shows the progress dialog when the removal request starts and dismisses it when the reply
 * arrives. A status other than "1" shows only a connection error. With status "1", success "1"
 * also removes the row from the adapter, and the reply's message is shown whether or not the row
 * was removed.
 */
package callback;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.gardato.R;
import com.gardato.activity.NotificationActivity;

import adapter.NotificationAdapter;
import listener.ResultListener;

/**
 * Reply to remove_notification: on success the row leaves the list; an emptied list shows the
 * screen's empty state.
 */
public final class NotificationRemoveListener implements ResultListener {
    public final NotificationAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;

    public NotificationRemoveListener(NotificationAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onResult(String status, String success, String message) {
        // Dismissed first, so the dialog closes on every path, the early return included.
        progressDialog.dismiss();
        if (!status.equals("1")) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        if (success.equals("1")) {
            // position was fixed when the listener was built, and remove and notifyItemRemoved use
            // that same index so the adapter's list and the RecyclerView stay in step.
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.items.isEmpty()) {
                ((NotificationActivity) adapter.context).showEmptyState();
            }
        }
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
