// Stand-in for androidx.appcompat.widget.Toolbar: a real app bar view with a navigation (home-as-up) button,
// a title and the activity's options menu items (a = its ActionMenuView).
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Built on LinearLayout here, whereas AppCompat's Toolbar extends ViewGroup with its own layout.
 */
public class Toolbar extends LinearLayout {
    public final ActionMenuView a;
    public final MenuHostHelper G = new MenuHostHelper();
    public v3_2 I;
    public menu.MenuCallback O;
    public Activity host;
    final ImageButton navigation;
    final TextView title;
    View.OnClickListener navigationListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navigation = new ImageButton(context);
        navigation.setBackground(null);
        navigation.setVisibility(GONE);
        navigation.setOnClickListener(v -> {
            if (navigationListener != null) {
                navigationListener.onClick(v);
            } else if (host != null) {
                MenuItem home = new PopupMenu(getContext(), this).getMenu().add(Menu.NONE, android.R.id.home, 0, getTitle());
                host.onOptionsItemSelected(home);
            }
        });
        title = new TextView(context);
        title.setSingleLine(true);
        a = new ActionMenuView(context);
        addView(navigation);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(a);
    }

    public static final class MenuHostHelper {
        public final java.util.concurrent.CopyOnWriteArrayList<Object> b = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        // An empty title reads back as null here, while AppCompat's Toolbar returns the text last
        // set, even when it is empty; AppCompatActivity relies on this null to tell that no title
        // was set.
        return title.getText().length() == 0 ? null : title.getText();
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationListener = listener;
    }

    public void showNavigation(boolean shown, int iconRes) {
        if (iconRes != 0) {
            navigation.setImageResource(iconRes);
        }
        navigation.setVisibility(shown ? VISIBLE : GONE);
    }

    public void showMenu() {
        if (host == null) {
            return;
        }
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        if (host.onCreatePanelMenu(0, menu) && host.onPreparePanel(0, null, menu)) {
            a.show(menu, host);
        } else {
            a.removeAllViews();
        }
    }
}
