// Stand-in for the chart library's axis renderer: the labels of one axis, their positions along it and the
// value range the axis maps; measure() counts the labels and their height, defineLabelPositions spreads
// them between two coordinates.
package app.chart;

import android.graphics.Rect;

import chart.ChartView;

import java.util.ArrayList;

public class AxisRenderer {
    public final ChartView chartView;
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<Float> labelPositions = new ArrayList<>();
    public ArrayList<Integer> borderValues = new ArrayList<>();
    public int labelCount;
    public int labelsPositioning;
    public int minValue;
    public boolean hasAxis = true;
    public boolean handleValues;
    public float axisCoordinate;
    public float axisLength;
    public float borderSpacing;
    public float labelSpacing;
    public float labelStaticPosition;
    int labelHeight;

    public AxisRenderer(ChartView chartView) {
        this.chartView = chartView;
    }

    public void measure() {
        labelCount = labels.size();
        labelHeight = 0;
        Rect bounds = new Rect();
        for (String label : labels) {
            chartView.style.labelPaint.getTextBounds(label, 0, label.length(), bounds);
            labelHeight = Math.max(labelHeight, bounds.height());
        }
    }

    public void defineLabelPositions(float start, float end) {
        axisLength = end - start - 2 * borderSpacing;
        labelPositions = new ArrayList<>(labelCount);
        float step = labelCount > 1 ? axisLength / (labelCount - 1) : 0;
        for (int i = 0; i < labelCount; i++) {
            labelPositions.add(start + borderSpacing + i * step);
        }
    }

    public int getLabelHeight() {
        return labelHeight;
    }
}
