package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * The vehicle-data page (condition, interior colour, seats, new price, last inspection, warranty).
 * The setters change the given row and answer it; the page is saved by commit/saveChanges.
 */
public interface EditingVehicleDataViewModel extends IBaseViewModel {

    Single<EditingVehicleDataUiModel> getData(int vehicleId);

    Single<Boolean> checkChanged(List<EditingVehicleDataUiModel.Item> items);

    Single<EditingVehicleDataUiModel> commit(int vehicleId, List<EditingVehicleDataUiModel.Item> items);

    Single<EditingVehicleDataUiModel> saveChanges(int vehicleId, List<EditingVehicleDataUiModel.Item> items);

    Single<VehicleAttribute> setIntegerValue(VehicleAttribute.IntegerItem item, int value);

    /** year 0 clears the date. */
    Single<VehicleAttribute> setDateLastInspection(VehicleAttribute.DateLastInspection item, int year, int month, int dayOfMonth);

    /** Fails with EditingWarrantyErrorUiModel when a detail the type needs is missing. */
    Single<VehicleAttribute> setWarranty(VehicleAttribute.Warranty item, WarrantyType warrantyType, int warrantyInMonths,
                                         int warrantyMaxKm, Date warrantyDate, String warrantyDescription);

    Single<VehicleAttribute> setSingleSelectionValue(VehicleAttribute.SingleSelectionItem item, Option option);

    List<IOptionViewModel> getAvailableOptions(EditingVehicleDataUiModel uiModel, EditingVehicleDataItem param);

    List<VehicleAttribute.WarrantyOption> getAvailableWarranties();
}
