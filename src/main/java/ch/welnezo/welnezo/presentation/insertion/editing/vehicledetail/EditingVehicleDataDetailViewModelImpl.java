/*
 * Serves the details page through EditListingService. getData loads the vehicle in the current ISO
 * language and maps it to rows. The toggle methods change row objects in place. saveChanges loads
 * the vehicle again, writes every row's state onto it, saves it, and maps the saved vehicle back.
 * Any failure in that chain becomes a page error. Change detection checks whether any Checkable
 * row's state differs from its loaded one.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleExtra;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.VehicleProperty;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

public class EditingVehicleDataDetailViewModelImpl extends BaseViewModel implements EditingVehicleDataDetailViewModel {
    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingVehicleDataDetailTransformer mTransformer;

    public EditingVehicleDataDetailViewModelImpl(EditListingService editListingService, ILocalizationService localizationService,
                                                 EditingVehicleDataDetailTransformer transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingVehicleDataDetailUiModel> getData(int vehicleId) {
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()).map(mTransformer::transform);
    }

    @Override
    public Single<Boolean> setVehicleProperty(VehicleProperty property, boolean isChecked) {
        // fromCallable runs the lambda on subscription, so the flag changes only once the Single
        // is subscribed.
        return Single.fromCallable(() -> {
            property.isChecked = isChecked;
            return true;
        });
    }

    @Override
    public Single<Boolean> setVehicleExtra(VehicleExtra extra, boolean isChecked) {
        return Single.fromCallable(() -> {
            extra.isChecked = isChecked;
            return true;
        });
    }

    @Override
    public Single<EditingVehicleDataDetailUiModel> saveChanges(int vehicleId, List<EditingVehicleDataDetailUiModel.Item> items) {
        if (!isChanged(items)) {
            // With no changes the vehicle is only reloaded. Errors from this path are not mapped
            // by the transformer, unlike the save path below.
            return getData(vehicleId);
        }
        final String language = mLocalizationService.getCurrentIsoLanguage();
        return mEditListingService.getVehicle(vehicleId, language)
                .map(vehicle -> mTransformer.apply(vehicle, items))
                .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, language))
                .map(mTransformer::transform)
                .onErrorResumeNext(e -> Single.error(mTransformer.transform(e)));
    }

    @Override
    public Single<Boolean> checkChanged(List<EditingVehicleDataDetailUiModel.Item> items) {
        // Evaluated on subscription, so it sees the row states at that moment.
        return Single.fromCallable(() -> isChanged(items));
    }

    private static boolean isChanged(List<EditingVehicleDataDetailUiModel.Item> items) {
        for (EditingVehicleDataDetailUiModel.Item item : items) {
            // Rows that are not Checkable are skipped and never count as changed.
            if (item instanceof EditingVehicleDataDetailUiModel.Checkable && ((EditingVehicleDataDetailUiModel.Checkable) item).isChanged()) {
                return true;
            }
        }
        return false;
    }
}
