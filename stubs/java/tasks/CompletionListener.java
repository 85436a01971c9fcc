// Stand-in for the Play Core task completion listener.
package tasks;

import androidx.emoji2.text.s_2;

public interface CompletionListener {
    void onComplete(s_2 task);
}
