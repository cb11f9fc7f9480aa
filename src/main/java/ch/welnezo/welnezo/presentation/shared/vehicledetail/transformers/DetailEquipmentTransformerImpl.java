/*
 * Builds a preview row of a vehicle's equipment. The list is cut to its first MAX_ITEMS entries,
 * and a flag tells the screen whether the show-all button has anything more to reveal.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/** Shows the first equipment entries (at most MAX_ITEMS); hasExtra tells that there are more or extras. */
public class DetailEquipmentTransformerImpl implements DetailEquipmentTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailEquipmentTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    /**
     * Changing this moves both the cut-off point and the size at which hasExtra turns true.
     */
    static final int MAX_ITEMS = 5;

    @Override
    public VehicleDetailUiModel.Item transform(Vehicle vehicle) {
        // A null equipment, a null list or an empty list each give no row. Past this check,
        // subList below always gets a non-empty list.
        if (vehicle.equipment == null || vehicle.equipment.equipments == null || vehicle.equipment.equipments.isEmpty()) {
            return null;
        }
        List<String> all = vehicle.equipment.equipments;
        // Extras alone set the flag even when the list fits. For example, 7 entries give 7 > 5, so
        // true; 3 entries plus one extra give true; 5 entries and no extras give false.
        boolean hasExtra = all.size() > MAX_ITEMS || (vehicle.equipment.extras != null && !vehicle.equipment.extras.isEmpty());
        // subList returns a view of the vehicle's list, so it is copied and the model does not
        // depend on that backing list.
        return new DetailEquipmentUiModel(localizationService.localize("vehicle.properties.equipment"),
                new ArrayList<>(all.subList(0, Math.min(MAX_ITEMS, all.size()))),
                localizationService.localize("detail.buttontitle.showallequipments"), hasExtra);
    }
}
