/*
 * Resolves the empty-result title and message through the injected localization service, looking
 * up a fixed key on every call, so the text follows whatever that service returns at the time.
 */
package ch.welnezo.welnezo.vehicleresult.list.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class VehicleResultNoObjectViewModel implements IVehicleResultNoObjectViewModel {

    private final ILocalizationService mLocalizationService;

    public VehicleResultNoObjectViewModel(ILocalizationService localizationService) {
        this.mLocalizationService = localizationService;
    }

    @Override
    public String getTitle() {
        // The title is read from the subtitle key; no separate title key is used.
        return mLocalizationService.localize("list.noresult.subtitle");
    }

    @Override
    public String getMessage() {
        return mLocalizationService.localize("list.noresult.message");
    }
}
