/*
 * Stateless hashing helper. Each digest byte becomes two lowercase hex digits, so a non-null value
 * always gives a 64-character result.
 */
package ch.welnezo.welnezo.shared.services;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes of the legacy code.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    /**
     * Hex SHA-256 of salt + value; null for a null value.
     */
    public static String toSHA256Hash(String value, String salt) {
        if (value == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            StringBuilder hex = new StringBuilder();
            // The salt comes first; a null salt is joined as the text "null", per Java string
            // concatenation.
            for (byte b : digest.digest((salt + value).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-256, so this branch is not expected to run in
            // practice.
            throw new IllegalStateException(e);
        }
    }
}
