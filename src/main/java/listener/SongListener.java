package listener;

public interface SongListener {
}
