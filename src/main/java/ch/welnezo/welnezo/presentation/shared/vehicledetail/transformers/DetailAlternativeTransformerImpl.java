/*
 * Turns similar vehicles into a localized section header followed by one row per vehicle, and each
 * row carries its index in the input. The header is added only when there is at least one vehicle.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/** The similar vehicles under their title, each with its place in the list; empty without any. */
public class DetailAlternativeTransformerImpl implements DetailAlternativeTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailAlternativeTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public List<VehicleDetailUiModel.Item> transform(List<AlternativeVehicle> alternatives) {
        List<VehicleDetailUiModel.Item> items = new ArrayList<>();
        // Null and empty input both give an empty list, so no header shows when there are no
        // vehicles.
        if (alternatives == null || alternatives.isEmpty()) {
            return items;
        }
        items.add(new DetailAlternativeHeaderUiModel(localizationService.localize("detail.sectiontitle.similarvehicles")));
        // Three alternatives, for example, give four items: the header, then rows with indices 0,
        // 1 and 2.
        for (int i = 0; i < alternatives.size(); i++) {
            items.add(new DetailAlternativeUiModel(alternatives.get(i), i));
        }
        return items;
    }
}
