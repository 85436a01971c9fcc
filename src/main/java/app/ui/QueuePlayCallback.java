/*
 * Responds to a tap on a queue row by starting PlayerService with the action.ACTION_PLAY action.
 * The intent carries no position or type extras.
 */
package app.ui;

import android.content.Intent;

import com.gardato.activity.PlayerService;
import com.gardato.activity.QueueActivity;

import app.listener.ItemClickListener;

public final class QueuePlayCallback implements ItemClickListener {

    public final QueueActivity activity;

    public QueuePlayCallback(QueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }
}
