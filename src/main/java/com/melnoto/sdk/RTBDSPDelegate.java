package com.melnoto.sdk;

import io.refiner.DspAdapter;

import java.util.Map;

/**
 * Receives the outcome of a DSP adapter's creative load.
 */
public interface RTBDSPDelegate {

    /**
     * Called when the adapter failed to receive an ad; the message tells why.
     */
    public void didFailToReceiveAd(DspAdapter adapter, String message);

    /**
     * Called when the adapter received an ad, with extra info from that adapter.
     */
    public void didReceiveAd(DspAdapter adapter, Map<String, String> extraInfo);
}
