package app.ui;

/**
 * Wraps the main player activity. That reference is its only state.
 */
public final class PlayerHolder {

    public final MainPlayerActivity player;

    public PlayerHolder(MainPlayerActivity player) {
        this.player = player;
    }
}
