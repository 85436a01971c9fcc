/*
 * Acts on the element at a position fixed when the listener is made, so a later move of that row
 * does not update it. Kinds 0 to 3 cast owner to a song adapter and share that song through its
 * songActions, and kinds 2 and 3 do exactly the same thing. Any other kind reports an item click.
 * A kind that does not match the owner's class throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import app.model.Song;

/**
 * Shares or opens the item at a fixed position. Kind picks the owner type: 0 SongListAdapter, 1
 * OfflineSongsAdapter, 2 and 3 app.adapter2.SongListAdapter, any other value SectionListAdapter.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final Object owner;
    public final int kind;
    public final int position;

    /**
     * Arguments come as position, kind, owner; OfflineSongClickListener passes (position, 1,
     * adapter).
     */
    public PositionClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SongListAdapter songAdapter = (SongListAdapter) owner;
                songAdapter.songActions.shareSong(songAdapter.songs.get(position), true);
                break;
            case 1:
                OfflineSongsAdapter offlineAdapter = (OfflineSongsAdapter) owner;
                offlineAdapter.songActions.shareSong((Song) offlineAdapter.songs.get(position), true);
                break;
            case 2:
                app.adapter2.SongListAdapter songListAdapter = (app.adapter2.SongListAdapter) owner;
                songListAdapter.songActions.shareSong(songListAdapter.songs.get(position), true);
                break;
            case 3:
                app.adapter2.SongListAdapter adapter = (app.adapter2.SongListAdapter) owner;
                adapter.songActions.shareSong(adapter.songs.get(position), true);
                break;
            default:
                SectionListAdapter sectionAdapter = (SectionListAdapter) owner;
                // Section clicks pass an empty title.
                sectionAdapter.itemClickListener.onItemClick(position, "");
                break;
        }
    }
}
