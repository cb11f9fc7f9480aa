/*
 * Dagger factory for IUserApiService. It holds the module plus providers for Retrofit,
 * IApplicationService and ILocalizationService. Each get() resolves all three and hands them to
 * the static providesUserApiService, which delegates to the module and throws if the module
 * returns null. The static form also lets a caller build the service without a factory instance.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesUserApiServiceFactory implements Factory<IUserApiService> {
  private final UserModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<IApplicationService> applicationServiceProvider;
  private final Provider<ILocalizationService> localizationServiceProvider;

  public UserModule_ProvidesUserApiServiceFactory(UserModule module, Provider<Retrofit> retrofitProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IUserApiService get() {
    // The providers are resolved left to right in argument order: Retrofit, then the application
    // service, then the localization service. Nothing is cached, so every call builds a new
    // service.
    return providesUserApiService(module, retrofitProvider.get(), applicationServiceProvider.get(), localizationServiceProvider.get());
  }

  public static UserModule_ProvidesUserApiServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider, Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new UserModule_ProvidesUserApiServiceFactory(module, retrofitProvider, applicationServiceProvider, localizationServiceProvider);
  }

  public static IUserApiService providesUserApiService(UserModule instance, Retrofit retrofit,
      IApplicationService applicationService, ILocalizationService localizationService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesUserApiService(retrofit, applicationService, localizationService));
  }
}
