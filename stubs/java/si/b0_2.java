// Stand-in for the image loader's request: reads the URL's, file's or content URI's bytes off the main thread,
// decodes them (BitmapFactory, scaled to the size asked for) and puts them in the ImageView or hands them to the
// target; shows the placeholder while loading and when there is no image (f = placeholder, b.a = resize,
// d = into view, e = into target, a = center crop).
package si;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b0_2 {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Object, b0_2> PENDING = new WeakHashMap<>();
    private static Context appContext;

    public final Size b = new Size();
    final Uri uri;
    int placeholderRes;
    boolean centerCrop;

    public b0_2(Uri uri) {
        this.uri = uri;
    }

    public static final class Size {
        int width;
        int height;

        public void a(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Without a positive size set through b.a, centre crop is silently ignored here, because
     * decode returns before cropping. The real loader instead throws an IllegalStateException that
     * asks for a resize.
     */
    public b0_2 a() {
        centerCrop = true;
        return this;
    }

    public b0_2 f(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public void d(final ImageView view, final f_2 callback) {
        appContext = view.getContext().getApplicationContext();
        synchronized (PENDING) {
            PENDING.put(view, this);
        }
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        // With no URI, this stub reports failure through m(). The real loader only shows the
        // placeholder and calls no callback.
        if (uri == null) {
            if (callback != null) {
                callback.m();
            }
            return;
        }
        load(view.getContext(), bitmap -> {
            synchronized (PENDING) {
                if (PENDING.get(view) != this) {
                    return;
                }
                PENDING.remove(view);
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.m();
            }
        });
    }

    public void e(final f0_2 target) {
        synchronized (PENDING) {
            PENDING.put(target, this);
        }
        target.c();
        // With no URI, the real loader gives the target only the prepare call c(). This stub also
        // reports failure through a().
        if (uri == null) {
            target.a();
            return;
        }
        // appContext is set only by an earlier d() call. If none ran, content URIs fail here,
        // whereas the real loader uses its own context.
        load(appContext, bitmap -> {
            synchronized (PENDING) {
                if (PENDING.get(target) != this) {
                    return;
                }
                PENDING.remove(target);
            }
            if (bitmap != null) {
                target.b(bitmap);
            } else {
                target.a();
            }
        });
    }

    interface Result {
        void done(Bitmap bitmap);
    }

    /**
     * There is no memory cache, so every request reads and decodes the bytes again, unlike the
     * real loader.
     */
    void load(final Context context, final Result result) {
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(read(context));
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
            final Bitmap loaded = bitmap;
            MAIN.post(() -> result.done(loaded));
        });
    }

    private byte[] read(Context context) throws IOException {
        String scheme = uri.getScheme();
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setInstanceFollowRedirects(true);
            if (connection.getResponseCode() >= 300) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
        } else if (scheme == null || "file".equals(scheme)) {
            in = new FileInputStream(scheme == null ? uri.toString() : uri.getPath());
        } else if (context != null) {
            in = context.getContentResolver().openInputStream(uri);
        } else {
            throw new IOException("no context for " + uri);
        }
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (b.width > 0 && b.height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= b.width && options.outHeight / (sample * 2) >= b.height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null || b.width <= 0 || b.height <= 0) {
            return bitmap;
        }
        if (centerCrop && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            float scale = Math.max(b.width / (float) bitmap.getWidth(), b.height / (float) bitmap.getHeight());
            int w = Math.min(bitmap.getWidth(), Math.round(b.width / scale));
            int h = Math.min(bitmap.getHeight(), Math.round(b.height / scale));
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        }
        return Bitmap.createScaledBitmap(bitmap, b.width, b.height, true);
    }
}
