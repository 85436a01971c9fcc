// Stand-in for an obfuscated class (s_2) that merges two value holders: the date picker's calendar item style
// made by b(context, styleRes) (nothing of the style is read here), and a key spec (alias c, password d,
// size b, algorithm e, block mode f, padding g_3).
package androidx.appcompat.widget;

import android.content.Context;

public final class s_2 {
    public Object c;
    public Object d;
    public int b;
    public Object e;
    public Object f;
    public Object g_3;

    public static s_2 b(Context context, int styleRes) {
        return new s_2();
    }
}
