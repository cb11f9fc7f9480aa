package ch.welnezo.welnezo.shared.models;

import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;
import java.util.Map;

/**
 * Vehicles matching the insertion search, with the make/model question that narrows them down.
 */
public class EurotaxResponse implements IResponse<EurotaxResponse> {

    public MetaData metaData;
    public Result result;

    public static class Result {
        public List<EurotaxVehicle> vehicles;
        public Question makeModelFilterValue;
    }

    /**
     * One question: options map a property value to its translated label.
     */
    public static class Question {
        public String propName;
        public String text;
        public Map<String, String> options;
    }

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public EurotaxResponse getData(Map<String, List<String>> headers) {
        return this;
    }
}
