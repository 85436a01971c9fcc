/*
 * Shared base for the song list adapters: subclasses create the holders, and this class supplies
 * the song list, the view types, image loading and the per-song options sheet. A null entry in
 * songs marks an ad row, reported as TYPE_AD so that a subclass can inflate adRow for it. songs
 * may later be replaced by a filtered list, while allSongs keeps the list given at construction.
 * SongRowClickListener uses allSongs to map a tap back to the full list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardato.R;

import java.util.ArrayList;

import app.api.ApiClient;
import app.data.CacheDbHelper;
import app.dialog.ActionDialogHolder;
import app.image.ImageLoader;
import app.listener.OnSongSelectListener;
import app.model.Song;
import app.state.AppState;
import com.gardato.app.model.HomeItem;

/**
 * Base of the online song lists: the songs (null slots are native-ad rows), the listener a row
 * tap goes to, and the song's bottom sheet (add to or remove from playlist, queue, download,
 * YouTube, share). items/position are the result sections a search row belongs to.
 */
public abstract class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_AD = -2;

    public final Context context;
    public ArrayList<Song> songs;
    /**
     * Set to the same list as songs at construction and never reassigned, so it still holds the
     * full list after songs is replaced.
     */
    public final ArrayList<Song> allSongs;
    public final OnSongSelectListener listener;
    public OnSongSelectListener emptyListener;
    public final String pageType;
    public ApiClient songActions;
    public final ApiClient downloadHelper;
    public final CacheDbHelper playlistDb;
    public ArrayList<HomeItem> items;
    public int position;

    public SongListAdapter(Context context, ArrayList songs, OnSongSelectListener listener, String pageType) {
        this.context = context;
        this.songs = songs;
        this.allSongs = songs;
        this.listener = listener;
        this.emptyListener = listener;
        this.pageType = pageType;
        this.songActions = new ApiClient(context);
        // Both fields start as the same ApiClient. songActions is not final, so replacing it later
        // leaves downloadHelper on the original object.
        this.downloadHelper = songActions;
        this.playlistDb = new CacheDbHelper(context);
    }

    @Override
    public int getItemViewType(int position) {
        return songs.get(position) == null ? TYPE_AD : 0;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot, not a particular song.
        return position;
    }

    /** An empty native-ad row; the ad networks' stand-ins load nothing into it. */
    static NativeAdHolder adRow(ViewGroup parent) {
        return new NativeAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_native_ad, parent, false));
    }

    static void loadImage(String url, ImageView view) {
        ImageLoader.get().load(url).placeholder(R.drawable.placeholder_song_light).into(view, null);
    }

    public void showOptions(int position) {
        Song song = songs.get(position);
        ActionDialogHolder sheet = new ActionDialogHolder(context);
        sheet.setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_audio, null));
        ((TextView) sheet.findViewById(R.id.tv_sheet_text)).setText(song.title);
        ((TextView) sheet.findViewById(R.id.tv_sheet_list_cat)).setText(song.artist);
        loadImage(song.imageUrl, sheet.findViewById(R.id.iv_sheet_post));
        // Boolean.FALSE.equals is true only for an explicit FALSE, so a null flag keeps the row
        // visible.
        if (Boolean.FALSE.equals(AppState.isPlayed)) {
            sheet.findViewById(R.id.ll_sheet_add_queue).setVisibility(View.GONE);
        }
        if (Boolean.FALSE.equals(AppState.isDownload)) {
            sheet.findViewById(R.id.ll_sheet_download).setVisibility(View.GONE);
        }
        if (!songActions.isYoutubeAvailable()) {
            sheet.findViewById(R.id.ll_sheet_youtube).setVisibility(View.GONE);
        }
        // Codes 0 to 3 tell ActionClickListener which of the four entries before share was tapped.
        // Each listener receives the same position and the sheet.
        sheet.findViewById(R.id.ll_sheet_add_song).setOnClickListener(new ActionClickListener(this, position, sheet, 0));
        sheet.findViewById(R.id.ll_sheet_add_queue).setOnClickListener(new ActionClickListener(this, position, sheet, 1));
        sheet.findViewById(R.id.ll_sheet_download).setOnClickListener(new ActionClickListener(this, position, sheet, 2));
        sheet.findViewById(R.id.ll_sheet_youtube).setOnClickListener(new ActionClickListener(this, position, sheet, 3));
        // Share is routed through PositionClickListener kind 0, not through ActionClickListener.
        sheet.findViewById(R.id.ll_sheet_share).setOnClickListener(new PositionClickListener(position, 0, this));
        sheet.show();
    }
}
