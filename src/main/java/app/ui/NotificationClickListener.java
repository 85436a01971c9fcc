/*
 * Click handler for the notification screen: id 0 goes back, and any other id reloads the
 * notifications.
 */
package app.ui;

import android.view.View;

import com.gardato.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {

    public final int actionId;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity activity, int id){
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Every id other than 0 lands here, so a new id added without its own case reloads
                // the list.
                activity.loadNotifications();
        }
    }
}
