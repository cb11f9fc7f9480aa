/*
 * Declares computing and verifying a MAC over byte data, each able to throw
 * GeneralSecurityException.
 */
package io.refiner;

import java.security.GeneralSecurityException;

public interface MessageAuthenticator {
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;

    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
