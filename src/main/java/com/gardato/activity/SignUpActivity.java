/*
 * Collects a new account: name, email, phone, password and confirmation, a gender choice and an
 * optional profile picture. Every tappable view gets its own SignUpClickListener built with this
 * activity and a code, which is why the inputs, client and progress dialog are public fields. The
 * client and dialog are created before any listener is attached, so they are already set when a
 * tap arrives. A picked picture comes back through onActivityResult, is copied into the cache
 * folder by copyPickedImage, and its path is kept in imagePath.
 */
package com.gardato.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.gardato.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.api.ApiClient;
import app.ui.SignUpClickListener;

/**
 * Registration form; SignUpClickListener validates it and sends user_register, ReportCallback kind 2
 * handles the reply.
 */
public class SignUpActivity extends AppCompatActivity {

    public static final int initMarker = 0;

    /**
     * Starts empty; the male and female radio buttons are wired to listener codes 0 and 1.
     */
    public String gender = "";
    /**
     * An empty string means no usable picture: it stays empty until a pick succeeds, and
     * copyPickedImage also returns an empty string when the copy fails.
     */
    public String imagePath = "";
    public EditText nameInput, emailInput, phoneInput, passwordInput, confirmPasswordInput;
    public ImageView profileImage;
    public ApiClient apiHelper;
    public ProgressDialog progressDialog;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiHelper = new ApiClient(this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameInput = findViewById(R.id.et_register_name);
        emailInput = findViewById(R.id.et_register_email);
        phoneInput = findViewById(R.id.et_register_phone);
        passwordInput = findViewById(R.id.et_register_password);
        confirmPasswordInput = findViewById(R.id.et_register_cpassword);
        profileImage = findViewById(R.id.iv_register_profile);

        // One listener class serves every view, and the code picks the action (0 male, 1 female, 2
        // close, 3 terms, 4 privacy, 5 picture, 6 register), so a new button needs a new code
        // handled there too.
        findViewById(R.id.rd_male).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.rd_female).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(R.id.iv_register_close).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.tv_register_terms).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(R.id.tv_register_privacy).setOnClickListener(new SignUpClickListener(this, 4));
        profileImage.setOnClickListener(new SignUpClickListener(this, 5));
        findViewById(R.id.btn_register).setOnClickListener(new SignUpClickListener(this, 6));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the only one this screen answers; a cancelled pick or a result with no
        // URI leaves imagePath and the picture as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imagePath = copyPickedImage(this, data.getData());
            // When the copy failed, imagePath is empty, decodeFile finds no file and returns null,
            // and the image view is left with no bitmap.
            profileImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    /**
     * Copies a picked image (a content URI) into the cache folder, so it can be sent as a File.
     * Returns "" when it cannot be read.
     */
    public static String copyPickedImage(Context context, Uri uri) {
        // The current time in the name gives each pick a new file, so a second pick does not
        // overwrite the first one's copy.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream (-1); each pass
            // writes only the n bytes actually read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Both streams are closed by try-with-resources before the path is returned.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a URI that cannot be opened, gives an empty path instead of
            // an exception.
            return "";
        }
    }
}
