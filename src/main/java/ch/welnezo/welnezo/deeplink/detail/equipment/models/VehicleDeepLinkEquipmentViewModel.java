package ch.welnezo.welnezo.deeplink.detail.equipment.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;

import rx.Observable;

/** Equipment of the linked vehicle. */
public class VehicleDeepLinkEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final IVehicleDeepLinkDetailService mService;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final int mVehicleId;

    public VehicleDeepLinkEquipmentViewModel(IVehicleDeepLinkDetailService service, int vehicleId,
                                             ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mService = service;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mVehicleId = vehicleId;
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
        return mService.getVehicle(mVehicleId)
                .map(vehicle -> (IEquipmentViewModel) new EquipmentViewModel(vehicle, mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
