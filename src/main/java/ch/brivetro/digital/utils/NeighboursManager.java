/*
 * Contract for reading the known, newly found and removed neighbour apps as maps, and for
 * listeners told when a fetch completes.
 */
package ch.brivetro.digital.utils;

import java.util.Map;

/** Other apps on the device that carry the SDK. */
public interface NeighboursManager {
    interface OnFetchNeighboursListener {
        void onFetchNeighboursCompleted(Map<String, String> neighbours);
    }

    void addListener(OnFetchNeighboursListener listener);

    void removeListener(OnFetchNeighboursListener listener);

    Map<String, String> getNeighboursApplication();

    Map<String, String> getNewNeighboursApplication();

    Map<String, String> getRemovedNeighboursApplication();
}
