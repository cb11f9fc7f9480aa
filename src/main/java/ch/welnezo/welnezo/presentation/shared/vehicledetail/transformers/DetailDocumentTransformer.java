package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.List;

/** Builds the documents of a vehicle (empty without any). */
public interface DetailDocumentTransformer {
    List<DetailDocumentUiModel> transform(Vehicle vehicle);
}
