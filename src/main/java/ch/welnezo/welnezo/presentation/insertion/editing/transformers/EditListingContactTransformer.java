/*
 * Builds the text shown for a listing's billing and publication contacts. Each address becomes a
 * multi-line block, and each phone number is labelled with the description of its phone type.
 * Localized titles come from the localization service. transform walks the addresses once and
 * fills the billing or publication fields of one fresh UI model; the two private helpers only
 * format strings and keep no state.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.Transformer2;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneNumber;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingContactUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.List;

public class EditListingContactTransformer implements Transformer2<EditListingContactUiModel, List<Address>, List<PhoneType>> {

    private final ILocalizationService mLocalizationService;

    public EditListingContactTransformer(ILocalizationService localizationService) {
        this.mLocalizationService = localizationService;
    }

    @Override
    public EditListingContactUiModel transform(List<Address> addresses, List<PhoneType> phoneTypes) {

        EditListingContactUiModel result = new EditListingContactUiModel();
        result.billingTitle = mLocalizationService.localize("insertion.contactData.billingAddress.label");
        result.publicationTitle = mLocalizationService.localize("insertion.contactData.listingAddress.label");
        // addresses must be non-null. Type 1 fills the billing fields and type 2 the publication
        // fields; any other type is skipped. If two addresses share a type, the later one
        // overwrites the earlier. A side with no matching address keeps null text and a null
        // button title.
        for (Address address : addresses) {
            if (address.addressType == 1) {
                result.billingAddress = buildFormattedAddress(address);
                result.billingPhoneNumbers = buildFormattedPhoneNumber(address.phoneNumbers, phoneTypes);
                result.billingUrl = address.url;
                result.editBillingButtonTitle = mLocalizationService.localize("insertion.contactData.changeButton");
            } else if (address.addressType == 2) {
                result.publicationAddress = buildFormattedAddress(address);
                result.publicationPhoneNumbers = buildFormattedPhoneNumber(address.phoneNumbers, phoneTypes);
                result.publicationUrl = address.url;
                result.editPublicationButtonTitle = mLocalizationService.localize("insertion.contactData.changeButton");
            }
        }
        return result;
    }

    /**
     * Returns null for a null or empty list. Otherwise it gives one line per number in input
     * order, joined with newlines; e.g. numbers 111 of type 1 (described as Mobile) and 222 of
     * type 2 (no known description) give "Mobile: 111" and "2: 222".
     */
    private String buildFormattedPhoneNumber(List<PhoneNumber> phoneNumbers, List<PhoneType> phoneTypes) {
        if (phoneNumbers == null || phoneNumbers.isEmpty()) {
            return null;
        }
        List<String> formattedPhoneNumbers = new ArrayList<>();
        for (PhoneNumber phoneNumber : phoneNumbers) {
            String formattedNumber = null;
            // There is no break, so if several phone types share the id, the last one's
            // description wins.
            for (PhoneType phoneType : phoneTypes) {
                if (phoneType.id == phoneNumber.type) {
                    formattedNumber = String.format("%s: %s", phoneType.description, phoneNumber.nr);
                }
            }

            // Fall back to the raw type id when no description is known
            if (formattedNumber == null) {
                formattedNumber = String.format("%s: %s", phoneNumber.type, phoneNumber.nr);
            }
            formattedPhoneNumbers.add(formattedNumber);
        }
        return TextUtils.join("\n", formattedPhoneNumbers);
    }

    /**
     * Lines are appended in a fixed order: salutation, name, company, additional info, street,
     * then zip and city. Empty parts are left out. Every line except the zip/city line ends with a
     * newline, so when that line is empty the result keeps a trailing newline.
     */
    private String buildFormattedAddress(Address address) {
        if (address == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        final String titleKey;
        // Gender codes 1 to 3 each pick their own salutation key; any other value falls back to
        // the undefined key, so the salutation line is always present.
        switch (address.gender) {
            case 1:
                titleKey = "insertion.contactData.gender.male";
                break;
            case 2:
                titleKey = "insertion.contactData.gender.female";
                break;
            case 3:
                titleKey = "insertion.contactData.gender.company";
                break;
            default:
                titleKey = "insertion.contactData.gender.undefined";
                break;
        }
        builder.append(mLocalizationService.localize(titleKey));
        builder.append("\n");

        if (!TextUtils.isEmpty(address.firstname) && !TextUtils.isEmpty(address.lastname)) {
            builder.append(address.firstname);
            builder.append(" ");
            builder.append(address.lastname);
            builder.append("\n");
        } else if (!TextUtils.isEmpty(address.firstname)) {
            builder.append(address.firstname);
            builder.append("\n");
        } else if (!TextUtils.isEmpty(address.lastname)) {
            builder.append(address.lastname);
            builder.append("\n");
        }

        if (!TextUtils.isEmpty(address.companyName)) {
            builder.append(address.companyName);
            builder.append("\n");
        }
        if (!TextUtils.isEmpty(address.additionalInfo)) {
            builder.append(address.additionalInfo);
            builder.append("\n");
        }
        if (!TextUtils.isEmpty(address.street)) {
            builder.append(address.street);
            builder.append("\n");
        }

        // Trimming drops the separating space when one part is empty; e.g. zip 8000 with an empty
        // city gives "8000" rather than "8000 ".
        String cityText = address.zip + " " + address.city;
        cityText = cityText.trim();

        if (!TextUtils.isEmpty(cityText)){
            builder.append(cityText);
        }
        return builder.toString();
    }
}
