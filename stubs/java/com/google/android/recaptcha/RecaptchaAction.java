// Stand-in for reCAPTCHA RecaptchaAction.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
