/*
 * Read-only holder of the legacy token's fields. With no setters or constructor, the private
 * fields keep their defaults (null, false) unless something that writes private fields, such as a
 * deserializer, fills them.
 */
package ch.welnezo.welnezo.shared.user.models;

import java.util.Date;

/**
 * The legacy auth token as the older app stored it in the data store.
 */
public class AccessToken {
    private String tokenType;
    private String accessToken;
    private String refreshToken;
    private Date expirationDate;
    private String username;
    private boolean trusted;

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getUsername() {
        return username;
    }

    public boolean isTrusted() {
        return trusted;
    }
}
