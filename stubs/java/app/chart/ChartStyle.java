// Stand-in for the chart library's style: the axis paint and thickness and the label paint.
package app.chart;

import android.graphics.Paint;

public class ChartStyle {
    public float axisThickness = 1.0F;
    public final Paint axisPaint = new Paint();
    public final Paint labelPaint = new Paint();

    public ChartStyle() {
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(axisThickness);
        axisPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setAntiAlias(true);
    }
}
