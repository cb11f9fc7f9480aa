/*
 * Fetches top vehicles for a query string and keeps a stored list per screen type, which is read
 * and written synchronously.
 */
package ch.welnezo.welnezo.domain.topvehicles;

import java.util.List;

import io.reactivex.Single;

public interface TopVehicleRepository {
    Single<List<TopVehicle>> fetchTopVehicles(String queryString);

    List<TopVehicle> getTopVehicles(ScreenType screenType);

    void storeTopVehicles(ScreenType screenType, List<TopVehicle> topVehicles);
}
