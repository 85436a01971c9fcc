/*
 * Shared steps for account tests: store a logged-in demo user in the preferences, send a request
 * straight through the app's request builder and fetchResponse, and find a view by its exact text.
 */
package com.gardato.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardato.ServerTest;

import java.util.Arrays;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.prefs.PrefsEditor;
import util.ColorUtil;

/** The account area's shared steps: the demo user's login state as sign-in stores it, and a direct question to the server. */
public abstract class AccountTest extends ServerTest {

    static final String EMAIL = "demo@music-app.example";
    static final String PASSWORD = "demo1234";

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the demo user's login as the sign-in result does. */
    static PrefsEditor logInDemo() {
        PrefsEditor prefs = new PrefsEditor(context());
        prefs.setLoginDetails("1", "Demo User", "5550100", EMAIL, "Male", "", "", false, PASSWORD, "Normal");
        // The logged-in flag is stored apart from the details. RatingScreen checks it before
        // fetching the user's rating.
        prefs.setIsLogged(true);
        return prefs;
    }

    /** The server's first reply entry to a request built as the app builds it; slots are a1, a2, ..., the rest empty. */
    static JSONObject ask(String method, String... slots) throws Exception {
        // copyOf pads to twelve slots with null, or cuts any extras, and the next line turns each
        // null into "". So ask("single_song", "4") sends "4" in the first slot and eleven empty
        // strings.
        String[] a = Arrays.copyOf(slots, 12);
        Arrays.setAll(a, i -> a[i] == null ? "" : a[i]);
        // Type 0 and a null file, the same form RatingScreen uses for its own fetch.
        String reply = ColorUtil.fetchResponse(new ApiClient(context()).buildRequest(method, 0, a[0], a[1], a[2], a[3], a[4],
                a[5], a[6], a[7], a[8], a[9], a[10], a[11], null));
        // A failed call answers "", and the JSONObject constructor then throws, so a server
        // problem fails the test here.
        return new JSONObject(reply).getJSONArray("NEMOSOFTS_APP").getJSONObject(0);
    }

    /** The view whose text is exactly the text (a list row, a drawer row), or null. */
    static View find(View view, String text) {
        // Unlike shownText, this doesn't check visibility. It matches the whole text exactly and
        // returns the first hit, depth first.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that aren't
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
