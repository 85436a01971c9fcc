/*
 * Rating callback: onStart first, then three result strings and the rating number.
 */
package listeners;

public interface RateListener {
    void onStart();

    void onRateResult(String rated, String success, String message, int rating);
}
