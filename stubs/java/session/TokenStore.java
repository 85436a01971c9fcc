// Stand-in for the Facebook SDK's current access token: nobody is logged in to Facebook here.
package session;

import com.facebook.a_2;

public final class TokenStore {
    public static a_2 current() {
        return null;
    }
}
