/*
 * Feeds a RecyclerView a list of Song objects in one of two row styles and builds the per-song
 * action sheet. The mode given to the constructor picks the layout in onCreateViewHolder and the
 * matching holder cast in onBindViewHolder. Binding fills text and image, and compares the static
 * AppState play queue with the row's song id to show either the play icons or a running equalizer.
 * Row taps reach showBottomSheet or the OnSongSelectListener through small listener classes. The
 * sheet hands its rows to listener classes that read this adapter's public fields back.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.e.c0_2;
import com.gardato.R;
import com.gardato.activity.PlayerService;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.PositionClickListener;
import app.dialog.ActionDialogHolder;
import app.api.ApiClient;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.listener.OnSongSelectListener;
import app.model.Song;
import app.state.AppState;

/**
 * Song list adapter. Mode 0 shows recent songs; any other mode shows trending songs with a rank.
 */
public final class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by every later switch: 0 picks the recent style, and any other value picks the trending
     * style.
     */
    public final int mode;
    public final Context context;
    /**
     * The caller's list object itself is stored, so changes the caller makes to it appear here
     * once the adapter is notified.
     */
    public final ArrayList<Song> songs;
    public final OnSongSelectListener listener;
    /**
     * Used both here, for isYoutubeAvailable, and by the sheet listeners, which call its addSong
     * and download methods.
     */
    public final ApiClient songActions;

    public SongListAdapter(Context context, ArrayList<Song> songs, OnSongSelectListener listener, int mode) {
        this.mode = mode;

        // Both branches store the same values, so the mode changes nothing at construction time.
        switch (mode) {
            case 1:
                this.context = context;
                this.songs = songs;
                this.listener = listener;
                this.songActions = new ApiClient(context);
                break;

            default:
                this.context = context;
                this.songs = songs;
                this.listener = listener;
                this.songActions = new ApiClient(context);
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every mode uses the position as the id, so an id follows the row slot rather than the
        // song in it.
        switch (this.mode) {
            case 1:
                return position;

            default:
                return position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 builds RecentAudioViewHolder and every other mode builds TrendingViewHolder.
        // onBindViewHolder casts the holder by the same mode test, so the two switches must stay
        // in step or the cast fails.
        switch (mode) {
            case 0:
                View view = c0_2.g(parent, R.layout.item_recent_audio, parent, false);
                return new RecentAudioViewHolder(view);
            default:
                View view2 = c0_2.g(parent, R.layout.item_trending_audio, parent, false);
                return new TrendingViewHolder(view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                RecentAudioViewHolder recentHolder = (RecentAudioViewHolder) holder;
                recentHolder.titleText.setText(songs.get(position).title);
                recentHolder.categoryText.setText(songs.get(position).artist);

                // Each row image is loaded from the song's imageUrl and resized to 300 by 300,
                // with the light song placeholder shown until it arrives.
                ImageRequest request = ImageLoader.get().load(songs.get(position).imageUrl);
                request.data.resize(300, 300);
                request.placeholder(R.drawable.placeholder_song_light);
                request.into(recentHolder.image, null);

                // The equalizer shows only when something has played, the service is playing,
                // playPosition is inside the queue, and the queued song's id matches this row's id.
                // Because of short-circuiting, the queue is read only after the first three tests
                // pass.
                if (AppState.isPlayed && PlayerService.isPlaying() && AppState.playPosition < AppState.playQueue.size()
                        && AppState.playQueue.get(AppState.playPosition).id.equals(songs.get(position).id)) {
                    // Both play icons hide while the equalizer animates, so a playing row shows
                    // only the bars.
                    recentHolder.playIcon.setVisibility(View.GONE);
                    recentHolder.pauseIcon.setVisibility(View.GONE);
                    recentHolder.equalizer.setVisibility(View.VISIBLE);
                    recentHolder.equalizer.animateBars();
                } else {
                    // stopBars runs on every non-playing bind, because a recycled view may still
                    // be animating from a row that was playing.
                    recentHolder.playIcon.setVisibility(View.VISIBLE);
                    recentHolder.pauseIcon.setVisibility(View.VISIBLE);
                    recentHolder.equalizer.setVisibility(View.GONE);
                    recentHolder.equalizer.stopBars();
                }

                // New listeners are created on each bind; setOnClickListener replaces the ones
                // left by the row this view showed before.
                recentHolder.moreButton.setOnClickListener(new RecentItemClickListener(this, recentHolder, 0));
                recentHolder.image.setOnClickListener(new RecentItemClickListener(this, recentHolder, 1));

                break;

            default:
                TrendingViewHolder viewHolder = (TrendingViewHolder) holder;
                viewHolder.titleText.setText(songs.get(position).title);

                // rank is shown as #1, #2, ...; the trending badge only for the top 15
                int currentNumber = 1;
                // The loop adds one for each earlier row, so currentNumber ends as position + 1.
                // For example, position 0 gives 1 and position 14 gives 15.
                for (int i = 1; i < position + 1; i++) {
                    currentNumber++;
                }

                // By that count, positions 0 to 14 keep the badge, and position 15, labelled #16,
                // is the first row to hide it.
                if (currentNumber > 15) {
                    viewHolder.rankBadge.setVisibility(View.GONE);
                } else {
                    viewHolder.rankBadge.setVisibility(View.VISIBLE);
                }

                // The same number is the visible label; for example, position 2 reads #3.
                String rank = "#" + (currentNumber);
                viewHolder.categoryText.setText(rank);

                ImageRequest request2 = ImageLoader.get().load(songs.get(position).imageUrl);
                request2.data.resize(300, 300);
                request2.placeholder(R.drawable.placeholder_song_light);
                request2.into(viewHolder.image, null);

                // This is the same playing test as the recent branch.
                if (AppState.isPlayed && PlayerService.isPlaying() && AppState.playPosition < AppState.playQueue.size()
                        && AppState.playQueue.get(AppState.playPosition).id.equals(songs.get(position).id)) {
                    viewHolder.playIcon.setVisibility(View.GONE);
                    viewHolder.pauseIcon.setVisibility(View.GONE);
                    viewHolder.equalizer.setVisibility(View.VISIBLE);
                    viewHolder.equalizer.animateBars();
                } else {
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                    viewHolder.pauseIcon.setVisibility(View.VISIBLE);
                    viewHolder.equalizer.setVisibility(View.GONE);
                    viewHolder.equalizer.stopBars();
                }

                // Code 0 opens the action sheet for this row. Code 1 passes the row's position to
                // listener.onSongClicked.
                SongMoreClickListener listener = new SongMoreClickListener(this, viewHolder, 0);
                viewHolder.moreButton.setOnClickListener(listener);
                viewHolder.image.setOnClickListener(new SongMoreClickListener(this, viewHolder, 1));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Every mode counts the whole list, so an empty list shows no rows.
        switch (this.mode) {
            case 1:
                return songs.size();
            default:
                return songs.size();
        }
    }

    /**
     * Builds and shows a fresh action sheet for the song at position, which must be inside songs
     * or get throws. Mode 0 wires RecentSheetActionListener rows and share code 2. Other modes
     * wire SheetActionListener rows and share code 3. Each listener gets the dialog so it can
     * dismiss it after acting.
     */
    public void showBottomSheet(int position) {
        final ActionDialogHolder sheetDialog;

        switch (mode) {
            case 0:
                // Inflating with a null root gives the bare sheet layout, which setContentView
                // then places in a new dialog.
                View sheetView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.bottom_sheet_audio, null);
                sheetDialog = new ActionDialogHolder(context);
                sheetDialog.setContentView(sheetView);

                // These lookups search the content set just above, so setContentView has to come
                // first.
                TextView sheetText = (TextView) sheetDialog.findViewById(R.id.tv_sheet_text);
                TextView sheetArtist = (TextView) sheetDialog.findViewById(R.id.tv_sheet_list_cat);

                RoundedImageView thumbImage = (RoundedImageView) sheetDialog.findViewById(R.id.iv_sheet_post);
                LinearLayout llAddSong = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_add_song);
                LinearLayout llQueue = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_add_queue);
                LinearLayout llDownload = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_download);
                LinearLayout llYoutube = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_youtube);
                LinearLayout llShare = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_share);

                // Only the thumbnail is null-checked. If any other view is missing from the
                // layout, requireNonNull throws NullPointerException and the sheet is never shown.
                if (thumbImage != null) {
                    ImageRequest request = ImageLoader.get().load(songs.get(position).imageUrl);
                    request.configure();
                    request.data.resize(300, 300);
                    request.placeholder(R.drawable.material_design_default);
                    request.into(thumbImage, null);
                }
                Objects.requireNonNull(sheetArtist).setText(songs.get(position).artist);
                Objects.requireNonNull(sheetText).setText(songs.get(position).title);

                // Boolean.FALSE.equals hides the queue row only for a false value; if the field
                // holds null, the row stays visible. A hidden row still gets its listener below,
                // but while GONE it cannot be tapped.
                if (Boolean.FALSE.equals(AppState.isPlayed)) {
                    Objects.requireNonNull(llQueue).setVisibility(View.GONE);
                }
                // The download row is offered unless AppState.isDownload is false.
                if (Boolean.FALSE.equals(AppState.isDownload)) {
                    Objects.requireNonNull(llDownload).setVisibility(View.GONE);
                }
                // The YouTube row is hidden unless songActions reports the app available, which keeps
                // the search intent from being offered otherwise.
                if (!songActions.isYoutubeAvailable()) {
                    Objects.requireNonNull(llYoutube).setVisibility(View.GONE);
                }

                // Each row gets its own action code, and all four listeners share this dialog and
                // position.
                Objects.requireNonNull(llAddSong).setOnClickListener(
                        new RecentSheetActionListener(this, position, sheetDialog, 0));

                Objects.requireNonNull(llQueue).setOnClickListener(
                        new RecentSheetActionListener(this, position, sheetDialog, 1));

                Objects.requireNonNull(llDownload).setOnClickListener(
                        new RecentSheetActionListener(this, position, sheetDialog, 2));

                Objects.requireNonNull(llYoutube).setOnClickListener(
                        new RecentSheetActionListener(this, position, sheetDialog, 3));

                // Share goes through PositionClickListener with code 2 here, while the other modes
                // pass 3.
                Objects.requireNonNull(llShare).setOnClickListener(
                        new PositionClickListener(position, 2, this));

                sheetDialog.show();
                break;

            // Other modes repeat the same layout and visibility checks but wire
            // SheetActionListener, whose switch maps 0 to add, 1 to queue, 2 to download and any
            // other code to the YouTube search.
            default:
                View sheetView2 = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.bottom_sheet_audio, null);
                sheetDialog = new ActionDialogHolder(context);
                sheetDialog.setContentView(sheetView2);

                TextView sheetText2 = (TextView) sheetDialog.findViewById(R.id.tv_sheet_text);
                TextView sheetArtist2 = (TextView) sheetDialog.findViewById(R.id.tv_sheet_list_cat);

                RoundedImageView thumbImage2 = (RoundedImageView) sheetDialog.findViewById(R.id.iv_sheet_post);
                LinearLayout llAddSong2 = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_add_song);
                LinearLayout llQueue2 = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_add_queue);
                LinearLayout llDownload2 = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_download);
                LinearLayout llYoutube2 = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_youtube);
                LinearLayout llShare2 = (LinearLayout) sheetDialog.findViewById(R.id.ll_sheet_share);

                if (thumbImage2 != null) {
                    ImageRequest request1 = ImageLoader.get().load(songs.get(position).imageUrl);
                    request1.configure();
                    request1.data.resize(300, 300);
                    request1.placeholder(R.drawable.material_design_default);
                    request1.into(thumbImage2, null);
                }
                Objects.requireNonNull(sheetArtist2).setText(songs.get(position).artist);
                Objects.requireNonNull(sheetText2).setText(songs.get(position).title);

                if (Boolean.FALSE.equals(AppState.isPlayed)) {
                    Objects.requireNonNull(llQueue2).setVisibility(View.GONE);
                }
                if (Boolean.FALSE.equals(AppState.isDownload)) {
                    Objects.requireNonNull(llDownload2).setVisibility(View.GONE);
                }
                if (!songActions.isYoutubeAvailable()) {
                    Objects.requireNonNull(llYoutube2).setVisibility(View.GONE);
                }

                // SheetActionListener calls songs.get(position) only when tapped, so the list must
                // still hold that index at that moment.
                Objects.requireNonNull(llAddSong2).setOnClickListener(
                        new SheetActionListener(this, position, sheetDialog, 0));

                Objects.requireNonNull(llQueue2).setOnClickListener(
                        new SheetActionListener(this, position, sheetDialog, 1));

                Objects.requireNonNull(llDownload2).setOnClickListener(
                        new SheetActionListener(this, position, sheetDialog, 2));

                // Code 3 has no case of its own in SheetActionListener and reaches its default
                // YouTube search branch.
                Objects.requireNonNull(llYoutube2).setOnClickListener(
                        new SheetActionListener(this, position, sheetDialog, 3));

                // Share here passes code 3 to PositionClickListener.
                Objects.requireNonNull(llShare2).setOnClickListener(
                        new PositionClickListener(position, 3, this));

                sheetDialog.show();
                break;
        }
    }

}
