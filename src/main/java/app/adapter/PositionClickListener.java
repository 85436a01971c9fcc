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
                songAdapter.songActions.shareSong((Song) songAdapter.songs.get(position), true);
                break;
            case 1:
                OfflineSongsAdapter songsAdapter = (OfflineSongsAdapter) owner;
                songsAdapter.songActions.shareSong((Song) songsAdapter.songs.get(position), true);
                break;
            case 2:
                app.adapter2.SongListAdapter songListAdapter = (app.adapter2.SongListAdapter) owner;
                songListAdapter.songActions.shareSong((Song) songListAdapter.songs.get(position), true);
                break;
            case 3:
                app.adapter2.SongListAdapter adapter = (app.adapter2.SongListAdapter) owner;
                adapter.songActions.shareSong((Song) adapter.songs.get(position), true);
                break;
            default:
                SectionListAdapter songsAdapter2 = (SectionListAdapter) owner;
                // Section clicks pass an empty title.
                songsAdapter2.itemClickListener.onItemClick(position, "");
                break;
        }
    }
}
