/*
 * Builds the edit form model from a stored Address, resolving its country and phone type labels
 * against the lists passed in. The title depends on the address type, and form fields are filled
 * by parameter name. Phone numbers are copied into phone rows up to the form's row limit, each
 * with a readable type title. AddressTransformerImpl later reverses this, starting from the
 * address kept on the model.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneNumber;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.PhoneNumberUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.List;

import javax.inject.Inject;

public class AddressUiModelTransformerImpl implements AddressUiModelTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    AddressUiModelTransformerImpl(final ILocalizationService localizationService) {
        this.mLocalizationService = localizationService;
    }

    @Override
    public EditAddressUiModel transform(final Address address, final List<PhoneType> phoneTypes, final List<Country> countries) {
        String title;
        // address type 1 is the billing address
        if (address.addressType == 1) {
            title = mLocalizationService.localize("insertion.contactData.billingAddress.label");
        } else {
            title = mLocalizationService.localize("insertion.contactData.listingAddress.label");
        }
        // The original address is kept on the model, and AddressTransformerImpl starts from it
        // when rebuilding.
        final EditAddressUiModel uiModel = new EditAddressUiModel(title, address);

        uiModel.gender = address.gender;

        // The country is matched by iso2Code with TextUtils.equals, and the first match wins. If
        // nothing matches, setCountry is never called.
        Country country = null;
        for (final Country c : countries) {
            if (TextUtils.equals(c.iso2Code, address.countryCode)) {
                country = c;
                break;
            }
        }

        if (country != null) {
            uiModel.setCountry(country);
        }
        uiModel.set("firstname", address.firstname);
        uiModel.set("lastname", address.lastname);
        uiModel.set("companyName", address.companyName);
        uiModel.set("additionalInfo", address.additionalInfo);
        uiModel.set("street", address.street);
        // A poBox of 0 is treated as absent and left unset, so the field stays blank. zip is set
        // even when it is 0.
        if (address.poBox != 0) {
            uiModel.set("poBox", address.poBox);
        }
        uiModel.set("zip", address.zip);
        uiModel.set("city", address.city);

        // add existing phone numbers up to the ui model phone number limit
        final int phoneNumbersSize = Math.min(address.phoneNumbers != null ? address.phoneNumbers.size() : 0,
                EditAddressUiModel.PARAM_PHONE_NUMBERS.size());
        // For example, if PARAM_PHONE_NUMBERS has four entries and the address has six numbers,
        // only the first four are copied. A null phone list copies none.
        for (int i = 0; i < phoneNumbersSize; i++) {
            final PhoneNumber phoneNumber = address.phoneNumbers.get(i);
            final PhoneNumberUiModel phoneNumberUiModel = uiModel.getOrCreatePhoneNumber(i);
            phoneNumberUiModel.phoneNumber = phoneNumber.nr;
            phoneNumberUiModel.phoneTypeId = phoneNumber.type;
            // extract the phone type title if known
            PhoneType foundPhoneType = null;
            // The phone type is found by linear search on id, and the first PhoneType with a
            // matching id supplies the title.
            for (final PhoneType phoneType : phoneTypes) {
                if (phoneType.id == phoneNumber.type) {
                    foundPhoneType = phoneType;
                    break;
                }
            }
            if (foundPhoneType != null) {
                phoneNumberUiModel.phoneTypeTitle = foundPhoneType.description;

            } else {
                // if we fail to retrieve the PhoneType, display the ID so the user knows what the phone number actually is...
                phoneNumberUiModel.phoneTypeTitle = String.valueOf(phoneNumber.type);
            }
        }

        uiModel.set("url", address.url);

        return uiModel;
    }
}
