// Stand-in for the Firebase continuations: PASS_THROUGH hands the task on unchanged.
package continuation;

import com.google.android.gms.tasks.Continuation;

public class Continuations {
    public static final Continuation PASS_THROUGH = task -> task;
}
