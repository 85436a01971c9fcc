/*
 * Callback for an app-details call: onStart first, then three result strings.
 */
package i4;

public interface ApiCallListener {
    void onStart();

    void onAppDetailsResult(String status, String verifyStatus, String message);
}
