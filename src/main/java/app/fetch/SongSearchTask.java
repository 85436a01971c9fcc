package app.fetch;

public class SongSearchTask {
}
