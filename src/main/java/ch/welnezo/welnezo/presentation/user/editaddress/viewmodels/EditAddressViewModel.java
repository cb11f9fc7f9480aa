/*
 * Contract for the edit-address screen's view model: loading an address together with phone types
 * and countries, checking a form for edits, saving it as a stream of rebuilt form models, and
 * supplying the localized title and loading text.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.viewmodels;

import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public interface EditAddressViewModel extends IBaseViewModel {

    boolean checkChanges(final EditAddressUiModel uiModel);

    Observable<EditAddressUiModel> saveChanges(final EditAddressUiModel uiModel);

    Observable<EditAddressUiModel> getAddress(int addressType);

    Observable<List<Country>> getCountries();

    Observable<List<PhoneType>> getPhoneTypes();

    String getActionBarTitle();

    String getLoadingMessage();
}
