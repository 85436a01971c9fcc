/*
 * A song-click method that must be implemented, plus two optional notifications whose defaults do
 * nothing.
 */
package app.listener;

public interface OnSongSelectListener {
    void onSongClicked(int position);

    default void onEmpty() {
    }

    default void onIdle() {
    }
}
