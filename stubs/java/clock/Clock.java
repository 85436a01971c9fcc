// Stand-in for the Firebase transport clock.
package clock;

public class Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
