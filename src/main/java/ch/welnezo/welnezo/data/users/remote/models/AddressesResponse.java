/*
 * Carries a list of Address values in a remote response envelope and exposes the list and its
 * MetaData through IResponse.
 */
package ch.welnezo.welnezo.data.users.remote.models;

import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class AddressesResponse implements IResponse<List<Address>> {
    public String href;
    public MetaData metaData;
    public List<Address> result;
    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Headers are ignored, and the list field is handed out directly, so callers share the same
     * list object as this response.
     */
    @Override
    public List<Address> getData(Map<String, List<String>> headers) {
        return result;
    }
}
