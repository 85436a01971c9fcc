// Stand-in for the Play Core task completion source: holds the task it completes.
package ab;

import androidx.emoji2.text.s_2;

public class h_2 {
    public final s_2 a = new s_2();
}
