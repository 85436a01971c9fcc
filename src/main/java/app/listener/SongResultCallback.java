package app.listener;

public interface SongResultCallback {
}
