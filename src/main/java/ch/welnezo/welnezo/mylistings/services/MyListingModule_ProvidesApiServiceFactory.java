/*
 * Dagger factory that produces the listing API service through MyListingModule. get pulls a
 * Retrofit and a localization service from their providers and passes them to the module's
 * providesApiService. The static create and providesApiService let the component build the factory
 * or call the module without one. The module's result goes through checkNotNullFromProvides, so a
 * null fails at injection instead of later.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyListingModule_ProvidesApiServiceFactory implements Factory<IMyListingApiService> {
  private final MyListingModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public MyListingModule_ProvidesApiServiceFactory(
      MyListingModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IMyListingApiService get() {
    // The providers are queried on every call, so each get can receive fresh dependencies unless
    // their bindings are scoped.
    return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static MyListingModule_ProvidesApiServiceFactory create(
      MyListingModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new MyListingModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IMyListingApiService providesApiService(
      MyListingModule instance,
      Retrofit retrofit,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiService(retrofit, localizationService));
  }
}
