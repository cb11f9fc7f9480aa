/*
 * Plain holder for a native ad response: metadata, the ad result, an href and a normalized query
 * string.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.welnezo.domain.masterdata.models.NativeAd;
import ch.welnezo.welnezo.shared.models.MetaData;

public class NativeAdResponse {
    public MetaData metaData;
    public NativeAd result;
    public String href;
    public String normalizedQuery;

    public NativeAdResponse() {
    }
}
