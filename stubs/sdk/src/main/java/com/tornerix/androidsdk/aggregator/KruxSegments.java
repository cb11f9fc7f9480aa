// Stand-in for the Krux SDK (not served): nothing is sent.
package com.tornerix.androidsdk.aggregator;

public interface KruxSegments {
    void getSegments(String segments);
}
