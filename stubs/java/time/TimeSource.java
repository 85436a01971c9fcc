// Stand-in for the Firebase Analytics clock.
package time;

public class TimeSource {
}
