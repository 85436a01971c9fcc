// Stand-in for an obfuscated class (androidx.appcompat.widget.v) that merges three holders, each read off its
// callers: a popup menu (context b, menu c, anchor d, popup helper e, item listener f; shown by the framework
// PopupMenu), the now-playing rating form (server client b, preferences c, activity e, review submitter g), and a
// transport event builder
// (v(4): times e/f, metadata g, name n(..), payload l(..), built by c()).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import transport.EncodedPayload;
import transport.EventInternal;

public class v {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public String name;
    public EncodedPayload payload;

    public v(Context context, View anchor, Object gravity) {
        b = context;
        d = anchor;
        PopupMenu popup = new PopupMenu(context, anchor);
        l.o_2 menu = new l.o_2(popup.getMenu());
        c = menu;
        l.a0_2 helper = new l.a0_2(popup);
        helper.f = anchor;
        e = helper;
        // A picked item goes to the menu's callback (merged into f_2; any tag but 1 is the popup's).
        android.support.v4.media.f_2 callback = new android.support.v4.media.f_2(this, 2);
        popup.setOnMenuItemClickListener(item -> callback.u(menu, item));
    }

    public v(int kind) {
    }

    public final v n(String transportName) {
        name = transportName;
        return this;
    }

    public final v l(EncodedPayload encodedPayload) {
        payload = encodedPayload;
        return this;
    }

    /**
     * Returns an empty event that drops the name and payload set above, where a real event builder
     * carries them into the event.
     */
    public final EventInternal c() {
        return new EventInternal();
    }
}
