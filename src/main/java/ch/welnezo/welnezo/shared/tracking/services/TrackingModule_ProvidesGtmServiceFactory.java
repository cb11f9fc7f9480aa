/*
 * Dagger Factory for IGtmService. It holds the module and four providers; on each get() it reads
 * the application, domain, user service and localization use case from them. It then calls
 * TrackingModule.providesGtmService with those values. The static create builds the factory, and
 * the static providesGtmService calls the module and rejects a null result.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesGtmServiceFactory implements Factory<IGtmService> {
  private final TrackingModule module;

  private final Provider<Application> appProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public TrackingModule_ProvidesGtmServiceFactory(
      TrackingModule module,
      Provider<Application> appProvider,
      Provider<Domain> domainProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.domainProvider = domainProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public IGtmService get() {
    // Arguments are read from the providers in the same order as the module method's parameters,
    // one get() for each provider per call.
    return providesGtmService(module, appProvider.get(), domainProvider.get(), userServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static TrackingModule_ProvidesGtmServiceFactory create(
      TrackingModule module,
      Provider<Application> appProvider,
      Provider<Domain> domainProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new TrackingModule_ProvidesGtmServiceFactory(module, appProvider, domainProvider, userServiceProvider, localizationUseCaseProvider);
  }

  public static IGtmService providesGtmService(TrackingModule instance, Application app,
      Domain domain, IUserService userService, LocalizationUseCase localizationUseCase) {
    // Throws a NullPointerException if the module's provides method returns null, so callers never
    // receive a null IGtmService.
    return Preconditions.checkNotNullFromProvides(instance.providesGtmService(app, domain, userService, localizationUseCase));
  }
}
