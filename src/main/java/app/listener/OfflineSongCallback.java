package app.listener;

public interface OfflineSongCallback {
}
