/*
 * Wraps a Boolean server answer together with its metadata. getData ignores the response headers
 * and returns the result field as it is, so it can be null when the body has no result.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class IsOnlineResponse implements IResponse<Boolean> {
    public MetaData metaData;
    public Boolean result;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Boolean getData(Map<String, List<String>> headers) {
        return result;
    }
}
