// Stand-in for Play services GoogleSignIn: Google sign-in is not available here; no account is ever returned.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * The result task always fails, ignoring the intent, unlike Play services.
 */
public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task getSignedInAccountFromIntent(Intent data) {
        return Task.failed(new Exception("12501: Sign in cancelled"));
    }
}
