/*
 * Every click, whatever the kind, opens a RatingScreen for the song at the activity's current
 * queue index, with an f_2 built from the activity and 25 as its listener.
 */
package ui;

import android.support.v4.media.f_2;
import android.view.View;

import com.gardato.activity.CommentActivity;

import app.model.Song;
import app.state.AppState;
import screens.RatingScreen;

/**
 * Comment screen: kind 1 opens the rating form for the song; the posted rating comes back to
 * f_2.onRatingResult, which reloads the list.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final CommentActivity activity;
    public final int kind;

    public CommentClickListener(CommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // currentItem indexes the static AppState.playQueue. The entry there must be a Song,
        // because its id is read right after the cast.
        Song song = (Song) AppState.playQueue.get(activity.currentItem);
        new RatingScreen(activity, song.id, new f_2(activity, 25));
    }
}
