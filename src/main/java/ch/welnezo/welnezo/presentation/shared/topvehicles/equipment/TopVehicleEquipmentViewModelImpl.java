/*
 * Supplies the equipment screen of one top vehicle, identified by the id given at construction.
 * onResume loads that vehicle through TopVehicleService and reports a screen view with vehicle
 * attributes built by GtmDataBuilder. getEquipment loads the same vehicle again and wraps it in an
 * EquipmentViewModel for display. Screenshots and the action bar title use the same screen
 * resource and the localization service.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.equipment;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import rx.Observable;

public class TopVehicleEquipmentViewModelImpl extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final int mVehicleId;
    private final TopVehicleService topVehicleService;
    private final ITrackingService trackingService;
    private final ILocalizationService localizationService;
    private final MasterDataUsecase masterDataUsecase;

    public TopVehicleEquipmentViewModelImpl(TopVehicleService topVehicleService,
                                            int vehicleId,
                                            ILocalizationService localizationService,
                                            ITrackingService trackingService,
                                            MasterDataUsecase masterDataUsecase) {
        super(localizationService);
        this.trackingService = trackingService;
        this.topVehicleService = topVehicleService;
        this.localizationService = localizationService;
        this.masterDataUsecase = masterDataUsecase;
        this.mVehicleId = vehicleId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a new load and tracking call on the io scheduler; the subscription
        // is handed to addDisposable rather than kept here.
        addDisposable(topVehicleService.getTopVehicle(mVehicleId)
                .subscribeOn(Schedulers.io())
                .subscribe(vehicle -> {
                    // Base attributes are added before the advanced ones, which also draw on
                    // masterDataUsecase.
                    Map<String, Object> baseAttributes = new GtmDataBuilder()
                            .baseVehicleAttributes(vehicle)
                            .advancedVehicleAttributes(vehicle, masterDataUsecase)
                            .create();

                    trackingService.trackScreen(R.string.screen_equipment, baseAttributes);
                })
        );
    }

    @Override
    public void onScreenshotTaken(String s) {
        // Only the screen name is reported; the screenshot string argument is not used.
        trackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // The blocking load sits inside fromCallable, so it runs only when a subscriber
        // subscribes, on the thread that RxUtil.IOTransformer selects, and each subscription
        // fetches the vehicle anew.
        return Observable.fromCallable(() -> topVehicleService.getTopVehicle(mVehicleId).blockingGet())
                .map(vehicle -> new EquipmentViewModel(vehicle, localizationService))
                .compose(new RxUtil.IOTransformer<>());
    }

    @Override
    public String textOfActionBarTitle() {
        // The title comes from the localization key, so it follows the current language.
        return localizationService.localize("vehicle.properties.equipment");
    }
}
