/*
 * A page of vehicles. total and results are filled separately, so getTotal is not derived from the
 * list size, and get returns the list as received, which can be null.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import java.util.List;

/**
 * A page of vehicles.
 */
public class VehicleResponse implements IPagingModel {
    public MetaData metaData;
    public int total;
    public List<Vehicle> results;

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public List<Vehicle> get() {
        return results;
    }
}
