// Stand-in for an obfuscated merged runnable (androidx.emoji2.text.n_2) that the player's media-source event
// forwarder (app.ui.TypedHolder) posts for a format change (20) or a DRM error (21); nothing here listens to
// those events, so running it does nothing.
package androidx.emoji2.text;

public final class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public n_2(Object owner, Object eventPair, Object payload, int kind) {
        a = owner;
        b = eventPair;
        c = payload;
        d = kind;
    }

    @Override
    public void run() {
    }
}
