/*
 * Rating summary callback: onStart, the result with count and averages, and onTextSet for a rating
 * and a message.
 */
package listeners;

public interface RatingListener {
    void onStart();

    void onRatingResult(String status, String success, String message, int rateCount, String averageRating, String userRating);

    void onTextSet(String rating, String message);
}
