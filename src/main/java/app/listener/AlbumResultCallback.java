package app.listener;

public interface AlbumResultCallback {
}
