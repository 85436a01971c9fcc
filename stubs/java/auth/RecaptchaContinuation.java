// Stand-in for the Firebase Auth reCAPTCHA token continuation: passes the task on.
package auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class RecaptchaContinuation implements Continuation {
    public RecaptchaContinuation(int kind, String key, Object owner) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
