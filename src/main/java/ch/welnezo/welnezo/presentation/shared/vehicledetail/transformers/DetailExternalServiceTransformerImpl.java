/*
 * Gathers the insurance URL from the vehicle and the leasing URL from the separately passed
 * leasing into one links model. Each URL is paired with a localized title.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import javax.inject.Inject;

/** The insurance link when the vehicle has an insurance offer, the leasing link when a leasing comes with it; null when neither. */
public class DetailExternalServiceTransformerImpl implements DetailExternalServiceTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailExternalServiceTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public DetailExternalServiceUiModel transform(Vehicle vehicle, Leasing leasing) {
        // Either source may be absent. A null holder object and a null url both count as no link.
        String insuranceUrl = vehicle.insurance != null ? vehicle.insurance.url : null;
        String leasingUrl = leasing != null ? leasing.url : null;
        // With neither link there is no model. VehicleDetailTransformerImpl then shows no row, and
        // its four link fields end up null.
        if (insuranceUrl == null && leasingUrl == null) {
            return null;
        }
        // A title is set only beside its URL. So an insurance-only vehicle gets both leasing title
        // and leasing URL null, and a screen may test either field.
        return new DetailExternalServiceUiModel(
                insuranceUrl != null ? localizationService.localize("insurance.details.link.url") : null, insuranceUrl,
                leasingUrl != null ? localizationService.localize("vehicle.finance.calculate") : null, leasingUrl);
    }
}
