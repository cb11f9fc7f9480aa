// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

public enum b0 { CONSENT_GET, CONSENT_SET, CONSUMER_PORTABILITY, CONSUMER_REMOVE }
