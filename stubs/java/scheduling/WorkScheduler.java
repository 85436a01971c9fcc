// Stand-in for the Firebase transport work scheduler: schedules nothing.
package scheduling;

import transport.EventContext;

public class WorkScheduler {
    public void schedule(EventContext context, int attempt, boolean force) {
    }
}
