// Stand-in for the Firebase Auth reCAPTCHA action continuation: passes the task on.
package recaptcha;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

public class ActionContinuation implements Continuation {
    public ActionContinuation(RecaptchaAction action) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
