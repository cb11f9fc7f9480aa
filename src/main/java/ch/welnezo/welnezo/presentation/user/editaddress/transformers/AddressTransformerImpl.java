/*
 * Builds an Address from the edit form's UI model. It starts from Address.from applied to the
 * address the model was created with, then overwrites each editable field with the form's value by
 * parameter name. Phone numbers are rebuilt from the form rows, and only rows that are not empty
 * are kept.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneNumber;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddressTransformerImpl implements AddressTransformer {

    @Inject
    public AddressTransformerImpl() {
    }

    @Override
    public Address transform(final EditAddressUiModel uiModel) {
        // Any field not assigned below keeps whatever Address.from produced from the model's
        // original address.
        final Address address = Address.from(uiModel.address);

        address.gender = uiModel.gender;
        address.countryCode = uiModel.get("countryCode");
        address.firstname = uiModel.get("firstname");
        address.lastname = uiModel.get("lastname");
        address.companyName = uiModel.get("companyName");
        address.additionalInfo = uiModel.get("additionalInfo");
        address.street = uiModel.get("street");
        // poBox and zip are stored as ints, so they are read through getIntValue instead of get.
        address.poBox = uiModel.getIntValue("poBox");
        address.zip = uiModel.getIntValue("zip");
        address.city = uiModel.get("city");

        address.url = uiModel.get("url");

        final int phoneNumberCount = uiModel.getPhoneNumberCount();
        // The phone list is replaced, not merged, so numbers cleared in the form disappear. For
        // example, rows 0 and 2 filled with row 1 empty give a list of two entries.
        address.phoneNumbers = new ArrayList<>();
        for (int i = 0; i < phoneNumberCount; i++) {
            final PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.nr = uiModel.get(EditAddressUiModel.PARAM_PHONE_NUMBERS.get(i));
            phoneNumber.type = uiModel.getPhoneType(i);
            if (!phoneNumber.isEmpty()) {
                address.phoneNumbers.add(phoneNumber);
            }
        }

        return address;
    }
}
