/*
 * Creates the suggestion API service by reading a Retrofit instance and a localization service
 * from their providers and passing both to SuggestLocationModule.providesApiService. The factory
 * keeps no instance, so each get calls the module again; reuse only comes from a wrapper such as
 * DoubleCheck.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestLocationModule_ProvidesApiServiceFactory implements Factory<ISuggestLocationApiService> {
  private final SuggestLocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public SuggestLocationModule_ProvidesApiServiceFactory(SuggestLocationModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ISuggestLocationApiService get() {
    // Providers are resolved here rather than at construction, so their objects are built only
    // when the service is first needed.
    return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static SuggestLocationModule_ProvidesApiServiceFactory create(SuggestLocationModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SuggestLocationModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static ISuggestLocationApiService providesApiService(SuggestLocationModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesApiService(retrofit, localizationService));
  }
}
