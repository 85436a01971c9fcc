/*
 * Builds a vertical chart view whose touch targets are squares centred on each data point. The
 * half-size w is read once from a dimension resource, and a() maps the series list to a parallel
 * list of regions. Attaching to a window creates four paints in the holder, and detaching clears
 * three of them.
 */
package com.db.chart.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;

import chart.ChartView;
import app.chart.Holder;
import chart.Orientation;

import styleable.Styleable;

import com.gardato.R;

import java.util.ArrayList;

import chartdata.Point;
import chartdata.Series;

public class LineChartView extends ChartView {

    public final Holder           x;
    public final float            w;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Init orientation
        setOrientation(Orientation.VERTICAL);

        // Styled attributes are obtained and recycled at once, and no value is read from them.
        context.getTheme().obtainStyledAttributes(attrs,
                Styleable.attrs, 0, 0).recycle();
        x = new Holder(this);
        w = getResources().getDimension(R.dimen.dot_region_radius);
    }

    // One touch region per point, a square of the dot radius around it
    @Override
    public final ArrayList<ArrayList<Region>> a(ArrayList data) {
        // result.get(i).get(j) is the region of point j in series i. Corners are cast to int,
        // which truncates toward zero, so x = 10.6 with w = 5 spans 5 to 15.
        ArrayList<ArrayList<Region>> result = new ArrayList<>(data.size());
        for (Series chartSet : (ArrayList<Series>) data) {
            final ArrayList<Region> currentList = new ArrayList<>(chartSet.size());
            for (Point value : (ArrayList<Point>) chartSet.points) {
                final float x = value.x;
                final float y = value.y;
                final Region region = new Region((int) (x-w), (int) (y-w),
                                           (int) (x+w), (int) (y+w));
                currentList.add(region);
            }
            result.add(currentList);
        }
        return result;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Four new paints go into the holder's first to fourth slots on every attach, and all but
        // the plain fill are anti-aliased.
        Paint fillStrokePaint = new Paint();
        x.first = fillStrokePaint;
        fillStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillStrokePaint.setAntiAlias(true);
        Paint strokePaint = new Paint();
        x.second = strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        Paint outlinePaint = new Paint();
        x.third = outlinePaint;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        Paint fillPaint = new Paint();
        x.fourth = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The second slot stays set here, and the next attach replaces all four.
        x.third = null;
        x.fourth = null;
        x.first = null;
    }
}
