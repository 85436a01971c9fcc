package app.listener;

public interface OnSongSelectListener {
}
