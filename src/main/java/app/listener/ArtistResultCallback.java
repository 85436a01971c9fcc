package app.listener;

public interface ArtistResultCallback {
}
