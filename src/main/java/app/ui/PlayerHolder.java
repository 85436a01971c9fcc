/*
 * Wraps a NowPlayingActivity in one final field. SongMenuClickListener passes such a holder when
 * it builds the sleep timer objects.
 */
package app.ui;

public final class PlayerHolder {

    public final NowPlayingActivity player;

    public PlayerHolder(NowPlayingActivity player) {
        this.player = player;
    }
}
