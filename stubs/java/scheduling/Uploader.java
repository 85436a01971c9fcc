// Stand-in for the Firebase transport uploader (its event store).
package scheduling;

public class Uploader {
    public Object store;
}
