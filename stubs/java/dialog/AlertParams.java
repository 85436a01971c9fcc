// Stand-in for AppCompat's AlertController.AlertParams (as named by the suggestion screen): what the alert shows.
package dialog;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
