// Stand-in for the Firebase transport default scheduler (its executor).
package scheduling;

import java.util.concurrent.Executor;

public class DefaultScheduler {
    public Executor executor;
}
