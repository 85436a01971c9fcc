package interfaces;

public interface PlaylistResultCallback {
}
