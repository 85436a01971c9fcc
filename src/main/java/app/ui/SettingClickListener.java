/*
 * Handles the clicks on the settings screen, with mode choosing the action. Some modes switch the
 * theme, some open other settings screens or the system notification settings, and some open fixed
 * web pages in WebActivity. Theme modes call applyTheme only when the current theme page is
 * different, so tapping the active theme does nothing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gardato.R;
import com.gardato.activity.AboutUsActivity;
import com.gardato.activity.SettingActivity;
import com.gardato.activity.SettingDriveModeActivity;
import com.gardato.activity.SettingNowPlayingActivity;
import com.gardato.activity.SettingQualityActivity;
import com.gardato.activity.WebActivity;

public final class SettingClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 to 3 and any value outside 0 to 11 set a theme, 4 to 6 open settings screens, 7
     * opens notification settings, 8 opens about, and 9 to 11 open web pages.
     */
    public final int mode;
    public final SettingActivity settingActivity;

    public SettingClickListener(SettingActivity settingActivity,int mode) {
        this.mode = mode;
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                settingActivity.onBackPressed();
                break;
            case 1:
                // Mode 1 selects theme page 2, mode 2 selects 3 and mode 3 selects 1, each with
                // the flag TRUE.
                if(settingActivity.themeEngine.getThemePage() != 2){
                    settingActivity.applyTheme(Boolean.TRUE, 2);
                }
                break;
            case 2:
                if(settingActivity.themeEngine.getThemePage() != 3){
                    settingActivity.applyTheme(Boolean.TRUE, 3);
                }
                break;
            case 3:
                if(settingActivity.themeEngine.getThemePage() != 1){
                    settingActivity.applyTheme(Boolean.TRUE, 1);
                }
                break;
            case 4:settingActivity.startActivity(new Intent(settingActivity, SettingNowPlayingActivity.class));
                break;
            case 5:settingActivity.startActivity(new Intent(settingActivity, SettingQualityActivity.class));
                break;
            case 6:settingActivity.startActivity(new Intent(settingActivity, SettingDriveModeActivity.class));
                break;
            case 7: {
                Intent intent = new Intent();
                // API level 26 and up can open the app's own notification settings page, given the
                // package name as an extra.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingActivity.getPackageName());
                } else {
                    // Older releases open the app details screen instead, found through a
                    // "package:" Uri.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + settingActivity.getPackageName()));
                }
                settingActivity.startActivity(intent);
                break;
            }
            case 8:settingActivity.startActivity(new Intent(settingActivity, AboutUsActivity.class));
                break;
            // WebActivity gets the address as "web_url" and a translated title as "page_title";
            // the options bundle is null.
            case 9:ContextCompat.startActivity(settingActivity, new Intent(settingActivity, WebActivity.class).putExtra("web_url", "https://music-app.example/privacy_policy.php").putExtra("page_title", settingActivity.getResources().getString(R.string.privacy_policy)), null);
                break;
            case 10:ContextCompat.startActivity(settingActivity, new Intent(settingActivity, WebActivity.class).putExtra("web_url", "https://music-app.example/terms.php").putExtra("page_title", settingActivity.getResources().getString(R.string.terms_and_conditions)), null);
                break;
            case 11:ContextCompat.startActivity(settingActivity, new Intent(settingActivity, WebActivity.class).putExtra("web_url", "https://music-app.example/policy/account_delete_request.php").putExtra("page_title", settingActivity.getResources().getString(R.string.deletion_policy)), null);
                break;
            // Theme page 0 is the only one applied with FALSE.
            default:
                if(settingActivity.themeEngine.getThemePage() != 0){
                    settingActivity.applyTheme(Boolean.FALSE, 0);
                }
                break;
        }
    }
}
