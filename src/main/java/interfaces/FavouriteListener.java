/*
 * Favourite toggle callback: onStart first, then success, status and message strings.
 */
package interfaces;

public interface FavouriteListener {
    void onStart();

    void onFavouriteResult(String success, String status, String message);
}
