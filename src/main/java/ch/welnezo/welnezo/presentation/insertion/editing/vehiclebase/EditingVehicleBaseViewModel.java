/*
 * Declares the data operations the vehicle-base editing page uses: loading the model by one or two
 * ids, committing it and checking it for unsaved changes, image changes, and field setters. The
 * Single-returning image operations return a model that the view holder binds again; the setters
 * change the given model in place, and the holder then refreshes the matching field.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface EditingVehicleBaseViewModel extends IBaseViewModel {

    Single<EditingVehicleBaseUiModel> getVehicleUiModel(int dealerVehicleIdl);

    Single<EditingVehicleBaseUiModel> getVehicleUiModel(int dealerVehicleIdl, int typeId);

    /**
     * The holder binds any model this emits; an empty result completes its commit without binding
     * again.
     */
    Maybe<EditingVehicleBaseUiModel> commit(EditingVehicleBaseUiModel uiModel);

    Single<Boolean> checkChanges(EditingVehicleBaseUiModel uiModel);

    Single<EditingVehicleBaseUiModel> deleteImage(EditingVehicleBaseUiModel uiModel, int position);

    Single<EditingVehicleBaseUiModel> makeMainImage(EditingVehicleBaseUiModel uiModel, int position);

    Single<EditingVehicleBaseUiModel> saveImages(EditingVehicleBaseUiModel uiModel, List<String> images);

    /**
     * The holder uses the labels as dialog rows and compares each option's string value with the
     * current colour.
     */
    List<IOptionViewModel> getAvailableColorOptions(EditingVehicleBaseUiModel uiModel);

    void setKm(EditingVehicleBaseUiModel uiModel, int value);

    void setPrice(EditingVehicleBaseUiModel uiModel, int value);

    void setColor(EditingVehicleBaseUiModel uiModel, IOptionViewModel value);
}
