// Stand-in for the Firebase Auth user (FirebaseUser).
package auth;

public class LoginState {
}
