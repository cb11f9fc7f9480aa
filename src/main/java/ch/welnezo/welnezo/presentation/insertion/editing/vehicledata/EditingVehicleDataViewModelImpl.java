/*
 * Backs the vehicle-data page: getData loads the stored vehicle, and the transformer turns it into
 * the page model. The setters change one row in place and answer it when subscribed, and commit
 * writes all rows back. Saving reloads the vehicle in the current language, lets the transformer
 * apply the rows, saves it and rebuilds the model from the saved vehicle; failures are mapped by
 * the transformer. The seat setter stores an error on its row, the warranty setter fails instead,
 * and commit refuses to save while any row has an error.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingWarrantyErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditingVehicleDataViewModelImpl extends BaseViewModel implements EditingVehicleDataViewModel {
    /**
     * Seat counts above 99 get an error, and 99 itself is accepted.
     */
    private static final int MAX_SEATS = 99;

    private final EditListingService mEditListingService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;
    private final EditingVehicleDataTransformer mTransformer;

    public EditingVehicleDataViewModelImpl(EditListingService editListingService, IMasterDataService masterDataService,
                                           ILocalizationService localizationService, EditingVehicleDataTransformer transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingVehicleDataUiModel> getData(int vehicleId) {
        // No change is applied. commit also uses this when nothing changed, so the caller still
        // gets a model.
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()).map(mTransformer::transform);
    }

    @Override
    public Single<Boolean> checkChanged(List<EditingVehicleDataUiModel.Item> items) {
        return Single.fromCallable(() -> isChanged(items));
    }

    @Override
    public Single<EditingVehicleDataUiModel> commit(int vehicleId, List<EditingVehicleDataUiModel.Item> items) {
        // With no changed row it reloads instead of saving, and it answers a model, not an empty
        // result.
        if (!isChanged(items)) {
            return getData(vehicleId);
        }
        for (EditingVehicleDataUiModel.Item item : items) {
            // The first row with an error stops the save before any service call. Because the
            // change check runs first, an unchanged page with errors still loads normally.
            if (item.isError()) {
                return Single.error(new EditingVehicleErrorUiModel(localize("mylistings.formErrorTitle")));
            }
        }
        // The language is read once, so loading and saving use the same one.
        final String language = mLocalizationService.getCurrentIsoLanguage();
        // The error mapping receives only the exception, not the rows.
        return mEditListingService.getVehicle(vehicleId, language)
                .map(vehicle -> mTransformer.apply(vehicle, items))
                .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, language))
                .map(mTransformer::transform)
                .onErrorResumeNext(e -> Single.error(mTransformer.transform(e)));
    }

    @Override
    public Single<EditingVehicleDataUiModel> saveChanges(int vehicleId, List<EditingVehicleDataUiModel.Item> items) {
        // Same path as commit, including the unchanged and error checks.
        return commit(vehicleId, items);
    }

    @Override
    public Single<VehicleAttribute> setIntegerValue(VehicleAttribute.IntegerItem item, int value) {
        // Runs on subscription, so the row is not touched until the Single is subscribed.
        return Single.fromCallable(() -> {
            item.setValue(value);
            // Only the SEATS row is checked: 100 seats gets the error text and 99 clears it, and
            // every other row has its error cleared.
            item.error = item.param == EditingVehicleDataItem.SEATS && value > MAX_SEATS
                    ? localize("insertion.formErrorSeats") : null;
            return item;
        });
    }

    @Override
    public Single<VehicleAttribute> setDateLastInspection(VehicleAttribute.DateLastInspection item, int year, int month, int dayOfMonth) {
        return Single.fromCallable(() -> {
            // Year 0 clears both the date and its text.
            if (year == 0) {
                item.setValue(null, null);
            } else {
                final Calendar calendar = Calendar.getInstance();
                // clear removes the current time fields, so the date is midnight of the given day.
                // The month goes to Calendar unchanged, and Calendar counts January as 0.
                calendar.clear();
                calendar.set(year, month, dayOfMonth);
                item.setValue(calendar.getTime(), mTransformer.transformDate(calendar.getTime()));
            }
            return item;
        });
    }

    @Override
    public Single<VehicleAttribute> setWarranty(VehicleAttribute.Warranty item, WarrantyType warrantyType, int warrantyInMonths,
                                                int warrantyMaxKm, Date warrantyDate, String warrantyDescription) {
        return Single.fromCallable(() -> {
            // No warranty: all details are wiped and no check runs.
            if (warrantyType == WarrantyType.NoWarranty) {
                item.setWarranty(warrantyType, null, 0, 0, null, null);
                return item;
            }
            // Only these three types need a duration, and FromDate also needs a date.
            final boolean detailed = warrantyType == WarrantyType.FromDate || warrantyType == WarrantyType.FirstImmat
                    || warrantyType == WarrantyType.PickUp;
            final String dateError = warrantyType == WarrantyType.FromDate && warrantyDate == null
                    ? localize("insertion.warranty.formErrorDate") : null;
            // FirstImmat with 0 months fails with only the duration error, and FromDate with no
            // date and 0 months gets both errors.
            final String durationError = detailed && warrantyInMonths <= 0 ? localize("insertion.warranty.formErrorDuration") : null;
            if (dateError != null || durationError != null) {
                // Throwing inside fromCallable makes the Single fail with this error, and the row
                // is left unchanged.
                throw new EditingWarrantyErrorUiModel(dateError, durationError, null, null);
            }
            // Types other than NoWarranty and the three detailed ones pass with any values. The
            // row gets the raw values and the text from transformWarranty.
            item.setWarranty(warrantyType, warrantyDate, warrantyMaxKm, warrantyInMonths, warrantyDescription,
                    mTransformer.transformWarranty(warrantyType, warrantyInMonths, warrantyMaxKm, warrantyDate));
            return item;
        });
    }

    @Override
    public Single<VehicleAttribute> setSingleSelectionValue(VehicleAttribute.SingleSelectionItem item, Option option) {
        return Single.fromCallable(() -> {
            item.set(option);
            return item;
        });
    }

    @Override
    public List<IOptionViewModel> getAvailableOptions(EditingVehicleDataUiModel uiModel, EditingVehicleDataItem param) {
        final List<IOptionViewModel> result = new ArrayList<>();
        // A row without a parameter name has no options and gives an empty list; uiModel is not
        // read.
        final List<Option> options = param.parameterName == null ? null : mMasterDataService.getAvailableOptions(param.parameterName, "");
        if (options != null) {
            for (Option option : options) {
                result.add(new OptionViewModel(option, mLocalizationService));
            }
        }
        return result;
    }

    @Override
    public List<VehicleAttribute.WarrantyOption> getAvailableWarranties() {
        final List<VehicleAttribute.WarrantyOption> warranties = new ArrayList<>();
        // One option per enum constant, in declaration order and including NoWarranty; each label
        // key is built from the type's id.
        for (WarrantyType type : WarrantyType.values()) {
            warranties.add(new VehicleAttribute.WarrantyOption(type, localize("insertion.warranty.type." + type.id)));
        }
        return warranties;
    }

    private static boolean isChanged(List<EditingVehicleDataUiModel.Item> items) {
        // Answers true as soon as one row reports a change; an empty list counts as unchanged.
        for (EditingVehicleDataUiModel.Item item : items) {
            if (item.isChanged()) {
                return true;
            }
        }
        return false;
    }
}
