// Stand-in for FirebaseAuth: no Firebase here; nobody is ever signed in and sign-out does nothing.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import auth.LoginState;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public final Api e = new Api();
    public String i;
    public LoginState currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void d() {
        currentUser = null;
    }

    public static final class Api {
        public Task zza(String tenantId, String provider) {
            return Task.failed(new Exception("Firebase is not available"));
        }
    }
}
