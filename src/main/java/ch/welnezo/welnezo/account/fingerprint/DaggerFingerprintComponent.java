/*
 * Builds and wires the object graph for the fingerprint screen. The builder collects an optional
 * module and a required parent component, and the constructor wires a chain of providers once.
 * Those providers create nothing until inject first asks for the view model. Four small adapter
 * providers take the application, localization service, user repository and tracking service from
 * the parent component. The keystore-backed authorization provider and the view model are each
 * wrapped in DoubleCheck. As a result, one component instance hands the same view model to every
 * activity it injects.
 */
package ch.welnezo.welnezo.account.fingerprint;

import android.app.Application;

import ch.welnezo.welnezo.account.fingerprint.controllers.FingerprintActivity;
import ch.welnezo.welnezo.account.fingerprint.viewmodels.FingerprintViewModel;
import ch.welnezo.welnezo.domain.users.FingerprintLoginUsecase;
import ch.welnezo.welnezo.domain.users.FingerprintLoginUsecase_Factory;
import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFingerprintComponent implements FingerprintComponent {
  private Provider<Application> applicationProvider;

  private Provider<FingerprintAuthorizationProvider> providesKeystoreRepositoryProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<FingerprintLoginUsecase> fingerprintLoginUsecaseProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<FingerprintViewModel> providesViewModelProvider;

  private DaggerFingerprintComponent(FingerprintModule fingerprintModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(fingerprintModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps a reference to the provider objects it receives, not
   * their values. The application provider must therefore exist before the keystore factory, and
   * the use case provider before the view-model factory. Otherwise a factory would capture a
   * still-null field.
   */
  private void initialize(final FingerprintModule fingerprintModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.userRepositoryProvider = new UserRepositoryProvider(autoScout24ComponentParam);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    // DoubleCheck keeps the first result, so one authorization provider instance backs every login
    // use case built from this component.
    this.providesKeystoreRepositoryProvider = DoubleCheck.provider(FingerprintModule_ProvidesKeystoreRepositoryFactory.create(fingerprintModuleParam, applicationProvider));
    // This provider is not cached. Its only consumer is the cached view model factory, so it is
    // asked for a use case only when the view model is first built.
    this.fingerprintLoginUsecaseProvider = FingerprintLoginUsecase_Factory.create(userRepositoryProvider, providesKeystoreRepositoryProvider);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    // Cached to match the activity scope of the module method. The first get() resolves
    // localization, use case and tracking, and later calls return the same view model.
    this.providesViewModelProvider = DoubleCheck.provider(FingerprintModule_ProvidesViewModelFactory.create(fingerprintModuleParam, localizationServiceProvider, fingerprintLoginUsecaseProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(FingerprintActivity fingerprintActivity) {
    injectFingerprintActivity(fingerprintActivity);
  }

  /**
   * Only the view model member declared for the base activity is set. On the first call the whole
   * chain, including the keystore provider, is created.
   */
  private FingerprintActivity injectFingerprintActivity(FingerprintActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FingerprintModule fingerprintModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder fingerprintModule(FingerprintModule fingerprintModule) {
      // A null argument is rejected here at once, not later at build time.
      this.fingerprintModule = Preconditions.checkNotNull(fingerprintModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The module is optional because it has a no-argument constructor and can be created here. If
     * the parent component was never set, checkBuilderRequirement throws an IllegalStateException.
     */
    public FingerprintComponent build() {
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerFingerprintComponent(fingerprintModule, autoScout24Component);
    }
  }

  /**
   * Each get() asks the parent component again rather than caching. A null result becomes a
   * NullPointerException carrying the message below. The three adapters that follow work the same
   * way for their own types.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AutoScout24Component autoScout24Component;

    UserRepositoryProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
