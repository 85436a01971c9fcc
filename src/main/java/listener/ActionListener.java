/*
 * Sign-in callback: onStart first, then the status and seven user profile strings.
 */
package listener;

public interface ActionListener {
    void onStart();

    void onSignInResult(String status, String success, String message, String userId, String userName,
            String gender, String phone, String image);
}
