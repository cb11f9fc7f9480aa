/*
 * Lets code outside this package create the package-private FingerprintModule through newInstance.
 */
package ch.welnezo.welnezo.account.fingerprint;

public final class FingerprintModule_Proxy {
  private FingerprintModule_Proxy() {
  }

  public static FingerprintModule newInstance() {
    return new FingerprintModule();
  }
}
