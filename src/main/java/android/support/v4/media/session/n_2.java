/*
 * Handles messages on the looper given at construction, so the target's sendPercent runs on that
 * thread. For kind 5, only messages with what 2 are passed on, carrying the float stored under
 * percent in their data bundle. Other kind 5 messages are dropped, and other kinds fall back to
 * Handler's default handling.
 */
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui.DownloadProgressListener;

/**
 * Merged main-thread handler; kind 5 passes DownloadProgressListener's posted progress (what 2, the
 * "percent" in the bundle) on to sendPercent.
 */
public final class n_2 extends Handler {
    public final Object target;
    public final int kind;

    public n_2(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 5:
                if (msg.what == 2) {
                    ((DownloadProgressListener) target).sendPercent(msg.getData().getFloat("percent"));
                }
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
