/*
 * Holds two values fixed at construction. The position is not updated if the row moves while the
 * menu is open.
 */
package app.dispatch;

/**
 * What a popup menu remembers about the row it was opened on: the adapter that owns the row and
 * the row's position when the menu opened (android.support.v4.media.f_2 reads both on a click).
 */
public final class PopupMenuClickListener {

    public final Object owner;
    public final int position;

    public PopupMenuClickListener(Object owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
