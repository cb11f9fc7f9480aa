/*
 * Holds the reply to a request for a single vehicle: its metadata, link, normalized query and the
 * vehicle itself, exposed through the generic IResponse accessors.
 */
package ch.welnezo.welnezo.datamigrate.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;
import java.util.Map;

/**
 * Response model for a Get-Single-Vehicle request
 */
public class SingleVehicleResponse implements IResponse<Vehicle> {

    public MetaData metaData;

    public String href;

    public String normalizedQuery;

    public Vehicle result;

    @Override
    public MetaData getMetaData() {
        return this.metaData;
    }

    /**
     * Ignores the headers argument; the vehicle comes only from the result field.
     */
    @Override
    public Vehicle getData(Map<String, List<String>> headers) {
        return this.result;
    }
}
