/*
 * Relays download progress to a DownloadService reached through the holder. Calls on the main
 * thread send the percent straight away. Calls on any other thread pack all four progress values
 * into a Bundle and post it as message kind 2 through an n_2 built on the main looper. sendStarted
 * posts kind 0 and sendPercent posts kind 1, which carries the whole percent as text.
 */
package app.ui;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.gardato.activity.DownloadService;

import progress.ProgressCallback;

public final class DownloadProgressListener extends ProgressCallback {

    public android.support.v4.media.session.n_2 handler;
    public final android.support.v4.media.f_2 holder;

    public DownloadProgressListener(android.support.v4.media.f_2 holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(long numBytes, long totalBytes, float percent, float speed) {
        // On the main thread no Bundle is built, so numBytes, totalBytes and speed are dropped and
        // only the percent goes on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sendPercent(percent);
        } else {
            ensureHandler();
            Message msg = handler.obtainMessage();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putLong("numBytes", numBytes);
            bundle.putLong("totalBytes", totalBytes);
            bundle.putFloat("percent", percent);
            bundle.putFloat("speed", speed);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    public void ensureHandler() {
        // The handler is created lazily under a class-wide lock and rechecked inside it, so
        // concurrent background callbacks build at most one and reuse it afterwards.
        if (handler == null) {
            synchronized (DownloadProgressListener.class) {
                if (handler == null) {
                    handler = new android.support.v4.media.session.n_2(this, Looper.getMainLooper(), 5);
                }
            }
        }
    }

    public void sendPercent(float percent) {
        // Only an explicit FALSE passes, so nothing is sent once isStopped is true or null.
        if (Boolean.FALSE.equals(((DownloadService) ((androidx.activity.h_2) holder.target).b).isStopped)) {
            Message message = ((DownloadService) ((androidx.activity.h_2) holder.target).b).handler.obtainMessage();
            message.what = 1;
            // The value is scaled and truncated, e.g. 0.456 becomes 45.6, then 45, and is sent as
            // the string "45".
            message.obj = (int) (percent * 100.0F) + "";
            ((DownloadService) ((androidx.activity.h_2) holder.target).b).handler.sendMessage(message);
        }
    }

    /**
     * Unlike sendPercent, this posts kind 0 without checking isStopped.
     */
    public void sendStarted() {
        Message message = ((DownloadService) ((androidx.activity.h_2) holder.target).b).handler.obtainMessage();
        message.what = 0;
        ((DownloadService) ((androidx.activity.h_2) holder.target).b).handler.sendMessage(message);
    }
}
