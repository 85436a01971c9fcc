// Stand-in for the Firebase transport synchronization-guard critical section.
package sync;

public interface GuardedTask {
    Object execute();
}
