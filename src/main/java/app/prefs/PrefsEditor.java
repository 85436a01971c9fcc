/*
 * Wraps the "setting_app" preferences in typed getters and setters for login data and settings
 * flags. One editor is created up front and shared, so each setter stages its values on it and
 * apply writes them in the background. Getters read straight from the preferences. Gender, image,
 * auth id, password and login type are stored as given, without the codec.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ResultCallback;

/**
 * The app's settings and login state in the "setting_app" preferences. The user id, name, email
 * and mobile number are stored sealed by the value codec (cipher.decrypt) and read back through
 * cipher.encrypt, as the screens that read "uid" directly do.
 */
public class PrefsEditor {
    public final SharedPreferences sharedPreferences;
    /**
     * Writes from every setter of one instance share this editor, so any apply also commits values
     * staged earlier but not yet applied.
     */
    public final SharedPreferences.Editor editor;
    public final ResultCallback cipher;

    public PrefsEditor(Context context) {
        sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        cipher = new ResultCallback(context);
    }

    public void setLoginDetails(String id, String name, String mobile, String email, String gender, String image,
                                String authId, boolean remember, String password, String loginType) {
        editor.putString("uid", cipher.decrypt(id));
        editor.putString("name", cipher.decrypt(name));
        editor.putString("mobile", cipher.decrypt(mobile));
        editor.putString("email", cipher.decrypt(email));
        editor.putString("gender", gender);
        editor.putString("image", image);
        editor.putString("auth_id", authId);
        editor.putBoolean("rem", remember);
        // The password is kept only when remember is true; otherwise an empty string overwrites
        // any earlier one.
        editor.putString("pass", remember ? password : "");
        editor.putString("login_type", loginType);
        editor.apply();
    }

    public String getUserId() {
        return opened("uid");
    }

    public String getName() {
        return opened("name");
    }

    public String getEmail() {
        return opened("email");
    }

    public String getMobile() {
        return opened("mobile");
    }

    /**
     * Returns the stored password text exactly as saved, without going through the codec.
     */
    public String getPassword() {
        return sharedPreferences.getString("pass", "");
    }

    public Boolean isRemember() {
        return sharedPreferences.getBoolean("rem", false);
    }

    public Boolean isLoggedIn() {
        return sharedPreferences.getBoolean("is_logged", false);
    }

    public void setIsLogged(Boolean logged) {
        editor.putBoolean("is_logged", logged).apply();
    }

    public void setIsAutoLogin(Boolean autoLogin) {
        editor.putBoolean("is_auto_login", autoLogin).apply();
    }

    public void setIsLoginChanged(Boolean changed) {
        editor.putBoolean("is_login_changed", changed).apply();
    }

    public void setIsFirst(Boolean first) {
        editor.putBoolean("is_first", first).apply();
    }

    public void setVerified() {
        editor.putBoolean("is_verified", true).apply();
    }

    /** The now-playing volume bar switch (switch_volume in the now-playing settings), on by default. */
    public boolean isVolumeEnabled() {
        return sharedPreferences.getBoolean("switch_volume", true);
    }

    /** Logout: clears what sign-in set; the remembered email and password stay for the next sign-in. */
    public void clearLogin() {
        // Gender, image and login type also keep their values here. is_logged and is_auto_login
        // become false and is_login_changed becomes true, all in one apply.
        editor.putString("uid", "").putString("name", "").putString("mobile", "").putString("auth_id", "");
        editor.putBoolean("is_logged", false).putBoolean("is_auto_login", false).putBoolean("is_login_changed", true);
        editor.apply();
    }

    private String opened(String key) {
        String value = sharedPreferences.getString(key, "");
        // An empty stored value is returned as "" without calling the codec. A user whose uid
        // clearLogin has blanked therefore reads back as "".
        return value.isEmpty() ? "" : cipher.encrypt(value);
    }
}
