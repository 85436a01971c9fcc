// Stand-in for the Play Core task's listener queue: e0 hands the finished task to every queued listener.
package g1;

import androidx.emoji2.text.s_2;

import java.util.ArrayList;
import java.util.List;

import tasks.CompletionListener;

public class c_2 {
    public final List<CompletionListener> a = new ArrayList<>();

    public final void e0(s_2 task) {
        List<CompletionListener> listeners;
        synchronized (task.b) {
            listeners = new ArrayList<>(a);
            a.clear();
        }
        for (CompletionListener listener : listeners) {
            listener.onComplete(task);
        }
    }
}
