/*
 * Audio-quality settings screen with two rows, one for streaming and one for download. Each row's
 * QualityNavListener can call showQualityDialog with a stream flag. The dialog preselects the
 * stored quality and tracks the user's pick in an AtomicInteger. The radio buttons share that
 * AtomicInteger, and the yes button's listener also gets the activity, the flag and the dialog.
 */
package com.gardato.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.ui.QualityNavListener;
import app.ui.RadioClickListener;
import app.ui.MultiActionClickListener;
import app.ui.DialogDismissClickListener;

import app.helper.ActivityHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.PrefsEditor;

public class SettingQualityActivity extends AppCompatActivity {

    public PrefsEditor preferences;
    public static final int defaultValue = 0;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_setting_quality;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        ActivityHelper.setupWindow(SettingQualityActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            // Code 0 is the toolbar navigation. The row listeners below use codes 1 and 2.
            toolbar.setNavigationOnClickListener(
                    new QualityNavListener(this, 0)
            );
        }

        preferences = new PrefsEditor(SettingQualityActivity.this);

        findViewById(R.id.ll_audio_quality).setOnClickListener(
                new QualityNavListener(this, 1)
        );

        findViewById(R.id.ll_download_quality).setOnClickListener(
                new QualityNavListener(this, 2)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds and shows a fresh dialog on every call. Nothing is cached between calls, so each
     * dialog starts from the stored value.
     */
    public void showQualityDialog(Boolean isStream) {
        final Dialog dialog = new Dialog(SettingQualityActivity.this);
        // Android requires the no-title feature to be requested before setContentView, or the call
        // fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quality);

        // Only an explicit false reads "download_quality". Both true and null read
        // "audio_quality", because Boolean.FALSE.equals(null) is false. Either key defaults to 1
        // when absent.
        int savedQuality = (Boolean.FALSE.equals(isStream))
                ? ((SharedPreferences) preferences.sharedPreferences).getInt("download_quality", 1)
                : ((SharedPreferences) preferences.sharedPreferences).getInt("audio_quality", 1);
        // The selection lives in an AtomicInteger rather than a local int, so the radio listeners
        // and the confirm listener share one mutable holder that all of them can read or change.
        AtomicInteger savedQualityAtomic = new AtomicInteger(savedQuality);

        RadioGroup radioGroup = dialog.findViewById(R.id.rg_quality);
        // Stored 1 checks normal, 2 checks high and 3 checks low. Any other value leaves no button
        // checked.
        if ( savedQualityAtomic.get()==1 ) {
            radioGroup.check(R.id.rd_normal);
        }
        if ( savedQualityAtomic.get()==2 ) {
            radioGroup.check(R.id.rd_high);
        }
        if ( savedQualityAtomic.get()==3 ) {
            radioGroup.check(R.id.rd_low);
        }

        RadioButton radioButton1 = dialog.findViewById(R.id.rd_high);
        RadioButton radioButton2 = dialog.findViewById(R.id.rd_normal);
        RadioButton radioButton3 = dialog.findViewById(R.id.rd_low);

        // Listener codes follow button order normal 0, low 1 and high 2. They differ from the
        // stored numbers 1, 3 and 2 for the same buttons.
        radioButton2.setOnClickListener( new RadioClickListener(savedQualityAtomic, 0) );
        radioButton3.setOnClickListener( new RadioClickListener(savedQualityAtomic, 1) );
        radioButton1.setOnClickListener( new RadioClickListener(savedQualityAtomic, 2) );

        // The close icon and the no button get only the dialog and a code, so they never see the
        // selection. Only the yes button's listener gets the AtomicInteger and the stream flag.
        dialog.findViewById(R.id.iv_quality_close).setOnClickListener( new DialogDismissClickListener(dialog, 4) );
        dialog.findViewById(R.id.tv_no_btn_quality).setOnClickListener( new DialogDismissClickListener(dialog, 5) );
        dialog.findViewById(R.id.tv_yes_btn_quality).setOnClickListener( new MultiActionClickListener(this, isStream, savedQualityAtomic, dialog, 0) );

        // requireNonNull throws if the dialog has no window. The transparent background lets the
        // layout's own shape show without a default frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        // Stretches the shown dialog to full width while keeping its height at the content's size.
        dialog.getWindow().setLayout(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
    }
}
