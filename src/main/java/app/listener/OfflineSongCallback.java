/*
 * Adds a recoverable-error report and two optional change hooks, each with an empty default, to
 * song selection.
 */
package app.listener;

public interface OfflineSongCallback extends OnSongSelectListener {
    void onRecoverableError(int position, Exception e, int requestCode, int fallbackRequestCode);

    default void onItemChanged(int count) {
    }

    default void onItemRemoved(int position) {
    }
}
