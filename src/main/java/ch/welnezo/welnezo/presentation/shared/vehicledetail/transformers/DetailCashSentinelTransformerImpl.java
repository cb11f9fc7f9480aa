/*
 * Produces the safe-payment row for the detail list when the vehicle's showCashSentinel flag is
 * set, and null otherwise. Both texts are looked up by fixed keys on each call, so the row always
 * reflects the current localization.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import javax.inject.Inject;

/** The safe-payment offer, only for vehicles that show it. */
public class DetailCashSentinelTransformerImpl implements DetailCashSentinelTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailCashSentinelTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public VehicleDetailUiModel.Item transform(Vehicle vehicle) {
        // Null means there is no row. VehicleDetailTransformerImpl.show drops it, so the section
        // is left out rather than shown empty.
        if (!vehicle.showCashSentinel) {
            return null;
        }
        return new DetailCashSentinelUiModel(localizationService.localize("detail.cashsentinelinfotitle"),
                localizationService.localize("detail.cashsentinelinfourltext"));
    }
}
