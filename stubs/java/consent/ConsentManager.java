// Stand-in for the consent helper (Google Consent SDK glue): context, host and the form it may build.
package consent;

import android.content.Context;

import com.google.ads.consent.ConsentForm;

public class ConsentManager {
    public final Context context;
    public final Object host;
    public ConsentForm form;

    public ConsentManager(Context context, Object host) {
        this.context = context;
        this.host = host;
    }
}
