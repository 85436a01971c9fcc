/*
 * Static helpers that activities call during set-up. applyTheme, applyWindowStyle and setupWindow
 * all delegate to setupActivity, which sets the window's layout direction from the default locale.
 */
package app.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Screen set-up the activities run after super.onCreate: the window follows the layout direction
 * of the user's language (each screen runs two of these; the look of the window comes from the theme).
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setupActivity(Activity activity) {
        // getLayoutDirectionFromLocale returns RTL for right-to-left languages such as Arabic or
        // Hebrew and LTR otherwise, and the whole decor view follows that direction.
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }

    public static void applyTheme(Activity activity) {
        setupActivity(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        setupActivity(activity);
    }

    public static void setupWindow(Activity activity) {
        setupActivity(activity);
    }

    public static void setupSystemBars(Activity activity) {
    }

    public static void applyInsets(Activity activity) {
    }

    public static void applyLocale(Activity activity) {
    }

    public static void applyLanguage(Activity activity) {
    }
}
