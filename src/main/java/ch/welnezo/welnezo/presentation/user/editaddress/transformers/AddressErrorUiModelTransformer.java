/*
 * Contract for turning a failure, together with the current edit-address UI model, into a
 * Throwable to show.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.transformers;

import ch.welnezo.welnezo.domain.Transformer2;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;

public interface AddressErrorUiModelTransformer extends Transformer2<Throwable, EditAddressUiModel, Throwable> {
}
