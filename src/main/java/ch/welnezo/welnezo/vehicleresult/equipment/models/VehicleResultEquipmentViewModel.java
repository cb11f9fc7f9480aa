package ch.welnezo.welnezo.vehicleresult.equipment.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import rx.Observable;

/** Equipment of the vehicle at one position of the search result. */
public class VehicleResultEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {
    private final IVehicleResultService mService;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final int mPosition;

    public VehicleResultEquipmentViewModel(IVehicleResultService service, int position,
                                           ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mService = service;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mPosition = position;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(String path) {
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        return mService.get(mPosition)
                .map(vehicle -> (IEquipmentViewModel) new EquipmentViewModel(vehicle, mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
