/*
 * Loads the description page model and saves edited teaser and comments. Saving fetches the
 * vehicle again in the current ISO language, copies the two texts onto it, saves it, and maps the
 * saved vehicle into a new page model. That new model's original texts match what was saved.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.transformers.EditingVehicleDescriptionTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.EditingVehicleDescriptionUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Single;

public class EditingVehicleDescriptionViewModelImpl extends BaseViewModel implements EditingVehicleDescriptionViewModel {
    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingVehicleDescriptionTransformerImpl mTransformer;

    public EditingVehicleDescriptionViewModelImpl(EditListingService editListingService, ILocalizationService localizationService,
                                                  EditingVehicleDescriptionTransformerImpl transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingVehicleDescriptionUiModel> getDescription(int vehicleId) {
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()).map(mTransformer::transform);
    }

    @Override
    public Single<EditingVehicleDescriptionUiModel> commit(EditingVehicleDescriptionUiModel uiModel) {
        // When nothing changed there is no fetch and no save, and the same model object is
        // emitted.
        if (!uiModel.isChanged()) {
            return Single.just(uiModel);
        }
        // The language is read once and used for both the fetch and the save.
        final String language = mLocalizationService.getCurrentIsoLanguage();
        // Every field other than teaser and comments comes from the freshly loaded vehicle, not
        // from the page model.
        return mEditListingService.getVehicle(uiModel.vehicleId, language)
                .map(vehicle -> mTransformer.apply(vehicle, uiModel))
                .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, language))
                .map(mTransformer::transform);
    }

    @Override
    public Single<Boolean> checkChanges(EditingVehicleDescriptionUiModel uiModel) {
        // The answer is computed when commit's sibling is called, not when the Single is
        // subscribed.
        return Single.just(uiModel.isChanged());
    }
}
