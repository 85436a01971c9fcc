// Stand-in for the player library's AudioAttributes: content type a, flags b, usage c, allowed capture policy d, spatialization e.
package k6;

public final class e_2 {
    public static final e_2 g = new e_2(2, 0, 1, 1, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public e_2(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
        a = contentType;
        b = flags;
        c = usage;
        d = capturePolicy;
        e = spatialization;
    }
}
