// Stand-in for AppCompat's AlertDialog.Builder (as named by the offline playlist screen): builds a framework AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private final int theme;

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /**
     * Gives a framework dialog, not AppCompat's, with only the title, message and two buttons.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context, theme).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener).create();
    }
}
