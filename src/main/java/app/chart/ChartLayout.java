/*
 * Abstract RelativeLayout base for charts, constructed with a null Context.
 */
package app.chart;

import android.widget.RelativeLayout;

public abstract class ChartLayout extends RelativeLayout {
   protected ChartLayout() {
      super(null);
   }
}
