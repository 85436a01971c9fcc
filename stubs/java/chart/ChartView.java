// Stand-in for the chart library's ChartView: a layout that holds an orientation and gives each
// data point a touch region (a() is the subclass's).
package chart;

import android.content.Context;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public abstract class ChartView extends RelativeLayout {

    private Orientation orientation;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public abstract ArrayList<ArrayList<Region>> a(ArrayList data);
}
