/*
 * Carries a parsed response as public fields and exposes its PropertyCount result and its MetaData
 * through IResponse.
 */
package ch.welnezo.welnezo.data.users.remote.models;

import ch.welnezo.welnezo.domain.users.models.PropertyCount;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class PropertyCountResponse implements IResponse<PropertyCount> {
    public String href;
    public String normalizedQuery;
    public PropertyCount result;
    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public PropertyCount getData(Map<String, List<String>> headers) {
        return result;
    }
}
