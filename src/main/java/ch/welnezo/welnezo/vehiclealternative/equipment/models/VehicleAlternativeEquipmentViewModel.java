/*
 * Backs the equipment screen for one vehicle alternative. It fetches the alternatives for a fixed
 * vehicle id and query string, takes the entry at a fixed position and wraps it as an equipment
 * view model. It also reports screen views and screenshots to tracking under the equipment screen
 * name.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import rx.Observable;

public class VehicleAlternativeEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final ITrackingService mTrackingService;
    private final IVehicleAlternativeService mAlternativeService;
    private final ILocalizationService mLocalizationService;
    private final int mPosition;
    private final int mVehicleId;
    private final String mQueryString;

    public VehicleAlternativeEquipmentViewModel(
            IVehicleAlternativeService alternativeService,
            int vehicleId,
            String queryString,
            int position,
            ILocalizationService localizationService,
            ITrackingService trackingService) {

        super(localizationService);

        this.mTrackingService = trackingService;
        this.mAlternativeService = alternativeService;
        this.mLocalizationService = localizationService;
        this.mPosition = position;
        this.mVehicleId = vehicleId;
        this.mQueryString = queryString;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(String title) {
        // The title argument is ignored; screenshots are reported under the same screen name that
        // onResume tracks.
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // Each getEquipment call asks the service again. The position must index into the returned
        // responses: position 3 needs at least four entries. Otherwise get throws inside map, and
        // the Observable delivers that as an error.
        return mAlternativeService.getAlternatives(mVehicleId, mQueryString)
                .map(searchResponses -> (IEquipmentViewModel)new EquipmentViewModel(searchResponses.get(mPosition), mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
