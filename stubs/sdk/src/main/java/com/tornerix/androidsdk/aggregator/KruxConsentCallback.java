// Stand-in for the Krux SDK (not served): the types and services the aggregator names; nothing is sent.
package com.tornerix.androidsdk.aggregator;

public interface KruxConsentCallback {
}
