// Stand-in for the Firebase transport client-metrics report.
package metrics;

public class DroppedEventsReport {
    public static final int DEFAULT_VALUE = 0;
}
