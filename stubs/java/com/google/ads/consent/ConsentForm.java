// Stand-in for the Google Consent SDK ConsentForm: the form is never shown here.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

import consent.ConsentFormListener;

public class ConsentForm {
    public ConsentForm(Builder builder) {
    }

    public void g() {
    }

    public static class Builder {
        public Builder(Context context, URL privacyUrl) {
        }

        public Builder g(ConsentFormListener listener) {
            return this;
        }

        public Builder h() {
            return this;
        }

        public Builder i() {
            return this;
        }
    }
}
