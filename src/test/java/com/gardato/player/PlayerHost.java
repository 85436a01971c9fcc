/*
 * Hosts PlayerService in tests by delivering to it the intents the app would send through
 * startService. It keeps one ServiceController, a running start id, and every activity controller
 * that launch builds, so that @After can pause, stop and destroy them and the service. In each
 * test, @Before resets the queue fields of AppState, play or start creates the service on first
 * use, and the deliver methods pass on whatever the app has sent. Songs from queue point at the
 * server's audio file, and logIn stores a signed-in user for requests that need one.
 */
package com.gardato.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gardato.ServerTest;
import com.gardato.activity.PlayerService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import app.model.Song;
import app.state.AppState;

/** Base of the player tests: runs PlayerService for the intents that the app starts it with. */
public abstract class PlayerHost extends ServerTest {

    /**
     * Built by start only while no service instance exists, then reused for every later command.
     */
    private ServiceController<PlayerService> controller;
    private final List<ActivityController<?>> activities = new ArrayList<>();
    /**
     * Raised before each command, so starts get ids 1, 2, 3 and so on.
     */
    private int startId;

    @Before
    public void freshState() {
        AppState.playQueue.clear();
        // An empty queueId makes the first play with any key load its songs as a new queue.
        AppState.queueId = "";
        AppState.playPosition = 0;
        AppState.isPlayed = false;
    }

    @After
    public void stopPlayer() {
        for (ActivityController<?> activity : activities) {
            activity.pause().stop().destroy();
        }
        // After deliverStoppedService has destroyed the service, getInstance() is null, so this
        // check keeps it from being destroyed a second time.
        if (controller != null && PlayerService.getInstance() == controller.get()) {
            controller.destroy();
        }
    }

    /** Launches a screen; it is closed (and leaves the event bus) after the test. */
    <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        activities.add(activity);
        return activity.get();
    }

    /** The service went (stopService): it is destroyed, as the system does. */
    void deliverStoppedService() {
        // Reading the stopped service consumes that record; the destroy happens only when a stop
        // was recorded and a service is still live.
        if (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null && PlayerService.getInstance() != null) {
            controller.destroy();
        }
    }

    /** The stand-in server's demo user (id 1) is signed in, as the login screen stores it. */
    static void logIn() {
        app.prefs.PrefsEditor prefs = new app.prefs.PrefsEditor(RuntimeEnvironment.getApplication());
        // Stores user id "1" in the login fields and then marks the user logged in.
        prefs.setLoginDetails("1", "Demo User", "5550100", "demo@music-app.example", "Male", "", "", false, "", "Normal");
        prefs.setIsLogged(true);
    }

    /** Songs 1..n, with the stand-in server's audio file. */
    static ArrayList<Song> queue(String base, int n) {
        ArrayList<Song> songs = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            // Each URL gets its own "?i" query, so songs share one file yet have distinct URLs;
            // song 2 is base + files/silence.wav?2, which needs base to end in a slash.
            songs.add(new Song(String.valueOf(i), "Artist " + i, base + "files/silence.wav?" + i, "", "",
                    base + "files/cover1.png", "Song " + i, "", "", "4", "1", "1", false));
        }
        return songs;
    }

    /** Sets the queue as a list tap does (a new queue only for another list key), then ACTION_PLAY. */
    PlayerService play(ArrayList<Song> songs, int position, String key) {
        // The same key keeps the current queue and moves only the position: play(songs, 1,
        // "songs_all") after play(songs, 0, "songs_all") plays index 1 of the queue already
        // loaded.
        if (!AppState.queueId.equals(key)) {
            AppState.playQueue.clear();
            AppState.playQueue.addAll(songs);
            AppState.queueId = key;
            AppState.isNewQueue = true;
        }
        AppState.isOnline = true;
        AppState.playPosition = position;
        return start(new Intent(RuntimeEnvironment.getApplication(), PlayerService.class).setAction("action.ACTION_PLAY"));
    }

    /** Delivers an intent to the service as startService does: created first if it is not running. */
    PlayerService start(Intent intent) {
        // The first command creates the service; later ones go to the same controller with flags 0
        // and the next start id.
        if (PlayerService.getInstance() == null) {
            controller = Robolectric.buildService(PlayerService.class, intent).create();
        }
        controller.withIntent(intent).startCommand(0, ++startId);
        return controller.get();
    }

    /** Delivers the intents that the app has given to startService since the last call. */
    void deliverStartedServices() {
        Intent intent;
        // Drains every recorded startService intent; those for other services are taken from the
        // record and dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (PlayerService.class.getName().equals(intent.getComponent().getClassName())) {
                start(intent);
            }
        }
    }

    static String playingUrl() {
        i6.f1_2 item = PlayerService.player.getCurrentMediaItem();
        // Empty when the player has no current item; otherwise the string form of item.b.a.
        return item == null ? "" : item.b.a.toString();
    }
}
