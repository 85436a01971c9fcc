// Stand-in for androidx.appcompat.widget.ActionMenuView: the row of menu items at the end of a Toolbar
// (action views such as a SearchView, else the item's icon or title; a press goes to the activity).
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionMenuView extends LinearLayout {
    public n_2 t;
    public q_2 A;
    public l.m_2 v;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Every visible item gets its own view in the row; unlike AppCompat there is no overflow menu,
     * so showAsAction is ignored and items marked never still appear.
     */
    void show(Menu menu, Activity host) {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            View view = item.getActionView();
            if (view == null) {
                if (item.getIcon() != null) {
                    ImageButton button = new ImageButton(getContext());
                    button.setImageDrawable(item.getIcon());
                    button.setBackground(null);
                    button.setContentDescription(item.getTitle());
                    view = button;
                } else {
                    TextView text = new TextView(getContext());
                    text.setText(item.getTitle());
                    view = text;
                }
                view.setOnClickListener(v -> host.onOptionsItemSelected(item));
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
