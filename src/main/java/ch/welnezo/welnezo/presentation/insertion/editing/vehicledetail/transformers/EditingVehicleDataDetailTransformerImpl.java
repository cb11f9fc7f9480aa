/*
 * Builds the details page from the vehicle's property and extra flags and writes row states back
 * by id. transform lists every property before any extra, each seeded with its flag's checked
 * state. apply searches the list that matches each row's class. Failures become a localized error
 * model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleExtra;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleProperty;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

import java.util.ArrayList;
import java.util.List;

public class EditingVehicleDataDetailTransformerImpl implements EditingVehicleDataDetailTransformer {
    private final ILocalizationService mLocalizationService;

    public EditingVehicleDataDetailTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditingVehicleDataDetailUiModel transform(EditingVehicle vehicle) {
        final List<EditingVehicleDataDetailUiModel.Item> items = new ArrayList<>();
        // A null list adds no rows; it does not fail.
        if (vehicle.properties != null) {
            for (EditingVehicle.Flag flag : vehicle.properties) {
                items.add(new VehicleProperty(flag.id, flag.text, flag.checked));
            }
        }
        if (vehicle.extras != null) {
            for (EditingVehicle.Flag flag : vehicle.extras) {
                items.add(new VehicleExtra(flag.id, flag.text, flag.checked));
            }
        }
        return new EditingVehicleDataDetailUiModel(vehicle.id, mLocalizationService.localize("insertion.vehicleDetails.title"), items);
    }

    @Override
    public EditingVehicle apply(EditingVehicle vehicle, List<EditingVehicleDataDetailUiModel.Item> items) {
        for (EditingVehicleDataDetailUiModel.Item item : items) {
            if (item instanceof EditingVehicleDataDetailUiModel.Checkable) {
                final EditingVehicleDataDetailUiModel.Checkable row = (EditingVehicleDataDetailUiModel.Checkable) item;
                // Any Checkable that is not a VehicleProperty is matched against extras. Ids are
                // matched within one list only, so a property and an extra may share an id.
                final List<EditingVehicle.Flag> flags = item instanceof VehicleProperty ? vehicle.properties : vehicle.extras;
                if (flags != null) {
                    for (EditingVehicle.Flag flag : flags) {
                        // Every flag with a matching id is updated. A row with no matching flag
                        // changes nothing.
                        if (flag.id == row.id) {
                            flag.checked = row.isChecked;
                        }
                    }
                }
            }
        }
        return vehicle;
    }

    @Override
    public Throwable transform(Throwable throwable) {
        // Unlike the vehicle-data transformer, an error that is already a page error is wrapped
        // again. ApiError -1 gives the no-internet text, -2 gives not-available, and anything
        // else, such as 500, gives the generic text.
        final int code = throwable instanceof ApiError ? ((ApiError) throwable).metaData.httpStatusCode : 0;
        return new EditingVehicleErrorUiModel(mLocalizationService.localize(code == -1 ? "hud.statustext.nointernet"
                : code == -2 ? "hud.statustext.notavailable" : "hud.statustext.otherfailure"));
    }
}
