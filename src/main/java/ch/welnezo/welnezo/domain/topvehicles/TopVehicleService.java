package ch.welnezo.welnezo.domain.topvehicles;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * The top vehicles of each screen: fetched for a search, then offered to the screen's list.
 */
public interface TopVehicleService {
    Completable fetchTopVehicle(ScreenType screenType, String queryString);

    Flowable<List<TopVehicle>> getTopVehicle(ScreenType screenType);

    Single<TopVehicle> getTopVehicle(int vehicleId);

    void release(ScreenType screenType);
}
