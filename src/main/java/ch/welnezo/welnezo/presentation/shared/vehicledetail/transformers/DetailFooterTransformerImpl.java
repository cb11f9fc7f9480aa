/*
 * Builds the closing row from the vehicle id and a localized report-abuse text. It returns a new
 * row for every vehicle, so the footer is never left out of the detail.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import javax.inject.Inject;

/** The vehicle number and the report-abuse link. */
public class DetailFooterTransformerImpl implements DetailFooterTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailFooterTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public VehicleDetailUiModel.Item transform(Vehicle vehicle, Leasing leasing) {
        // The leasing argument is not read. The id follows a fixed prefix, so vehicle 42 reads "ID
        // 42".
        return new DetailFooterUiModel("ID " + vehicle.id, localizationService.localize("detail.reportAbuse.text"));
    }
}
