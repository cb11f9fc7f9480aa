package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

/**
 * Result of the type certificate query: the number of matches, and the listing created when one matched.
 */
public class VehicleQueryResponse implements IResponse<VehicleQueryResponse.Result> {

    public MetaData metaData;
    public Result result;

    public static class Result {
        public int vehicleId;
        public int count;
    }

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public Result getData(Map<String, List<String>> headers) {
        return result;
    }
}
