// Stand-in for the Firebase transport clock.
package time;

public class Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
