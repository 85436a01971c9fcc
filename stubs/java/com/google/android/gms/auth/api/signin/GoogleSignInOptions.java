// Stand-in for Play services GoogleSignInOptions: the options are kept by nobody (sign-in is not available here).
package com.google.android.gms.auth.api.signin;

/**
 * The builder keeps no requested token or email, unlike Play services.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
