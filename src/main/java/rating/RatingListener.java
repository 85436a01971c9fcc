/*
 * Rating submission callback: onStart first, then three result strings and the rating.
 */
package rating;

public interface RatingListener {
    void onStart();

    void onRatingSubmitted(String status, String success, String message, int rating);
}
