// Stand-in for the Firebase transport EncodedPayload.
package transport;

import event.Encoding;

public class EncodedPayload {
    public EncodedPayload(Encoding encoding, byte[] bytes) {
    }
}
