// Stand-in for the image loader's request under its readable name (data.resize, placeholder/icon, configure = center
// crop, into/getBitmap = load into the view): the same request as si.b0_2.
package app.image;

import android.net.Uri;
import android.widget.ImageView;

import images.LoadCallback;

public class ImageRequest extends si.b0_2 {
    public final Data data = new Data();

    public ImageRequest(Uri uri) {
        super(uri);
    }

    public final class Data {
        public void resize(int width, int height) {
            b.a(width, height);
        }
    }

    public ImageRequest placeholder(int res) {
        f(res);
        return this;
    }

    public ImageRequest icon(int res) {
        f(res);
        return this;
    }

    public ImageRequest configure() {
        a();
        return this;
    }

    public void into(ImageView view, final LoadCallback callback) {
        d(view, callback == null ? null : new si.f_2() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void m() {
                callback.onError();
            }
        });
    }

    public void getBitmap(ImageView view, LoadCallback callback) {
        into(view, callback);
    }
}
