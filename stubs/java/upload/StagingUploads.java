// Stand-in for the Facebook SDK's photo staging request: nothing is uploaded; its task has nothing to cancel.
package upload;

import android.net.Uri;

import com.facebook.a_2;
import com.facebook.f0_2;
import com.facebook.internal.l0_2;

public final class StagingUploads {
    public static Request newRequest(a_2 token, Uri uri, l0_2 callback) {
        return new Request();
    }

    public static final class Request {
        public f0_2 d() {
            return new f0_2();
        }
    }
}
