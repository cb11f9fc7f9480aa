/*
 * Response body wrapper for a country list: getData returns the results list as is, ignoring
 * response headers, and getMetaData returns the metaData field.
 */
package ch.welnezo.welnezo.data.masterdata.remote.models;

import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class CountriesResponse implements IResponse<List<Country>> {

    public MetaData metaData;
    public String href;
    public String normalizedQuery;
    public List<Country> results;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * If results was never set, getData returns null.
     */
    @Override
    public List<Country> getData(final Map<String, List<String>> responseHeaders) {
        return results;
    }
}
