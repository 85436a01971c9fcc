// Stand-in for the chart library's styleable attributes of a chart view; none are read here.
package styleable;

public final class Styleable {

    public static final int[] attrs = {};
}
