// Stand-in for the Firebase Analytics network-result receiver: nothing is sent here, so nothing arrives.
package i9;

import java.util.Map;

public class k7_2 {
    public void n(String url, int status, Throwable error, byte[] body, Map headers) {
    }
}
