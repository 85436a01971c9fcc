// Stand-in for the Firebase Analytics session host.
package measurement;

public class TrackerHost {
}
