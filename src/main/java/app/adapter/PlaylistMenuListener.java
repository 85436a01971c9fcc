/*
 * Handles a click on one playlist row in one of two ways, chosen by an integer fixed at
 * construction. Kind 0 forwards the row's current position to the adapter's song callback. Any
 * other kind opens a popup menu anchored on the row's image, themed from the adapter's dark flag.
 * The popup's item clicks go to a PopupMenuClickListener built with the adapter and that position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.gardato.R;

import app.dispatch.ActionDispatcher;

public final class PlaylistMenuListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value takes the popup branch.
     */
    public final int kind;
    public final PlaylistAdapter owner;
    public final PlaylistHolder holder;

    public PlaylistMenuListener(PlaylistAdapter playlistAdapter, PlaylistHolder playlistHolder, int kind) {
        this.kind = kind;
        this.owner = playlistAdapter;
        this.holder = playlistHolder;
    }

    @Override
    public final void onClick(View view) {
        PlaylistAdapter playlistAdapter = this.owner;
        PlaylistHolder playlistHolder = this.holder;
        switch (kind) {
            case 0:
                // The position is read at click time rather than stored when the row was bound, so
                // it follows the row's current place in the adapter.
                playlistAdapter.clickCallback.onSongClicked(playlistHolder.getAdapterPosition());
                return;
            default:
                ImageView imageView = playlistHolder.imageView;
                int adapterPosition = playlistHolder.getAdapterPosition();
                // Picks the popup style from the adapter's darkTheme flag: dark when true, light
                // when false.
                int themeRes = playlistAdapter.darkTheme ? R.style.PopupMenuDark : R.style.PopupMenuLight;
                Context context = playlistAdapter.context;
                k.f_2 popupContext = new k.f_2(context, themeRes);
                androidx.appcompat.widget.v popupMenu = new androidx.appcompat.widget.v(popupContext, imageView, null);
                new k.k_2((Context) popupMenu.b).inflate(R.menu.popup_playlist, (l.o_2) popupMenu.c);
                l.a0_2 popupHelper = (l.a0_2) popupMenu.e;
                // force the menu item icons to be shown
                popupHelper.h = true;
                l.x_2 submenu = popupHelper.j;
                if (submenu != null) {
                    submenu.p(true);
                }
                // The listener receives the position captured when the click happened, not when a
                // menu item is chosen later.
                popupMenu.f = new app.dispatch.PopupMenuClickListener(playlistAdapter, adapterPosition);
                l.a0_2 popupHelper2 = (l.a0_2) popupMenu.e;
                if (popupHelper2.b()) {
                    return;
                }
                if (popupHelper2.f == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper2.d(0, 0, false, false);
                return;
        }
    }
}
