// Stand-in for the chart library's data set: its points in order.
package chartdata;

import java.util.ArrayList;

public class Series {

    public final ArrayList<Point> points = new ArrayList<>();

    public int size() {
        return points.size();
    }
}
