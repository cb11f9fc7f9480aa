/*
 * Converts failures from editing an address into error models the edit screen can show. transform
 * picks a path by the type of the exception. An InvalidAddressException becomes per-field messages
 * keyed by form parameter name, plus an optional global message. An ApiError becomes a single
 * global message built from the server's error texts. Any other Throwable is returned unchanged.
 * Every user-facing text comes from the injected localization service, looked up by key.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.domain.users.exceptions.InvalidAddressException;
import ch.welnezo.welnezo.domain.users.models.PhoneNumber;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressErrorUiModel;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.PhoneNumberUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.Error;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddressErrorUiModelTransformerImpl implements AddressErrorUiModelTransformer {
    
    /**
     * Looks up every message shown to the user by its localization key.
     */
    private final ILocalizationService mLocalizationService;

    @Inject
    AddressErrorUiModelTransformerImpl(final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public Throwable transform(final EditAddressUiModel uiModel, final Throwable throwable) {

        // check whether the specific error can be processed
        if (throwable instanceof InvalidAddressException) {
            return transformInvalidAddress((InvalidAddressException) throwable, uiModel);
        } else if (throwable instanceof ApiError) {
            return transformApiError((ApiError) throwable);
        } else {
            // if the error cannot be processed, just pass it on
            return throwable;
        }
    }

    /**
     * Keys in the map are form parameter names, such as "zip" and "companyName", or entries of
     * PARAM_PHONE_NUMBERS and PARAM_PHONE_TYPES for phone rows. This lets the screen attach each
     * message to its input. Several codes can hold at once, and each one adds its own entry. For
     * example, an exception for which codes 1 and 32 hold gives entries for "zip" and "street" and
     * a null global error.
     */
    private EditAddressErrorUiModel transformInvalidAddress(final InvalidAddressException exception,
                                                            final EditAddressUiModel uiModel) {
        final Map<String, String> viewErrors = new HashMap<>();

        if (exception.isError(1)) {
            viewErrors.put("zip", mLocalizationService.localize("insertion.contactData.formErrorZipCode"));
        }
        if (exception.isError(16)) {
            viewErrors.put("companyName", mLocalizationService.localize("insertion.contactData.formErrorCompanyName"));
        }
        if (exception.isError(128)) {
            viewErrors.put("firstname", mLocalizationService.localize("insertion.contactData.formErrorFirstName"));
        }
        if (exception.isError(256)) {
            viewErrors.put("lastname", mLocalizationService.localize("insertion.contactData.formErrorLastNameEmpty"));
        }
        if (exception.isError(32)) {
            viewErrors.put("street", mLocalizationService.localize("insertion.contactData.formErrorStreetEmpty"));
        }
        if (exception.isError(64)) {
            viewErrors.put("city", mLocalizationService.localize("insertion.contactData.formErrorCityEmpty"));
        }

        // Phone rows are checked only when code 4 or 8 holds. For each row i, the first invalid
        // number with the same type id and number text marks PARAM_PHONE_NUMBERS.get(i). A match
        // in the invalid-type list marks PARAM_PHONE_TYPES.get(i). A single row can receive both
        // entries.
        if (exception.isError(4) || exception.isError(8)) {
            int phoneNumberViewCount = uiModel.getPhoneNumberCount();
            for (int i = 0; i < phoneNumberViewCount; i++) {
                final PhoneNumberUiModel phoneNumber = uiModel.getOrCreatePhoneNumber(i);
                for (final PhoneNumber invalidPhoneNumber : exception.getInvalidPhoneNumbers()) {
                    // TextUtils.equals treats two nulls as equal. A row with no number therefore
                    // matches an invalid entry that has the same type and a null number.
                    if (phoneNumber.phoneTypeId == invalidPhoneNumber.type && TextUtils.equals(phoneNumber.phoneNumber, invalidPhoneNumber.nr)) {
                        viewErrors.put(EditAddressUiModel.PARAM_PHONE_NUMBERS.get(i), mLocalizationService.localize("insertion.contactData.formErrorPhoneNumber"));
                        break;
                    }
                }
                for (final PhoneNumber invalidPhoneType : exception.getInvalidPhoneTypes()) {
                    if (phoneNumber.phoneTypeId == invalidPhoneType.type && TextUtils.equals(phoneNumber.phoneNumber, invalidPhoneType.nr)) {
                        viewErrors.put(EditAddressUiModel.PARAM_PHONE_TYPES.get(i), mLocalizationService.localize("insertion.contactData.formErrorPhoneType"));
                        break;
                    }
                }
            }
        }

        // Code 2 is the only one that sets the global message; otherwise it stays null.
        String globalError = null;
        if (exception.isError(2)) {
            globalError = mLocalizationService.localize("insertion.contactData.noPhoneNumberMessage");
        }

        return new EditAddressErrorUiModel(viewErrors, globalError);
    }

    /**
     * Joins the server's error messages with newlines, after stripping HTML markup from each. For
     * example, "<b>Zip</b> wrong" and "City missing" give "Zip wrong\nCity missing". A null or
     * empty error list leads to the connectivity fallback below.
     */
    private EditAddressErrorUiModel transformApiError(@NonNull final ApiError suberror) {
        final List<Error> errors = suberror.metaData.errors;
        String sMessage = "";
        if (errors != null) {
            for (Error error : suberror.metaData.errors) {
                // explicitly parse html to avoid tags in the message
                final String message = Html.fromHtml(error.message).toString();

                // While sMessage is still empty, the next message replaces it instead of being
                // joined to it. Empty messages at the start therefore leave no blank leading
                // lines.
                if (TextUtils.isEmpty(sMessage)) {
                    sMessage = message;
                } else {
                    sMessage = TextUtils.join("\n", new String[]{sMessage, message});
                }
            }
        }
        // The fallback applies only when no text was gathered at all. Any status code other than
        // -1 selects the not-available text.
        if (TextUtils.isEmpty(sMessage)) {
            if (suberror.metaData.httpStatusCode != -1) { // Backend code is also -1 when there is no internet connection
                sMessage = mLocalizationService.localize("hud.statustext.notavailable");
            } else {
                sMessage = mLocalizationService.localize("hud.statustext.nointernet");
            }
        }

        // The view-error map is null here, whereas the invalid-address path always passes a map,
        // which may be empty.
        return new EditAddressErrorUiModel(null, sMessage);
    }
}
