// Stand-in for the Play Core review task: completes once (result or error) and then tells its completion listeners.
package androidx.emoji2.text;

import tasks.CompletionListener;

public class s_2 {
    public boolean a;
    public final Object b = new Object();
    public Object c = new g1.c_2();
    public Object d;
    public Exception f;

    public final void o(Exception error) {
        synchronized (b) {
            a = true;
            f = error;
        }
        ((g1.c_2) c).e0(this);
    }

    public final s_2 e(CompletionListener listener) {
        boolean done;
        synchronized (b) {
            done = a;
            if (!done) {
                ((g1.c_2) c).a.add(listener);
            }
        }
        if (done) {
            listener.onComplete(this);
        }
        return this;
    }

    public final boolean l() {
        synchronized (b) {
            return a && f == null;
        }
    }

    /**
     * Returns d even before completion or after an error, where the real task's getResult throws
     * in both cases.
     */
    public final Object h() {
        return d;
    }
}
