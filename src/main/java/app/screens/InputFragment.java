package app.screens;

/**
 * The add-playlist input of app.music.ui.ShowKeyboardRunnable's second mode; only its default
 * value is read.
 */
public final class InputFragment {

    public static final int DEFAULT_VALUE = 0;

    private InputFragment() {
    }
}
