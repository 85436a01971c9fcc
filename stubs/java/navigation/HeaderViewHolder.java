// Stand-in for Material's other navigation menu holders: kind 2 a subheader (TextView), kind 1 a
// separator line, or the given header view.
package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HeaderViewHolder extends BaseViewHolder {

    public HeaderViewHolder(int kind, LayoutInflater inflater, ViewGroup parent) {
        // Builds plain views and ignores inflater, where Material inflates its subheader and
        // separator layouts.
        super(kind == 2 ? new TextView(parent.getContext()) : separator(parent));
    }

    public HeaderViewHolder(View headerView) {
        super(headerView);
    }

    private static View separator(ViewGroup parent) {
        View line = new View(parent.getContext());
        line.setMinimumHeight(1);
        line.setBackgroundColor(0x1f000000);
        return line;
    }
}
