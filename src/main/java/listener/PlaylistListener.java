package listener;

public interface PlaylistListener {
}
