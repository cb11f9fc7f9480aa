/*
 * Contract for turning the edit form's UI model back into an Address domain model, the reverse of
 * AddressUiModelTransformer.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;

public interface AddressTransformer extends Transformer<Address, EditAddressUiModel> {
}
