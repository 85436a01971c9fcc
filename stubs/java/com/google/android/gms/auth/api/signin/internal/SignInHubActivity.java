// Stand-in for Play services' sign-in hub: Google sign-in is not available here, so it answers cancelled at once.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Finishes at once as cancelled, where Play services shows sign-in.
 */
public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
