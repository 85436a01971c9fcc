// Stand-in for the Firebase Analytics network callback interface.
package i9;

import java.util.Map;

public interface q7_2 {
    void j(String url, int status, Throwable error, byte[] body, Map headers);
}
