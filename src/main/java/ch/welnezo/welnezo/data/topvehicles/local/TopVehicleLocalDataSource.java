/*
 * Contract for a synchronous store of top-vehicle lists keyed by ScreenType, with one read and one
 * write.
 */
package ch.welnezo.welnezo.data.topvehicles.local;

import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;

import java.util.List;

public interface TopVehicleLocalDataSource {
    List<TopVehicle> getTopVehicles(ScreenType screenType);

    void storeTopVehicles(ScreenType screenType, List<TopVehicle> topVehicles);
}
