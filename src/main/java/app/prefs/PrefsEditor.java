package app.prefs;

public class PrefsEditor {
}
