// Stand-in for the chart library's ChartView: a layout that holds an orientation and gives each
// data point a touch region (a() is the subclass's).
package chart;

import android.content.Context;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.chart.AxisRenderer;
import app.chart.ChartStyle;

import java.util.ArrayList;

public abstract class ChartView extends RelativeLayout {

    private Orientation orientation;

    // Added for the axis renderers: the style, the x axis, and the chart's outer and inner bounds.
    public final ChartStyle style = new ChartStyle();
    public final AxisRenderer xRenderer = new AxisRenderer(this);
    private float innerChartLeft;
    private float innerChartRight;
    private float innerChartBottom;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public abstract ArrayList<ArrayList<Region>> a(ArrayList data);

    public float getChartLeft() {
        return getPaddingLeft();
    }

    public float getChartTop() {
        return getPaddingTop();
    }

    public float getChartRight() {
        return getMeasuredWidth() - getPaddingRight();
    }

    public float getChartBottom() {
        return getMeasuredHeight() - getPaddingBottom();
    }

    public float getInnerChartLeft() {
        return innerChartLeft;
    }

    public void setInnerChartLeft(float value) {
        innerChartLeft = value;
    }

    public float getInnerChartTop() {
        return getChartTop();
    }

    public float getInnerChartRight() {
        return innerChartRight;
    }

    public void setInnerChartRight(float value) {
        innerChartRight = value;
    }

    public float getInnerChartBottom() {
        return innerChartBottom;
    }

    public void setInnerChartBottom(float value) {
        innerChartBottom = value;
    }
}
