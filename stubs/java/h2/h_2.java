// Stand-in for a player-library internal (BundleableUtil), named only by merged code: plainest body.
package h2;

import java.util.List;

public final class h_2 {
    public static com.google.common.collect.p1_2 m(i6.g_2 creator, List bundles) {
        return com.google.common.collect.p1_2.e;
    }
}
