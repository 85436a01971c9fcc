/*
 * Shows the company, email, website, phone and description from AppState.settings, plus a fixed
 * version string, and acts on item clicks by id. onCreate applies theme and locale, wires the
 * toolbar arrow to finish(), and gives each of five rows a click listener with its own index.
 * onItemClick compares the incoming id with localized string resources and launches a share,
 * store, browser, WhatsApp or email intent. An id that matches none of them does nothing.
 */
package com.gardato.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import app.ui.AboutUsClickListener;

import app.helper.ActivityHelper;

import app.state.AppState;

import app.listener.ItemClickListener;

import app.api.ApiClient;

public class AboutUsActivity extends AppCompatActivity implements ItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    public TextView companyView, emailView, websiteView, contactView, appDescriptionView, versionView;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this);
        ActivityHelper.applyLocale(this);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // The activity itself is the second ApiClient argument, and the same client goes to all
        // five row listeners.
        ApiClient apiClient = new ApiClient(this, this);

        companyView     = findViewById(R.id.tv_company);
        emailView       = findViewById(R.id.tv_email);
        websiteView     = findViewById(R.id.tv_website);
        contactView     = findViewById(R.id.tv_contact);
        appDescriptionView = findViewById(R.id.tv_app_des);
        versionView        = findViewById(R.id.tv_version);

        // The indices 0 to 4 are all that tells these five listeners apart.
        findViewById(R.id.ll_share).setOnClickListener(new AboutUsClickListener(this, apiClient,0));
        findViewById(R.id.ll_rate).setOnClickListener(new AboutUsClickListener(this, apiClient,1));
        findViewById(R.id.ll_domain).setOnClickListener(new AboutUsClickListener(this, apiClient,2));
        findViewById(R.id.ll_contact).setOnClickListener(new AboutUsClickListener(this, apiClient,3));
        findViewById(R.id.ll_email).setOnClickListener(new AboutUsClickListener(this, apiClient,4));

        // A field is shown only if it has non-space characters. A value of "  " shows an empty
        // string, while " abc " is shown untrimmed, spaces included.
        companyView.setText(!((String) AppState.settings.companyName).trim().isEmpty() ? (String) AppState.settings.companyName : "");
        emailView.setText(!((String) AppState.settings.email).trim().isEmpty() ? (String) AppState.settings.email : "");
        websiteView.setText(!((String) AppState.settings.website).trim().isEmpty() ? (String) AppState.settings.website : "");
        contactView.setText(!((String) AppState.settings.phone).trim().isEmpty() ? (String) AppState.settings.phone : "");
        appDescriptionView.setText(!((String) AppState.settings.appDescription).trim().isEmpty() ? (String) AppState.settings.appDescription : "");
        // The version is a fixed literal and is not read from the package.
        versionView.setText("1.1.0");
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onItemClick(int position, String id) {
        // Branches are tried in order against resource strings, so ids must equal the current
        // locale's text for share, rate_the_app, website, contact and email.
        if (getResources().getString(R.string.share).equals(id)) {
            String app_url = getPackageName();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
            // Share and rate both build the store link from the package name, so the link follows
            // the build's application id.
            intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + app_url);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share"));
        } else if (getResources().getString(R.string.rate_the_app).equals(id)) {
            String app_url = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_url)));
        } else if (getResources().getString(R.string.website).equals(id)) {
            String domain = (String) AppState.settings.website;
            if (domain.contains("http://") || domain.contains("https://")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(domain)));
            } else {
                if (!domain.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + domain)));
                } else {
                    Toast.makeText(this, "Invalid URL", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (getResources().getString(R.string.contact).equals(id)) {
            String phoneNumber = (String) AppState.settings.phone;
            // An empty phone number opens nothing and shows no message.
            if (!phoneNumber.isEmpty()) {
                String toNumber = "https://api.whatsapp.com/send?phone=" + phoneNumber;
                try {
                    // This lookup throws NameNotFoundException when WhatsApp is not installed,
                    // which skips the intent. The catch only prints the trace, so nothing appears
                    // on screen.
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent waIntent = new Intent(Intent.ACTION_VIEW);
                    String url = toNumber;
                    waIntent.setData(Uri.parse(url));
                    startActivity(waIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (getResources().getString(R.string.email).equals(id)) {
            String email = (String) AppState.settings.email;
            // An address passes when it has an @ and no space: "a@b" passes, while "a b@c" and
            // "ab.c" fail.
            boolean isInvalidEmail = (!email.contains("@") || email.contains(" "));
            if (!isInvalidEmail) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, "note");
                // If no app handles mailto, the click is ignored instead of startActivity throwing
                // ActivityNotFoundException.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            } else {
                Toast.makeText(this, getString(R.string.error_invalid_email), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
