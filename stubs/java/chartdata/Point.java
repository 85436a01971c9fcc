// Stand-in for the chart library's data point: its drawn position.
package chartdata;

public class Point {

    public float x;
    public float y;
}
