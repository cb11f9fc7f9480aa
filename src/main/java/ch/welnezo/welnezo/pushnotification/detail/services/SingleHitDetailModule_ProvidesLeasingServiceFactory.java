/*
 * Dagger factory that produces SingleHitDetailModule's ILeasingService binding. get resolves a
 * Retrofit and a localization service from their providers and passes them through the static
 * proxy to the module, which assembles the leasing service.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SingleHitDetailModule_ProvidesLeasingServiceFactory implements Factory<ILeasingService> {
  private final SingleHitDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public SingleHitDetailModule_ProvidesLeasingServiceFactory(SingleHitDetailModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ILeasingService get() {
    // Nothing is cached here. Each get call invokes the module method again, so reuse of one
    // leasing service depends on any scoping wrapper the component places around this factory.
    return proxyProvidesLeasingService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static SingleHitDetailModule_ProvidesLeasingServiceFactory create(SingleHitDetailModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new SingleHitDetailModule_ProvidesLeasingServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static ILeasingService proxyProvidesLeasingService(SingleHitDetailModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.providesLeasingService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
