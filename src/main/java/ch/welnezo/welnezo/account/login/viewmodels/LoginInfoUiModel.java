package ch.welnezo.welnezo.account.login.viewmodels;

/**
 * User name and password read back from the biometric store.
 */
public class LoginInfoUiModel {
    private final String username;
    private final String password;

    public LoginInfoUiModel(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
