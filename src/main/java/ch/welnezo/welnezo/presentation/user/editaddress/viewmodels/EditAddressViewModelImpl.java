/*
 * Connects the edit-address form model to the user and country use cases. Loading combines an
 * address, phone types and countries into a form model through mTransformer. Saving runs the
 * reverse path: mAddressTransformer turns the form into an Address, the address is sent, and a
 * form is rebuilt from the returned address. mAddressTransformer also drives change detection by
 * comparing its result with the address the form was loaded from. Save failures are replaced by an
 * error that mErrorTransformer builds from the submitted form.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.viewmodels;

import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase;
import ch.welnezo.welnezo.domain.masterdata.models.Country;
import ch.welnezo.welnezo.domain.users.UserAddressUsecase;
import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressErrorUiModelTransformer;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressTransformer;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressUiModelTransformer;
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.EditAddressUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.List;

public class EditAddressViewModelImpl extends BaseViewModel implements EditAddressViewModel {

    private final UserAddressUsecase mUserService;
    private final ILocalizationService mLocalizationService;
    private UserCountryUsecase mUserCountryUsecase;
    private final AddressUiModelTransformer mTransformer;
    private final AddressErrorUiModelTransformer mErrorTransformer;
    private final AddressTransformer mAddressTransformer;

    public EditAddressViewModelImpl(UserAddressUsecase mUserService, UserCountryUsecase mUserCountryUsecase, ILocalizationService mLocalizationService, AddressUiModelTransformer mTransformer, AddressErrorUiModelTransformer mErrorTransformer, AddressTransformer mAddressTransformer) {
        super(mLocalizationService);
        this.mUserService = mUserService;
        this.mUserCountryUsecase = mUserCountryUsecase;
        this.mLocalizationService = mLocalizationService;
        this.mTransformer = mTransformer;
        this.mErrorTransformer = mErrorTransformer;
        this.mAddressTransformer = mAddressTransformer;
    }

    @Override
    public String getActionBarTitle() {
        return mLocalizationService.localize("insertion.contactData.screenTitle");
    }

    @Override
    public String getLoadingMessage() {
        return mLocalizationService.localize("hud.statustext.updating");
    }

    @Override
    public boolean checkChanges(final EditAddressUiModel uiModel) {
        // Rebuilds an Address from the current form and compares it with the loaded one by equals,
        // so true means the form holds edits.
        return !mAddressTransformer.transform(uiModel).equals(uiModel.address);
    }

    @Override
    public Observable<EditAddressUiModel> saveChanges(final EditAddressUiModel uiModel) {
        // Starts from the form itself, so the transform to Address runs inside the chain and any
        // exception it throws reaches onErrorResumeNext.
        return Observable.just(uiModel)
                .map(new Function<EditAddressUiModel, Address>() {
                    @Override
                    public Address apply(final @NonNull EditAddressUiModel editAddressUiModel) throws Exception {
                        return mAddressTransformer.transform(editAddressUiModel);
                    }
                })
                .concatMap(new Function<Address, ObservableSource<EditAddressUiModel>>() {
                    @Override
                    public ObservableSource<EditAddressUiModel> apply(final @NonNull Address address) throws Exception {
                        // zip pairs the first emission of each source, so the result waits for the
                        // update response and both lists, and it ends when any source completes.
                        // The rebuilt model comes from the address that updateAddress emits, not
                        // from the submitted form.
                        return Observable.zip(
                                mUserService.updateAddress(address),
                                mUserService.getPhoneTypes(),
                                mUserCountryUsecase.getCountries(),
                                new Function3<Address, List<PhoneType>, List<Country>, EditAddressUiModel>() {
                                    @Override
                                    public EditAddressUiModel apply(final @NonNull Address address,
                                                                    final @NonNull List<PhoneType> phoneTypes,
                                                                    final @NonNull List<Country> countries) throws Exception {
                                        return mTransformer.transform(address, phoneTypes, countries);
                                    }
                                });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends EditAddressUiModel>>() {
                    @Override
                    public ObservableSource<? extends EditAddressUiModel> apply(final @NonNull Throwable throwable) throws Exception {
                        // Any failure in the chain, whether from the transform, the update or list
                        // loading, is replaced by the error that mErrorTransformer builds from the
                        // submitted form and the cause.
                        return Observable.error(mErrorTransformer.transform(uiModel, throwable));
                    }
                });
    }

    @Override
    public Observable<EditAddressUiModel> getAddress(final int addressType) {
        // combineLatest waits until all three sources have emitted once. After that it emits a
        // fresh model each time any source emits again, pairing the new value with the latest
        // values of the other two.
        return Observable.combineLatest(
                mUserService.getAddressByType(addressType),
                mUserService.getPhoneTypes(),
                mUserCountryUsecase.getCountries(),
                new Function3<Address, List<PhoneType>, List<Country>, EditAddressUiModel>() {
                    @Override
                    public EditAddressUiModel apply(final @NonNull Address address,
                                                    final @NonNull List<PhoneType> phoneTypes,
                                                    final @NonNull List<Country> countries) throws Exception {
                        return mTransformer.transform(address, phoneTypes, countries);
                    }
                });
    }

    @Override
    public Observable<List<Country>> getCountries() {
        // Passes the use case stream through unchanged, with no mapping.
        return mUserCountryUsecase.getCountries();
    }

    @Override
    public Observable<List<PhoneType>> getPhoneTypes() {
        return mUserService.getPhoneTypes();
    }
}
