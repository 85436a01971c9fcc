// Stand-in for an image-loading library internal (a digest holder for cache keys), named only by merged library code.
package h3;

import java.security.MessageDigest;

public class j_2 {
    public final MessageDigest digest;

    public j_2(MessageDigest digest) {
        this.digest = digest;
    }
}
