// Stand-in for the template library's AppCompat: the value an activity returns from setAppCompat().
package androidx.nemosofts;

public final class AppCompat {

    public static int COMPAT() {
        return 1;
    }
}
