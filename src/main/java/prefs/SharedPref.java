/*
 * Adds no members; the constructor only forwards the context, so it behaves exactly like
 * app.prefs.PrefsEditor.
 */
package prefs;

import android.content.Context;

import app.prefs.PrefsEditor;

/**
 * The sign-in screens' name for the "setting_app" preferences: the same store and members as
 * PrefsEditor.
 */
public class SharedPref extends PrefsEditor {
    public SharedPref(Context context) {
        super(context);
    }
}
