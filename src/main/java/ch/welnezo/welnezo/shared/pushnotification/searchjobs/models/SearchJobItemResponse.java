/*
 * Reply to creating a search job: getMetaData exposes the reply's meta data, and getData ignores
 * the headers and returns the single created job held in result.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class SearchJobItemResponse implements IResponse<SearchJob> {

    public String href;

    public MetaData metaData;
    public SearchJob result;
    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public SearchJob getData(Map<String, List<String>> headers) {
        return result;
    }
}
