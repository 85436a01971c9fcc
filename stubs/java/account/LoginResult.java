// Stand-in for the Firebase Auth user implementation (zzaf), with its profile.
package account;

import auth.LoginState;

public class LoginResult extends LoginState {
    public UserInfo userInfo;
}
