// Stand-in for the Firebase transport schedule restorer (its event store and scheduler).
package scheduling;

public class ScheduleRestorer {
    public Object store;
    public Object scheduler;
}
