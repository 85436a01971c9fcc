/*
 * Shows each NotificationItem as one inflated row with title, message and date, and wires its
 * remove button. The adapter builds one ApiClient and one PrefsEditor from the context when it is
 * created. For each row it hands itself, the bound position and the holder to an
 * ActionClickListener of kind 4, so that listener gets the adapter along with the row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.api.ApiClient;
import app.prefs.PrefsEditor;
import model.NotificationItem;

/**
 * The server inbox: title, message and date per row; the remove button sends remove_notification
 * (ActionClickListener default, then NotificationRemoveListener).
 */
public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final ApiClient api;
    public final PrefsEditor prefs;

    public NotificationAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        // Created once per adapter rather than per row or click, so all rows share the same client
        // and editor.
        this.api = new ApiClient(context);
        this.prefs = new PrefsEditor(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationItem item = (NotificationItem) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_notification_title)).setText(item.title);
        ((TextView) holder.itemView.findViewById(R.id.tv_notification_msg)).setText(item.message);
        ((TextView) holder.itemView.findViewById(R.id.tv_notification_date)).setText(item.date);
        // The position is the one at bind time. The listener is replaced on every bind, so a
        // rebind after the list changes gives the button the new position.
        holder.itemView.findViewById(R.id.iv_notification_remove).setOnClickListener(new ActionClickListener(this, position, holder, 4));
    }
}
