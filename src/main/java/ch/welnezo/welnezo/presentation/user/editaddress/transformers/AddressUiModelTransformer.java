/*
 * Contract for building the edit-address UI model from an Address, using the available phone types
 * and countries to resolve labels and the selected country.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import ch.welnezo.welnezo.domain.Transformer3;
import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;

import java.util.List;

public interface AddressUiModelTransformer extends Transformer3<EditAddressUiModel, Address, List<PhoneType>, List<Country>> {
}
