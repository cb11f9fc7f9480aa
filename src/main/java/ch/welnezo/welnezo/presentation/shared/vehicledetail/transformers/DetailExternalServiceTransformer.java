package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/** Builds the insurance and leasing links of a vehicle, or null without any. */
public interface DetailExternalServiceTransformer {
    DetailExternalServiceUiModel transform(Vehicle vehicle, Leasing leasing);
}
