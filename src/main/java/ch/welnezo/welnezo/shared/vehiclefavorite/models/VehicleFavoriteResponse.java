/*
 * Holds one page of favorite vehicles from the API, with its paging counters, a query string, a
 * modification date, a link and metadata, and acts as its own payload through IResponse.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class VehicleFavoriteResponse implements IResponse<VehicleFavoriteResponse> {

    public int skip;
    public int take;
    public int count;
    public int total;
    public List<VehicleFavorite> results;

    public String normalizedQuery;

    public Date lastModified;

    public String href;

    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }


    @Override
    public VehicleFavoriteResponse getData(Map<String, List<String>> headers) {
        return this;
    }
}
