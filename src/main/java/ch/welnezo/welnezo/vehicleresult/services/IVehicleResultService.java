/*
 * Declares paged vehicle results from IPagingService, plus the current search's query string,
 * lookup of a parameter value by name, the available sort options and a sort setter.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;

public interface IVehicleResultService extends IPagingService<Vehicle> {
    /**
     * Returns the query string of the current vehicle search.
     */
    String getQueryString();

    String getParameterValue(String parameter);

    List<Option> getSortOptions();

    void setSortBy(String sortBy);
}
