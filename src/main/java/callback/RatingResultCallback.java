/*
 * Reports a rating request's start, then its result with the rating as an int.
 */
package callback;

public interface RatingResultCallback {
    void onStart();

    void onRatingResult(String status, String success, String message, int rating);
}
