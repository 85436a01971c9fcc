/*
 * Turns a tile or banner click into an action, using kind to decide what owner is and how i and
 * str are read. For section owners, str is compared in turn with the localized songs, artist,
 * albums, categories and playlist strings. Songs starts PlayerService with the play action; the
 * other four open AudioByIDActivity with type, id and name extras taken from the clicked row's
 * matching sub-list. Banner owners skip the label and open AudioByIDActivity by index. The same
 * owner also serves onConfigurationChanged, which hands it to AdView.
 */
package app.adapter;

import android.content.Intent;
import android.content.res.Configuration;

import app.adapter2.HomeAdapter;

import com.gardato.R;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.PlayerService;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;

import app.listener.ItemClickListener;

/**
 * Shared item-click callback for three adapter types. The kind decides how owner is cast, so kind
 * and owner type must be paired correctly at construction.
 */
public final class SectionItemClickListener implements ItemClickListener, AdViewParentApi {

    /**
     * Read on every click, so it must match owner for the listener's whole life;
     * SearchResultsAdapter builds one with kind 0.
     */
    public final int kind;
    /**
     * Shared by the click path and onConfigurationChanged, each of which casts it to its own
     * expected class.
     */
    public final Object owner;

    /**
     * Arguments come as owner, kind, the reverse of PositionClickListener's (position, kind,
     * owner) order.
     */
    public SectionItemClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * i is the tapped tile's index inside one section, or inside the banner list for other kinds;
     * str is the section label passed on with the click.
     */
    @Override
    public final void onItemClick(int i, String str) {
        // 0 expects a SongListAdapter, 1 a HomeAdapter and anything else a HomeSliderAdapter. A
        // mismatched owner throws ClassCastException.
        Object obj = owner;
        // kind tells which adapter owns this listener
        switch (kind) {
            case 0:
                // position is not set here; it must already hold the tapped row, which
                // SearchResultsAdapter.tiles stores before forwarding the click. Example: a tap on
                // tile 2 of row 1 reads items.get(1) and then its sub-list at index 2.
                SongListAdapter songListAdapter = (SongListAdapter) obj;
                // Labels are matched against localized string resources, so str must equal the
                // resource text for the current locale. A null str throws NullPointerException.
                if (str.equals(songListAdapter.context.getString(R.string.songs))) {
                    // The songs label starts the player service with no extras, so i is ignored on
                    // this path.
                    Intent intent = new Intent(songListAdapter.context, PlayerService.class);
                    intent.setAction("action.ACTION_PLAY");
                    // The service is started from the adapter's context on every such tap, so
                    // repeated taps send repeated start requests.
                    songListAdapter.context.startService(intent);
                    return;
                }
                if (str.equals(songListAdapter.context.getString(R.string.artist))) {
                    // Each open builds a new Intent, so no extras carry over between clicks.
                    Intent intent2 = new Intent(songListAdapter.context, AudioByIDActivity.class);
                    // "type" carries the same localized label that matched, so the receiving
                    // activity gets locale-dependent text.
                    intent2.putExtra("type", songListAdapter.context.getString(R.string.artist));
                    // i indexes the artist list of the row at the adapter's stored position, not
                    // the adapter's top-level items.
                    intent2.putExtra("id", songListAdapter.items.get(songListAdapter.position).artists.get(i).id);
                    intent2.putExtra("name", songListAdapter.items.get(songListAdapter.position).artists.get(i).name);
                    songListAdapter.context.startActivity(intent2);
                    return;
                }
                if (str.equals(songListAdapter.context.getString(R.string.albums))) {
                    Intent intent3 = new Intent(songListAdapter.context, AudioByIDActivity.class);
                    intent3.putExtra("type", songListAdapter.context.getString(R.string.albums));
                    // Each label reads its own sub-list: albums from albums, categories from
                    // categories, playlist from playlists.
                    intent3.putExtra("id", songListAdapter.items.get(songListAdapter.position).albums.get(i).id);
                    intent3.putExtra("name", songListAdapter.items.get(songListAdapter.position).albums.get(i).name);
                    songListAdapter.context.startActivity(intent3);
                    return;
                }
                if (str.equals(songListAdapter.context.getString(R.string.categories))) {
                    Intent intent4 = new Intent(songListAdapter.context, AudioByIDActivity.class);
                    intent4.putExtra("type", songListAdapter.context.getString(R.string.categories));
                    intent4.putExtra("id", songListAdapter.items.get(songListAdapter.position).categories.get(i).id);
                    intent4.putExtra("name", songListAdapter.items.get(songListAdapter.position).categories.get(i).name);
                    songListAdapter.context.startActivity(intent4);
                    return;
                }
                if (str.equals(songListAdapter.context.getString(R.string.playlist))) {
                    Intent intent5 = new Intent(songListAdapter.context, AudioByIDActivity.class);
                    intent5.putExtra("type", songListAdapter.context.getString(R.string.playlist));
                    intent5.putExtra("id", songListAdapter.items.get(songListAdapter.position).playlists.get(i).id);
                    intent5.putExtra("name", songListAdapter.items.get(songListAdapter.position).playlists.get(i).name);
                    songListAdapter.context.startActivity(intent5);
                    return;
                }
                // A label that matches none of the resources is silently ignored.
                return;
            case 1:
                // This branch mirrors the kind 0 branch field for field, so edits to one should be
                // made in the other as well.
                HomeAdapter homeAdapter = (HomeAdapter) obj;
                if (str.equals(homeAdapter.context.getString(R.string.songs))) {
                    Intent intent6 = new Intent(homeAdapter.context, PlayerService.class);
                    intent6.setAction("action.ACTION_PLAY");
                    homeAdapter.context.startService(intent6);
                    return;
                }
                if (str.equals(homeAdapter.context.getString(R.string.artist))) {
                    Intent intent7 = new Intent(homeAdapter.context, AudioByIDActivity.class);
                    intent7.putExtra("type", homeAdapter.context.getString(R.string.artist));
                    intent7.putExtra("id", homeAdapter.itemList.get(homeAdapter.clickedPosition).artists.get(i).id);
                    intent7.putExtra("name", homeAdapter.itemList.get(homeAdapter.clickedPosition).artists.get(i).name);
                    homeAdapter.context.startActivity(intent7);
                    return;
                }
                if (str.equals(homeAdapter.context.getString(R.string.albums))) {
                    Intent intent8 = new Intent(homeAdapter.context, AudioByIDActivity.class);
                    intent8.putExtra("type", homeAdapter.context.getString(R.string.albums));
                    intent8.putExtra("id", homeAdapter.itemList.get(homeAdapter.clickedPosition).albums.get(i).id);
                    intent8.putExtra("name", homeAdapter.itemList.get(homeAdapter.clickedPosition).albums.get(i).name);
                    homeAdapter.context.startActivity(intent8);
                    return;
                }
                if (str.equals(homeAdapter.context.getString(R.string.categories))) {
                    Intent intent9 = new Intent(homeAdapter.context, AudioByIDActivity.class);
                    intent9.putExtra("type", homeAdapter.context.getString(R.string.categories));
                    intent9.putExtra("id", homeAdapter.itemList.get(homeAdapter.clickedPosition).categories.get(i).id);
                    intent9.putExtra("name", homeAdapter.itemList.get(homeAdapter.clickedPosition).categories.get(i).name);
                    homeAdapter.context.startActivity(intent9);
                    return;
                }
                if (str.equals(homeAdapter.context.getString(R.string.playlist))) {
                    Intent intent10 = new Intent(homeAdapter.context, AudioByIDActivity.class);
                    intent10.putExtra("type", homeAdapter.context.getString(R.string.playlist));
                    intent10.putExtra("id", homeAdapter.itemList.get(homeAdapter.clickedPosition).playlists.get(i).id);
                    intent10.putExtra("name", homeAdapter.itemList.get(homeAdapter.clickedPosition).playlists.get(i).name);
                    homeAdapter.context.startActivity(intent10);
                    return;
                }
                // As in kind 0, an unmatched label does nothing.
                return;
            default:
                // This is the HomeSliderAdapter in com.gardato.app.adapter, not a class of this
                // package.
                com.gardato.app.adapter.HomeSliderAdapter bannerAdapter = (com.gardato.app.adapter.HomeSliderAdapter) obj;
                Intent intent11 = new Intent(bannerAdapter.context, AudioByIDActivity.class);
                // str is never read in this branch, so banner clicks work with any label, null
                // included.
                intent11.putExtra("type", bannerAdapter.context.getString(R.string.banner));
                // For banners, i indexes the adapter's items directly, and "type" is always the
                // banner label.
                intent11.putExtra("id", bannerAdapter.items.get(i).id);
                // Example: tapping banner 3 sends the id and name of items.get(3).
                intent11.putExtra("name", bannerAdapter.items.get(i).name);
                bannerAdapter.context.startActivity(intent11);
                return;
        }
    }

    /**
     * Forwards the new configuration unchanged to AdView.access$001 together with owner; kind is
     * not checked, so it has no effect here.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Valid only when owner is an AdView; any other owner makes this cast throw
        // ClassCastException.
        AdView.access$001((AdView) this.owner, configuration);
    }
}
