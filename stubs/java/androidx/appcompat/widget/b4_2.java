// Stand-in for an obfuscated class (androidx.appcompat.widget.b4_2) that merges a seven-slot value holder
// (fields a..g) with Firebase's component container (a/b/e/k look components up); no component is
// registered here, so lookups find nothing. It is also typed as a list's song-select listener (HomeListAdapter's
// playlist mode, which no caller builds): it does nothing.
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.Set;

public class b4_2 implements app.listener.OnSongSelectListener {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public Object a(Class<?> type) {
        return null;
    }

    public Object b(Class<?> type) {
        return null;
    }

    public Object e(Object key) {
        return null;
    }

    public Set k(Class<?> type) {
        return Collections.emptySet();
    }

    @Override
    public void onSongClicked(int position) {
    }
}
