/*
 * Builds the edit-address object graph and injects its view model into EditAddressActivity. A
 * Builder collects an EditAddressModule and an AutoScout24Component. build supplies a default
 * module and requires the component. EditAddressComponentImpl then wires its providers once, in
 * initialize. Most providers ask AutoScout24Component again or construct new objects on every get,
 * while the view model provider is wrapped in DoubleCheck, so one component instance hands out a
 * single view model.
 */
package ch.welnezo.welnezo.presentation.user.editaddress;

import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSourceImpl;
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;
import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase;
import ch.welnezo.welnezo.domain.masterdata.UserCountryUsecase_Factory;
import ch.welnezo.welnezo.domain.users.UserAddressUsecase;
import ch.welnezo.welnezo.domain.users.UserAddressUsecase_Factory;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressErrorUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.user.editaddress.transformers.AddressUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.user.editaddress.viewmodels.EditAddressViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditAddressComponent {
  private DaggerEditAddressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class EditAddressComponentImpl implements EditAddressComponent {
    /**
     * Kept as a field so one provider feeds both use cases and both localized transformers created
     * in initialize.
     */
    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<UserAddressUsecase> userAddressUsecaseProvider;

    private Provider<UserCountryUsecase> userCountryUsecaseProvider;

    private Provider<EditAddressViewModel> providesViewModelProvider;

    private EditAddressComponentImpl(EditAddressModule editAddressModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      initialize(editAddressModuleParam, autoScout24ComponentParam);
    }

    private void initialize(final EditAddressModule editAddressModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // Each get asks AutoScout24Component again and throws if it returns null.
      this.localizationServiceProvider = () -> Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.localizationService());
      final Provider<UserRepository> userRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.userRepository());
      // Every get builds new remote and local master-data sources and asks the module for a
      // repository, so nothing is cached here. A null repository from the module throws.
      final Provider<MasterDataRepository> masterDataRepositoryProvider = () -> Preconditions.checkNotNullFromProvides(editAddressModuleParam.providesMasterDataRepository(
          new MasterDataRemoteDataSourceImpl(Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.retrofit())),
          new MasterDataLocalDataSourceImpl(Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.application()), Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.dataStoreService())),
          Preconditions.checkNotNullFromComponent(autoScout24ComponentParam.masterDataService())));
      // Factory providers without DoubleCheck create a new use case on each get.
      this.userAddressUsecaseProvider = UserAddressUsecase_Factory.create(userRepositoryProvider, localizationServiceProvider);
      this.userCountryUsecaseProvider = UserCountryUsecase_Factory.create(masterDataRepositoryProvider, localizationServiceProvider);
      // DoubleCheck makes this provider create the view model on the first get and return that
      // same instance on later gets from this component.
      this.providesViewModelProvider = DoubleCheck.provider(EditAddressModule_ProvidesViewModelFactory.create(editAddressModuleParam, userAddressUsecaseProvider, userCountryUsecaseProvider, AddressUiModelTransformerImpl_Factory.create(localizationServiceProvider), AddressTransformerImpl_Factory.create(), AddressErrorUiModelTransformerImpl_Factory.create(localizationServiceProvider), localizationServiceProvider));
    }

    @Override
    public void inject(EditAddressActivity activity) {
      // Writes the view model into the base activity's field. With DoubleCheck, injecting twice
      // through one component gives the same view model.
      BaseActivity_MembersInjector.injectMViewModel(activity, providesViewModelProvider.get());
    }
  }

  public static final class Builder {
    private EditAddressModule editAddressModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder editAddressModule(EditAddressModule editAddressModule) {
      // A null argument is refused here, at the setter, not later at build time.
      this.editAddressModule = Preconditions.checkNotNull(editAddressModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The module is optional and defaults to a new EditAddressModule. AutoScout24Component is
     * required, and checkBuilderRequirement throws when it was never set.
     */
    public EditAddressComponent build() {
      if (editAddressModule == null) {
        this.editAddressModule = new EditAddressModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new EditAddressComponentImpl(editAddressModule, autoScout24Component);
    }
  }
}
