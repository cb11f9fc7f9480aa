/*
 * Drives the base page of the listing editor: it loads the stored vehicle through
 * EditListingService, and the transformer turns it into the page model. The setters edit km, price
 * and colour in that model, and commit writes them back. Commit and the three image operations all
 * go through save, which reloads the vehicle, applies one change function, saves it and answers a
 * model rebuilt from the saved vehicle. The image operations apply only their path change, so
 * pending km, price or colour edits of the passed model are not in the model they answer. Failures
 * become the transformer's localized error, which carries the passed model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers.EditingVehicleBaseTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Image;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The base page: km, price, colour and the images of the listing, saved through EditListingService.
 */
public class EditingVehicleBaseViewModelImpl extends BaseViewModel implements EditingVehicleBaseViewModel {
    private final EditListingService mEditListingService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;
    /**
     * Shared by loading, commit and save: it builds page models, copies edits back and maps
     * errors.
     */
    private final EditingVehicleBaseTransformerImpl mTransformer;

    public EditingVehicleBaseViewModelImpl(EditListingService editListingService, IMasterDataService masterDataService,
                                           ILocalizationService localizationService, EditingVehicleBaseTransformerImpl transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingVehicleBaseUiModel> getVehicleUiModel(int dealerVehicleIdl) {
        // Reads the vehicle in the current UI language and builds the page model; no change
        // function is applied.
        return mEditListingService.getVehicle(dealerVehicleIdl, mLocalizationService.getCurrentIsoLanguage()).map(mTransformer::transform);
    }

    @Override
    public Single<EditingVehicleBaseUiModel> getVehicleUiModel(int dealerVehicleIdl, int typeId) {
        // typeId is ignored, so every type loads the same way.
        return getVehicleUiModel(dealerVehicleIdl);
    }

    @Override
    public Maybe<EditingVehicleBaseUiModel> commit(EditingVehicleBaseUiModel uiModel) {
        // Nothing differs from the loaded values, so it completes empty without calling the
        // service; for example, km set back to its original value counts as unchanged.
        if (!isChanged(uiModel)) {
            return Maybe.empty();
        }
        // Only price and km errors block the save, and colour has no check. The error carries the
        // model so the page can redisplay it with its error texts.
        if (uiModel.price.isError() || uiModel.km.isError()) {
            return Maybe.error(new EditingVehicleBaseErrorUiModel(localize("mylistings.formErrorTitle"), uiModel));
        }
        // apply copies only km, price and colour into the freshly loaded vehicle, so all other
        // fields come from the stored copy.
        return save(uiModel, vehicle -> mTransformer.apply(vehicle, uiModel)).toMaybe();
    }

    @Override
    public Single<Boolean> checkChanges(EditingVehicleBaseUiModel uiModel) {
        // Evaluated lazily on subscription; it answers true when any of km, price or colour
        // differs from its loaded value.
        return Single.fromCallable(() -> isChanged(uiModel));
    }

    @Override
    public Single<EditingVehicleBaseUiModel> deleteImage(EditingVehicleBaseUiModel uiModel, int position) {
        return save(uiModel, vehicle -> {
            // A position at or past the end is ignored, but the vehicle is still saved and a new
            // model is answered.
            if (paths(vehicle).size() > position) {
                paths(vehicle).remove(position);
            }
            return vehicle;
        });
    }

    @Override
    public Single<EditingVehicleBaseUiModel> makeMainImage(EditingVehicleBaseUiModel uiModel, int position) {
        return save(uiModel, vehicle -> {
            if (paths(vehicle).size() > position) {
                // Moves the image to the front: paths [a, b, c] with position 2 become [c, a, b],
                // and position 0 leaves the order unchanged.
                paths(vehicle).add(0, paths(vehicle).remove(position));
            }
            return vehicle;
        });
    }

    @Override
    public Single<EditingVehicleBaseUiModel> saveImages(EditingVehicleBaseUiModel uiModel, List<String> images) {
        return save(uiModel, vehicle -> {
            // Appends without checking MAX_IMAGES or duplicates; the limit shows only in
            // canAddImages of the answered model.
            paths(vehicle).addAll(images);
            return vehicle;
        });
    }

    @Override
    public List<IOptionViewModel> getAvailableColorOptions(EditingVehicleBaseUiModel uiModel) {
        final List<IOptionViewModel> result = new ArrayList<>();
        // Lists the colour options from master data. A null answer gives an empty list, and the
        // passed model is not read.
        final List<Option> options = mMasterDataService.getAvailableOptions(EditingVehicleBaseTransformerImpl.COLOR_PARAMETER, "");
        if (options != null) {
            for (Option option : options) {
                result.add(new OptionViewModel(option, mLocalizationService));
            }
        }
        return result;
    }

    @Override
    public void setKm(EditingVehicleBaseUiModel uiModel, int value) {
        uiModel.km.value = value;
        // The text comes from number, so 0 shows as an empty field; unlike price, km gets no
        // validation.
        uiModel.km.formattedValue = mTransformer.number(value).formattedValue;
    }

    @Override
    public void setPrice(EditingVehicleBaseUiModel uiModel, int value) {
        uiModel.price.value = value;
        uiModel.price.formattedValue = mTransformer.number(value).formattedValue;
        // Revalidated on every change so that commit's error check sees the current price: a value
        // of 0 or below sets the error text, and any positive value clears it.
        mTransformer.validatePrice(uiModel.price);
    }

    @Override
    public void setColor(EditingVehicleBaseUiModel uiModel, IOptionViewModel value) {
        // The option's string value must parse as an int; otherwise parseInt throws
        // NumberFormatException to the caller.
        uiModel.bodyColor.value = Integer.parseInt(value.getStringValue());
        uiModel.bodyColor.formattedValue = value.getLabel();
    }

    private boolean isChanged(EditingVehicleBaseUiModel uiModel) {
        // Compares with the loaded values only, so image changes are not part of this check.
        return uiModel.km.isChanged() || uiModel.price.isChanged() || uiModel.bodyColor.isChanged();
    }

    private static List<String> paths(EditingVehicle vehicle) {
        // Creates any missing image containers so the change functions can edit the list in place;
        // the returned list belongs to the vehicle, so edits to it reach saveVehicle.
        if (vehicle.images == null) {
            vehicle.images = new Image();
        }
        if (vehicle.images.relativePaths == null) {
            vehicle.images.relativePaths = new ArrayList<>();
        }
        return vehicle.images.relativePaths;
    }

    /** Applies the change to the stored vehicle, saves it and answers the saved vehicle's model. */
    private Single<EditingVehicleBaseUiModel> save(EditingVehicleBaseUiModel uiModel, io.reactivex.functions.Function<EditingVehicle, EditingVehicle> change) {
        // The language is read once, so loading and saving use the same one.
        final String language = mLocalizationService.getCurrentIsoLanguage();
        // Reloads by uiModel.vehicleId rather than trusting the model, applies the change, saves,
        // and rebuilds the model from what saveVehicle answers. Any error in the chain, including
        // one thrown by change, becomes the transformer's error with the passed model.
        return mEditListingService.getVehicle(uiModel.vehicleId, language)
                .map(change)
                .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, language))
                .map(mTransformer::transform)
                .onErrorResumeNext(e -> Single.error(mTransformer.transform(e, uiModel)));
    }
}
