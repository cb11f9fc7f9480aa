/*
 * Builds the injector for the biometric login screen from an optional module and a required parent
 * component. initialize wires the providers. The localization service, user repository and
 * tracking service are read from the parent on demand. The module supplies a cached biometric
 * repository. The login use case combines the user repository with that biometric repository. The
 * module then builds the view model from the localization service, use case and tracking service,
 * and the view model is cached. inject() places that single view model in the activity's
 * base-class field, so repeated injections from one component share it.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase_Factory;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBiometricComponent {
  private DaggerBiometricComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class BiometricComponentImpl implements BiometricComponent {
    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<BiometricRepository> provideBiometricRepositoryProvider;

    private Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<BiometricViewModel> providesViewModelProvider;

    private final BiometricComponentImpl biometricComponentImpl = this;

    private BiometricComponentImpl(BiometricModule biometricModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      initialize(biometricModuleParam, autoScout24ComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BiometricModule biometricModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // Providers are created in dependency order so that each create call below receives an
      // already assigned provider.
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.userRepositoryProvider = new UserRepositoryProvider(autoScout24ComponentParam);
      // Caching the repository means every login use case built by this component shares one
      // biometric repository, and the module is asked for it only once.
      this.provideBiometricRepositoryProvider = DoubleCheck.provider((Provider) BiometricModule_ProvideBiometricRepositoryFactory.create(biometricModuleParam));
      // The use case is not cached itself; the cached view model's factory requests it when that
      // view model is first built.
      this.biometricLoginUseCaseProvider = BiometricLoginUseCase_Factory.create(userRepositoryProvider, provideBiometricRepositoryProvider);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
      // The view model factory resolves its three dependencies and calls the module; DoubleCheck
      // then returns that first view model on every later get().
      this.providesViewModelProvider = DoubleCheck.provider((Provider) BiometricModule_ProvidesViewModelFactory.create(biometricModuleParam, localizationServiceProvider, biometricLoginUseCaseProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(BiometricActivity activity) {
      injectBiometricActivity(activity);
    }

    private BiometricActivity injectBiometricActivity(BiometricActivity instance) {
      // The first injection triggers the whole chain, including the module calls and the parent
      // lookups; later injections reuse the cached view model.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's user repository accessor to Provider; each get() queries the parent and
     * throws NullPointerException if it returns null.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final AutoScout24Component autoScout24Component;

      UserRepositoryProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
      }
    }

    /**
     * Supplies the parent's screen tracking service as the view model's tracking dependency, with
     * the same per-call lookup and null check.
     */
    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final AutoScout24Component autoScout24Component;

      ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ITrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
      }
    }

    /**
     * Localization lookup adapter; separate from the other adapters only by the accessor it calls.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }
  }

  public static final class Builder {
    private BiometricModule biometricModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Supplying a module is optional; a null argument still fails immediately with
     * NullPointerException.
     */
    public Builder biometricModule(BiometricModule biometricModule) {
      this.biometricModule = Preconditions.checkNotNull(biometricModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public BiometricComponent build() {
      // Without an explicit module, a default one is made with the no-argument constructor, so
      // only the parent component is required.
      if (biometricModule == null) {
        this.biometricModule = new BiometricModule();
      }
      // Throws IllegalStateException if the parent component was never set; this check runs after
      // the default module is filled in.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new BiometricComponentImpl(biometricModule, autoScout24Component);
    }
  }
}
