// Stand-in for AppCompat's AlertDialog.Builder (as named by the suggestion screen): builds a framework AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public class AlertBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;
    private final int theme;

    public AlertBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /**
     * Builds a framework dialog, not AppCompat's, from the title, message and positive button
     * only.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context, theme).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener).create();
    }
}
