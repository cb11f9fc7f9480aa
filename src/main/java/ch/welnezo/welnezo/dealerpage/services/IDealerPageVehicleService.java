/*
 * Paged vehicle source for one dealer account. Its filter query string also carries the sort and
 * can be replaced or re-sorted.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

public interface IDealerPageVehicleService extends IPagingService<Vehicle> {
    int getAccountId();

    String getFilter();

    List<Option> getSortOptions();

    String getFilterValue(String key);

    void filter(String query);

    void sort(String query);
}
