/*
 * Carries a single Address in a remote response envelope and exposes it, along with its MetaData,
 * through IResponse.
 */
package ch.welnezo.welnezo.data.users.remote.models;

import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class AddressResponse implements IResponse<Address> {
    public String href;
    public MetaData metaData;
    public Address result;
    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * The headers map is ignored, and the result field is returned as set, which may be null.
     */
    @Override
    public Address getData(Map<String, List<String>> headers) {
        return result;
    }
}
