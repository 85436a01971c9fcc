// Stand-in for the chart library's orientation of a chart.
package chart;

public enum Orientation {
    VERTICAL
}
