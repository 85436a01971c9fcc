package interfaces;

public interface FavouriteListener {
    void onStart();

    void onDriveModeResult(String success, String songId, String message);
}
