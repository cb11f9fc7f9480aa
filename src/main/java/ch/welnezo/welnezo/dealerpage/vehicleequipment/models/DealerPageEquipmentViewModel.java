/*
 * Supplies the equipment screen for one vehicle on a dealer page. It records screen views and
 * screenshots with the tracking service, gives a localized action bar title, and turns the vehicle
 * at a stored position into an equipment view model on demand. The position is fixed at
 * construction, so each instance serves a single vehicle.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;

import rx.Observable;

public class DealerPageEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final IDealerPageVehicleService mVehicleService;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    /**
     * Index handed to the vehicle service's get call; it never changes after construction.
     */
    private final int mPosition;

    public DealerPageEquipmentViewModel(IDealerPageVehicleService vehicleService, int position,
                                        ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mVehicleService = vehicleService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mPosition = position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked on every resume, after the base class has done its own resume
        // work.
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(String reason) {
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // Each vehicle the service emits is wrapped in a new EquipmentViewModel that shares this
        // localization service; this class caches nothing, so every call builds a fresh chain.
        return mVehicleService
                .get(mPosition)
                .flatMap(vehicle -> Observable.just(new EquipmentViewModel(vehicle, mLocalizationService)));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
