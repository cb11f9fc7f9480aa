/*
 * Paged list reply for fetching and extending search jobs. getData ignores the headers and returns
 * this object itself, so callers keep results together with lastModified, which the store saves
 * for later conditional fetches.
 */
package ch.welnezo.welnezo.shared.pushnotification.searchjobs.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SearchJobResponse implements IResponse<SearchJobResponse> {
    public String href;
    public int skip;
    public int take;
    public int count;
    public int total;
    public List<SearchJob> results;
    public Date lastModified;
    public MetaData metaData;
    public String normalizedQuery;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public SearchJobResponse getData(Map<String, List<String>> headers) {
        return this;
    }
}
