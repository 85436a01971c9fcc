package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.gardato.R;

/**
 *ViewHolder for a playlist row in the playlist dialog.
 */
public final class PlaylistDialogViewHolder extends o1_2 {
    /**
     * HomeListAdapter attaches the row click to this text view rather than to the whole item view.
     */
    public final TextView playlistName;

    /**
     * Constructor to initialize the ViewHolder.
     */
    public PlaylistDialogViewHolder(View itemView) {
        super(itemView);
        //Initialization of UI elements
        playlistName = itemView.findViewById(R.id.textView_playlist_dialog);
    }
}
