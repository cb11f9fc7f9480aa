/*
 * Keeps one BehaviorProcessor per screen type, created lazily and seeded from the repository's
 * stored list, so a subscriber gets the current list at once. Fetching stores the result and
 * pushes it to that screen's processor, and release stores and pushes an empty list. A lookup by
 * vehicle id reads the repository's stored lists, not the processors.
 */
package ch.welnezo.welnezo.domain.topvehicles;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The top vehicles of each screen: fetched for a search, then offered to the screen's list.
 */
public class TopVehicleServiceImpl implements TopVehicleService {
    private final TopVehicleRepository mRepository;
    private final Map<ScreenType, BehaviorProcessor<List<TopVehicle>>> mTopVehicles = new EnumMap<>(ScreenType.class);

    public TopVehicleServiceImpl(TopVehicleRepository repository) {
        mRepository = repository;
    }

    /**
     * Synchronized so that two threads cannot create competing processors for the same screen; the
     * repository is read only when the processor is first created.
     */
    private synchronized BehaviorProcessor<List<TopVehicle>> processor(ScreenType screenType) {
        BehaviorProcessor<List<TopVehicle>> processor = mTopVehicles.get(screenType);
        if (processor == null) {
            processor = BehaviorProcessor.createDefault(mRepository.getTopVehicles(screenType));
            mTopVehicles.put(screenType, processor);
        }
        return processor;
    }

    @Override
    public Completable fetchTopVehicle(ScreenType screenType, String queryString) {
        return mRepository.fetchTopVehicles(queryString)
                .doOnSuccess(list -> {
                    mRepository.storeTopVehicles(screenType, list);
                    // Stored before it is emitted, so a processor created later is seeded from the
                    // repository after this write.
                    processor(screenType).onNext(list);
                })
                .ignoreElement();
    }

    @Override
    public Flowable<List<TopVehicle>> getTopVehicle(ScreenType screenType) {
        return processor(screenType);
    }

    @Override
    public Single<TopVehicle> getTopVehicle(int vehicleId) {
        return Single.fromCallable(() -> {
            // Searches the screens in enum order, STANDARD before SERP, and returns the first
            // match; if none matches, the Single fails with IllegalArgumentException.
            for (ScreenType screenType : ScreenType.values()) {
                for (TopVehicle vehicle : mRepository.getTopVehicles(screenType)) {
                    if (vehicle.id == vehicleId) return vehicle;
                }
            }
            throw new IllegalArgumentException("no top vehicle " + vehicleId);
        });
    }

    @Override
    public void release(ScreenType screenType) {
        mRepository.storeTopVehicles(screenType, new ArrayList<>());
        processor(screenType).onNext(new ArrayList<>());
    }
}
