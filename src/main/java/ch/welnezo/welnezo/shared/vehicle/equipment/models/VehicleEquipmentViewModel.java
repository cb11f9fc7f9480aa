/*
 * Turns a stream of vehicles into equipment view models and gives the screen its localized title.
 * The equipment screen name is sent to tracking on each resume and on each screenshot.
 */
package ch.welnezo.welnezo.shared.vehicle.equipment.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

/** Equipment of one vehicle, read from the screen's own source (favourites, a deep link, a search result). */
public class VehicleEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    /**
     * Each vehicle this emits becomes one equipment view model in getEquipment.
     */
    private final Observable<Vehicle> mVehicle;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public VehicleEquipmentViewModel(Observable<Vehicle> vehicle, ILocalizationService localizationService,
                                     ITrackingService trackingService) {
        super(localizationService);
        mVehicle = vehicle;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume on every return to the screen, so repeated visits are tracked
        // each time.
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    @Override
    public void onScreenshotTaken(String path) {
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // The cast lets the stream be typed by the interface. A vehicle whose equipment is null
        // still maps, to a view model over an empty Equipment.
        return mVehicle.map(vehicle -> (IEquipmentViewModel) new EquipmentViewModel(vehicle, mLocalizationService));
    }

    @Override
    public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
