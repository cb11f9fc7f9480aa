/*
 * Wraps a list of PhoneType values in a paged response envelope together with MetaData, the take,
 * skip, count and total numbers, and lastModified.
 */
package ch.welnezo.welnezo.data.users.remote.models;

import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PhoneTypeResponse implements IResponse<List<PhoneType>> {

    public MetaData metaData;
    public String normalizedQuery;
    public List<PhoneType> results;
    public int take;
    public int skip;
    public int count;
    public Date lastModified;
    public int total;
    public String href;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Only results is exposed through IResponse, and neither the headers nor the paging fields are
     * consulted here.
     */
    @Override
    public List<PhoneType> getData(Map<String, List<String>> headers) {
        return results;
    }
}
