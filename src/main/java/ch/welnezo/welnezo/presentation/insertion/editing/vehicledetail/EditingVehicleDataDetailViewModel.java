/*
 * Declares the details page contract: load the rows, set a property's or an extra's check state,
 * save every row, and ask whether any row differs from its loaded state.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleExtra;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleProperty;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Single;

import java.util.List;

/**
 * The details page: toggles of the vehicle's properties and extras, saved together.
 */
public interface EditingVehicleDataDetailViewModel extends IBaseViewModel {

    Single<EditingVehicleDataDetailUiModel> getData(int vehicleId);

    /**
     * The implementation changes the row object itself and always answers true; nothing reaches
     * the server until saveChanges.
     */
    Single<Boolean> setVehicleProperty(VehicleProperty property, boolean isChecked);

    Single<Boolean> setVehicleExtra(VehicleExtra extra, boolean isChecked);

    Single<EditingVehicleDataDetailUiModel> saveChanges(int vehicleId, List<EditingVehicleDataDetailUiModel.Item> items);

    Single<Boolean> checkChanged(List<EditingVehicleDataDetailUiModel.Item> items);
}
