package ch.welnezo.welnezo.domain.users.models;

/**
 * Stored login for fingerprint login: the password is encrypted, iv is its cipher's IV (Base64).
 */
public class LoginInfo {
    public String username;
    public String password;
    public String iv;
}
