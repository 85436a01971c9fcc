/*
 * Every click starts a new BackgroundLoadTask, passing this listener and kind 4, so repeated taps
 * start repeated tasks. The target and kind fields are set once in the constructor and stay
 * public.
 */
package action;

import android.view.View;

import app.ui.BackgroundLoadTask;

/**
 * The settings "clear cache" row: runs BackgroundLoadTask kind 4, which empties the caches of the
 * target screen and reports on it.
 */
public class CacheClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CacheClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new BackgroundLoadTask(this, 4).execute();
    }
}
