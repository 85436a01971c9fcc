/*
 * Static helpers with no state of their own; only fetchResponse reads shared state,
 * AppState.serverUrl. fetchResponse is the blocking network path: it form-encodes the request's
 * fields and optional file, POSTs them and answers the body, or "" on any failure. The colour
 * getters all resolve a theme attribute through themeColor, which falls back to grey.
 * formatDuration, getPlayer and buildUri stand alone.
 */
package util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.gardato.activity.PlayerService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

import app.net.ApiRequest;
import app.state.AppState;

/**
 * Static helpers: the server call (fetchResponse), durations, theme colours, the player and a
 * dialog URI builder.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * Sends the request to AppState.serverUrl + "api.php" as a urlencoded POST (an upload goes as
     * base64 in "image", with "image_name") and answers the reply text; "" when the call fails.
     */
    public static String fetchResponse(ApiRequest request) {
        try {
            StringBuilder body = new StringBuilder();
            // Fields are written in the map's iteration order. Each pair after the first is joined
            // with &, and only values are URL-encoded; keys go in as they are.
            for (Map.Entry<String, String> field : request.fields.entrySet()) {
                append(body, field.getKey(), field.getValue());
            }
            if (request.file != null) {
                // The whole file is read into memory and base64-encoded without line breaks, which
                // adds about a third: a 3 MB file becomes 4 MB of text in the body.
                append(body, "image", Base64.encodeToString(Files.readAllBytes(request.file.toPath()), Base64.NO_WRAP));
                append(body, "image_name", request.file.getName());
            }
            // serverUrl is joined to "api.php" with nothing in between, so it needs its trailing
            // slash. The tests point it at their local server before each test.
            HttpURLConnection connection = (HttpURLConnection) new URL(AppState.serverUrl + "api.php").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting may wait up to 15 s and each read up to 30 s. A timeout throws and ends
            // in the "" below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection's getInputStream throws for an error status such as 404 or 500, so
            // error pages also come back as "".
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads 8 KB at a time until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8 whatever charset the server declares.
                return reply.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, from encoding, file reading or the network, is printed and answered
            // with "", so callers see one value for every failure.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Puts & before every pair but the first. URLEncoder turns a space into + and & into %26, so a
     * value can't split the form.
     */
    static void append(StringBuilder body, String key, String value) throws java.io.UnsupportedEncodingException {
        body.append(body.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        // Division truncates. 3,725,000 ms is 3725 s, which has 1 hour, so it shows 1:02:05.
        // 65,000 ms shows 1:05, and 999 ms shows 0:00. Locale.US keeps the digits ASCII.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The running player service (null while none runs). */
    public static PlayerService getPlayer() {
        return PlayerService.getInstance();
    }

    /** https://path with the bundle's values as query parameters (the web dialog address). */
    public static Uri buildUri(Bundle parameters, String appId, String path) {
        Uri.Builder builder = Uri.parse("https://" + path).buildUpon();
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value instanceof String) {
                builder.appendQueryParameter(key, (String) value);
            }
        }
        return builder.build();
    }

    public static int getTextColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary);
    }

    public static int getDefaultTextColor(Context context) {
        return themeColor(context, android.R.attr.textColorSecondary);
    }

    /**
     * The accent and selected text colours both read colorAccent, so they are always equal.
     */
    public static int getAccentTextColor(Context context) {
        return themeColor(context, android.R.attr.colorAccent);
    }

    public static int getSelectedTextColor(Context context) {
        return themeColor(context, android.R.attr.colorAccent);
    }

    /** The accent colour at a fifth of its opacity, behind the row of the playing song. */
    public static int getSelectedBackground(Context context) {
        int accent = themeColor(context, android.R.attr.colorAccent);
        // 51 of 255 is the new alpha; for example, accent 0xFF336699 becomes 0x33336699, with the
        // colour channels unchanged.
        return Color.argb(51, Color.red(accent), Color.green(accent), Color.blue(accent));
    }

    /**
     * Reads one attribute from the context's current theme. When the theme doesn't define it,
     * Color.GRAY is returned instead.
     */
    static int themeColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, Color.GRAY);
        } finally {
            // recycle hands the TypedArray back to the framework, so it runs in finally, after the
            // colour has been read.
            values.recycle();
        }
    }
}
