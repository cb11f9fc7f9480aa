/*
 * Maps between the stored editing vehicle and the base page model. transform builds the model with
 * image URLs, the registration date, the image limit state, localized button texts and the km,
 * price and colour properties. apply copies the edited values back, and transform(Throwable, ...)
 * turns failures into a localized EditingVehicleBaseErrorUiModel. The view model's setters also
 * use number and validatePrice, so formatting and validation are the same on load and on edit.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the edited vehicle into the base page's model and back.
 */
public class EditingVehicleBaseTransformerImpl {
    /**
     * Master-data parameter name for body colour, shared with the view model's colour option list.
     */
    public static final String COLOR_PARAMETER = "bodycol";
    /**
     * Bound for canAddImages: 19 images still allow adding, and 20 do not.
     */
    private static final int MAX_IMAGES = 20;

    private final EditListingService mEditListingService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;

    public EditingVehicleBaseTransformerImpl(EditListingService editListingService, IMasterDataService masterDataService,
                                             ILocalizationService localizationService) {
        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
    }

    public EditingVehicleBaseUiModel transform(EditingVehicle vehicle) {
        final List<String> urls = new ArrayList<>();
        if (vehicle.images != null && vehicle.images.relativePaths != null) {
            for (String path : vehicle.images.relativePaths) {
                // A path containing a colon is used as it is; otherwise the host is prefixed, so
                // host h and path img/1.jpg give h/img/1.jpg. Without a host, every path is used
                // unchanged.
                urls.add(path.contains(":") || vehicle.images.host == null ? path : vehicle.images.host + "/" + path);
            }
        }
        // The month is zero-padded and the year is not, so month 3 gives 03 before the dot; a year
        // of 0 or below gives no date at all.
        final String regDate = vehicle.firstRegYear > 0
                ? String.format(Locale.ROOT, "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear) : null;
        final EditingVehicleBaseUiModel.BaseProperty color = new EditingVehicleBaseUiModel.BaseProperty(vehicle.bodyColorId, colorLabel(vehicle.bodyColorId));
        // Passes the vehicle's own Image object, not a copy. The edit button text is null when
        // there are no images.
        return new EditingVehicleBaseUiModel(
                vehicle.id,
                vehicle.images,
                urls,
                vehicle.typeName,
                regDate,
                urls.size() < MAX_IMAGES,
                mLocalizationService.localize("mylistings.addImage"),
                urls.isEmpty() ? null : mLocalizationService.localize("general.buttontitle.edit"),
                number(vehicle.km),
                validatePrice(number(vehicle.price)),
                color);
    }

    public EditingVehicle apply(EditingVehicle vehicle, EditingVehicleBaseUiModel uiModel) {
        // Writes only these three fields; images and every other vehicle field stay as loaded.
        vehicle.km = uiModel.km.value;
        vehicle.price = uiModel.price.value;
        vehicle.bodyColorId = uiModel.bodyColor.value;
        return vehicle;
    }

    public EditingVehicleBaseUiModel.BaseProperty number(int value) {
        // A value of 0 or below shows as empty text but keeps its int value: number(0) gives value
        // 0 and text "".
        return new EditingVehicleBaseUiModel.BaseProperty(value, value > 0 ? String.valueOf(value) : "");
    }

    /** The price is required: 0 gets an error text. */
    public EditingVehicleBaseUiModel.BaseProperty validatePrice(EditingVehicleBaseUiModel.BaseProperty price) {
        // Sets or clears error in place and answers the same object; a value of 0 or below gets
        // the localized text.
        price.error = price.value > 0 ? null : mLocalizationService.localize("insertion.formErrorPrice");
        return price;
    }

    public String colorLabel(int colorId) {
        // No colour is chosen, so the label is empty and master data is not queried.
        if (colorId <= 0) {
            return "";
        }
        final Option option = mMasterDataService.getOption(COLOR_PARAMETER, String.valueOf(colorId));
        // An id unknown to master data falls back to the id as its label, so 7 shows as "7".
        return option != null ? new OptionViewModel(option, mLocalizationService).getLabel() : String.valueOf(colorId);
    }

    public Throwable transform(Throwable throwable, EditingVehicleBaseUiModel uiModel) {
        final String key;
        // ApiError status codes -1 and -2 pick their own texts; any other error, including
        // exceptions that are not ApiError, gets the generic failure text.
        if (throwable instanceof ApiError && ((ApiError) throwable).metaData.httpStatusCode == -1) {
            key = "hud.statustext.nointernet";
        } else if (throwable instanceof ApiError && ((ApiError) throwable).metaData.httpStatusCode == -2) {
            key = "hud.statustext.notavailable";
        } else {
            key = "hud.statustext.otherfailure";
        }
        // The model is passed through so the page can show the user's entries again.
        return new EditingVehicleBaseErrorUiModel(mLocalizationService.localize(key), uiModel);
    }
}
