/*
 * Reports a login request's start, then its result with the user's id, name and email.
 */
package callback;

public interface LoginCallback {
    void onStart();

    void onResult(String status, String success, String message, String userId, String userName, String email);
}
