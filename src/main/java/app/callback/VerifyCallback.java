/*
 * Callback type declaring onStart and one three-string method, nothing more.
 */
package app.callback;

public interface VerifyCallback {
    void onStart();

    void e(String status, String verifyStatus, String message);
}
