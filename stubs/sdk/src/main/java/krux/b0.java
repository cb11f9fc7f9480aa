// Stand-in for the Krux SDK internals (not served; names as the calling code has them): it keeps the settings and sends nothing.
package krux;

public enum b0 { CONSENT_GET, CONSENT_SET, CONSUMER_PORTABILITY, CONSUMER_REMOVE }
