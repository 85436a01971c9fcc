/*
 * start appends one entry to each parallel list and starts the service. onStartCommand starts a
 * thread (h_2 kind 17) only when isCompleted says nothing is running, and download runs on that
 * thread and hands the head URL's length and stream to f_2 kind 30. Progress and completion come
 * back as messages to a Handler on the main thread, which updates one notification. On message 2
 * the handler starts the next head entry or, once the queue is empty, cancels the notification and
 * stops the service.
 */
package com.gardato.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.activity.h_2;

import com.gardato.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.download.DownloadWriter;
import app.model.Song;
import bl.o0_2;
import bl.q0_2;

/**
 * Downloads songs one after another into getExternalFilesDir("")/temp/. The four static lists run
 * in parallel; index 0 is the file being downloaded (f_2.onDownloadResponse removes it and starts the
 * next). Handler messages: 0 started, 1 percent (obj), 2 all done.
 */
public class DownloadService extends Service {

    public static final ArrayList songs = new ArrayList();
    public static final ArrayList fileNames = new ArrayList();
    public static final ArrayList folderPaths = new ArrayList();
    public static final ArrayList downloadQueue = new ArrayList();
    /** Songs queued or downloading; the callers start a download only while it is below 5. */
    public static int downloadCount = 0;
    public static final int NOTIFICATION_ID = 12;

    public Handler handler;
    public Thread thread;
    public DownloadWriter fileWriter;
    public Boolean isStopped = Boolean.FALSE;
    public Boolean isCompleted = Boolean.TRUE;
    public NotificationManager notificationManager;
    public Notification.Builder notification;

    /**
     * Queues a song in the quality chosen in the settings (download_quality 1 normal, 2 high, 3 low)
     * and starts the service.
     */
    public static void start(Context context, Song song) {
        // A missing setting reads as 1; any value other than 2 or 3 picks song.url.
        int quality = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getInt("download_quality", 1);
        String url = quality == 2 ? song.urlHigh : quality == 3 ? song.urlLow : song.url;
        // All four lists get an entry together, so one index refers to the same download in each.
        songs.add(song);
        fileNames.add(System.currentTimeMillis() + ".mp3");
        folderPaths.add(context.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp");
        downloadQueue.add(url);
        downloadCount = downloadQueue.size();
        context.startService(new Intent(context, DownloadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fileWriter = new DownloadWriter(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels are required from API 26 on; low importance shows the progress
            // without sound.
            notificationManager.createNotificationChannel(new NotificationChannel("download", getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
            notification = new Notification.Builder(this, "download");
        } else {
            notification = new Notification.Builder(this);
        }
        notification.setSmallIcon(android.R.drawable.stat_sys_download).setOnlyAlertOnce(true);
        // Uses the main looper, so messages sent from the download thread update the notification
        // and start threads on the main thread.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.what) {
                case 0:
                    downloadCount = downloadQueue.size();
                    showProgress(0);
                    break;
                case 1:
                    // obj must be a String of digits such as "45"; anything else throws
                    // NumberFormatException.
                    showProgress(Integer.parseInt((String) msg.obj));
                    break;
                default:
                    downloadCount = downloadQueue.size();
                    // An empty queue removes the notification and stops the service; otherwise the
                    // new head entry starts downloading.
                    if (downloadQueue.isEmpty()) {
                        notificationManager.cancel(NOTIFICATION_ID);
                        stopSelf();
                    } else {
                        next();
                    }
            }
            return true;
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A running download picks the new entry up when it finishes.
        if (Boolean.TRUE.equals(isCompleted) && !downloadQueue.isEmpty()) {
            next();
        }
        // The system does not restart the service if it is killed; the static lists keep their
        // remaining entries only while the process lives.
        return START_NOT_STICKY;
    }

    public void next() {
        // Cleared before the thread starts, so onStartCommand does not launch a second thread in
        // the meantime.
        isCompleted = Boolean.FALSE;
        thread = new Thread(new h_2(this, 17));
        thread.start();
    }

    /**
     * Runs on the download thread for the head of the queue; the body goes to f_2.onDownloadResponse.
     */
    public void download(h_2 runner) {
        handler.sendEmptyMessage(0);
        fl.i_2 call = new fl.i_2();
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL((String) downloadQueue.get(0)).openConnection();
            // getInputStream sends the request and throws for an unreachable host or an HTTP error
            // status, and both land in the catch below.
            final InputStream in = connection.getInputStream();
            o0_2 response = new o0_2();
            response.g = new q0_2() {
                @Override
                public long a() {
                    // Answers -1 when the server sends no length.
                    return connection.getContentLengthLong();
                }

                @Override
                public ol.r_2 c() {
                    return () -> in;
                }
            };
            new android.support.v4.media.f_2(runner, 30).onDownloadResponse(call, response);
        } catch (Exception e) {
            // An unreachable file is dropped from the queue like a finished one.
            Log.d("show_data", e.toString());
            // Removed from all four lists together, which keeps their indexes aligned.
            songs.remove(0);
            fileNames.remove(0);
            folderPaths.remove(0);
            downloadQueue.remove(0);
            isCompleted = Boolean.TRUE;
            handler.obtainMessage(2, "0").sendToTarget();
        }
    }

    public void showProgress(int percent) {
        // A progress message can arrive after the queue has emptied, and then there is no title to
        // show.
        if (songs.isEmpty()) {
            return;
        }
        // A percent of 45 shows the downloads label followed by " 45%" and a bar filled to 45 of
        // 100.
        notification.setContentTitle(((Song) songs.get(0)).title)
                .setContentText(getString(R.string.downloads) + " " + percent + "%")
                .setProgress(100, percent, false);
        notificationManager.notify(NOTIFICATION_ID, notification.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
