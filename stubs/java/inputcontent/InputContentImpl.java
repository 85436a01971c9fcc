// Stand-in for AndroidX's InputContentInfoCompat implementation: wraps the framework InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentImpl {
    final InputContentInfo info;

    public InputContentImpl(Object info) {
        this.info = (InputContentInfo) info;
    }

    public Object unwrap() {
        return info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public void requestPermission() {
        info.requestPermission();
    }
}
