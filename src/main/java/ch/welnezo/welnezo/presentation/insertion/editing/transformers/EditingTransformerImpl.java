/*
 * Supplies the listing editor's texts from localized keys: a tab title for each step id and the
 * confirm texts of the save-draft dialog. Errors are handed on to EditingApiErrorTransformer.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

/**
 * Page ids 0 to 7 take their tab title from the step keys below; errors go through the API error transformer.
 */
public class EditingTransformerImpl implements EditingTransformer {

    /**
     * The array index is the step id, so the key order decides which title each page id gets.
     * Adding a step means adding its key here.
     */
    private static final String[] STEP_KEYS = {
            "insertion.baseData.screenTitle",
            "insertion.vehicleData.screenTitle",
            "insertion.vehicleDataDetail.screenTitle",
            "insertion.standardEquipment.screenTitle",
            "insertion.optionalEquipment.screenTitle",
            "insertion.description.screenTitle",
            "insertion.contactData.screenTitle",
            "insertion.packageSelection.screenTitle"
    };

    private final EditingApiErrorTransformer mErrorTransformer;
    private final ILocalizationService mLocalizationService;

    public EditingTransformerImpl(EditingApiErrorTransformer errorTransformer, ILocalizationService localizationService) {
        mErrorTransformer = errorTransformer;
        mLocalizationService = localizationService;
    }

    @Override
    public EditingStepUiModel transformStep(int id) {
        // Id 2 gives the vehicleDataDetail title. An id below 0 or above 7 throws
        // ArrayIndexOutOfBoundsException.
        return new EditingStepUiModel(id, mLocalizationService.localize(STEP_KEYS[id]));
    }

    @Override
    public Throwable transformError(Throwable throwable) {
        // The returned EditingErrorUiModel is itself a Throwable, so it can travel on an Rx error
        // path. EditListingExtraProductActivity checks for this type to show its message.
        return mErrorTransformer.transform(throwable);
    }

    @Override
    public EditingConfirmUiModel transformSaveDraftConfirmDialog(EditingVehicle vehicle) {
        return new EditingConfirmUiModel(
                mLocalizationService.localize("insertion.saveDraft.title"),
                mLocalizationService.localize("insertion.saveDraft.message"),
                mLocalizationService.localize("general.buttontitle.yes"),
                mLocalizationService.localize("general.buttontitle.no"));
    }
}
