// Stand-in for an androidx.emoji2.text type (obfuscated u_2) that app.cursor.ChangeObserver's owner is cast to;
// c() is its on-content-changed call.
package androidx.emoji2.text;

public interface u_2 {
    void c();
}
