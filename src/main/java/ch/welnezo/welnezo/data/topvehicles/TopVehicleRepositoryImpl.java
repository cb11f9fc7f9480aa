/*
 * Repository for top vehicles that splits the work between two sources. Fetches go to the remote
 * source and arrive as a Single. Reads and writes of the per-screen list go synchronously to the
 * local source. Nothing here links the two, so a caller that wants a fetched list kept must pass
 * it to storeTopVehicles itself.
 */
package ch.welnezo.welnezo.data.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;

import io.reactivex.Single;

import java.util.List;

public class TopVehicleRepositoryImpl implements TopVehicleRepository {
    private final TopVehicleLocalDataSource mLocal;
    private final TopVehicleRemoteDataSource mRemote;

    public TopVehicleRepositoryImpl(TopVehicleLocalDataSource local, TopVehicleRemoteDataSource remote) {
        mLocal = local;
        mRemote = remote;
    }

    @Override
    public Single<List<TopVehicle>> fetchTopVehicles(String queryString) {
        return mRemote.getTopVehicles(queryString);
    }

    @Override
    public List<TopVehicle> getTopVehicles(ScreenType screenType) {
        return mLocal.getTopVehicles(screenType);
    }

    @Override
    public void storeTopVehicles(ScreenType screenType, List<TopVehicle> topVehicles) {
        mLocal.storeTopVehicles(screenType, topVehicles);
    }
}
