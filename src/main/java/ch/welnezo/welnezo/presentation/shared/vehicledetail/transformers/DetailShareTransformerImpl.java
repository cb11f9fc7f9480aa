/*
 * Implements both share builds. One is a buttons row that holds the given options map under a
 * localized title. The other is a share-sheet model whose subject is the vehicle's full type name
 * and whose text adds a link built from a localized URL template.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareAndroidUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.Map;
import javax.inject.Inject;

/** The share buttons for the options the backend gives, and what the share sheet sends: the vehicle's title and its link. */
public class DetailShareTransformerImpl implements DetailShareTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailShareTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public VehicleDetailUiModel.Item transform(Map<String, SharingOption> sharingOptions) {
        // Null or empty options give no row. VehicleDetailTransformerImpl checks this too before
        // calling, so this guard covers any other caller.
        if (sharingOptions == null || sharingOptions.isEmpty()) {
            return null;
        }
        return new DetailShareButtonsUiModel(localizationService.localize("general.label.share"), sharingOptions);
    }

    @Override
    public DetailShareAndroidUiModel transformShareAndroidUiModel(Vehicle vehicle) {
        // Every literal {0} in the template is replaced by the id. For example, a template ending
        // in /{0} with id 42 gives a URL ending in /42.
        String url = localizationService.localize("share.url").replace("{0}", String.valueOf(vehicle.id));
        // The full type name appears twice: as the subject, and as the first line of the text
        // above the URL.
        return new DetailShareAndroidUiModel(vehicle.typeNameFull, vehicle.typeNameFull + "\n" + url);
    }
}
