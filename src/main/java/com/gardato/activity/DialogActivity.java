/*
 * Works as a router that shows a status or upgrade dialog, chosen by the "from" intent extra.
 * "developer", "maintenance" and "vpn" open AppStatusDialog with modes 0, 1 and 2. "upgrade" opens
 * a TypedHolder. Any other value sends the user back to MainActivity.
 */
package com.gardato.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.f_2;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.ui.TypedHolder;

import dialog.AppStatusDialog;

import java.util.Objects;

public class DialogActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_dialog;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String from = getIntent().getStringExtra("from");

        // A missing "from" extra throws NullPointerException here, so every caller must supply it.
        Objects.requireNonNull(from);
        switch (from) {
            case "developer":
                // Integer.parseInt("0") simply yields 0; the next two cases pass 1 and 2 the same
                // way.
                new AppStatusDialog(this, Integer.parseInt("0"));
                break;
            case "maintenance":
                new AppStatusDialog(this, Integer.parseInt("1"));
                break;
            case "vpn":
                new AppStatusDialog(this, Integer.parseInt("2"));
                break;
            case "upgrade":
                new TypedHolder(this, new f_2(this, 24));
                break;
            default:
                // An unknown source returns to an existing MainActivity, clearing what sits above
                // it, and this activity closes.
                Intent intent = new Intent(DialogActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

}
