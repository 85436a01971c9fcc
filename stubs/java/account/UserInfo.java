// Stand-in for the Firebase Auth user's profile (display name, email, uid).
package account;

public class UserInfo {
    public String name;
    public String email;
    public String id;
}
