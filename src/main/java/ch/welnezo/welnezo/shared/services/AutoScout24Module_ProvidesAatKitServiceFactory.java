/*
 * Dagger factory for AatKitService: it holds one provider for each of the seven constructor
 * dependencies and resolves all of them on every get(). The values then go to the module's
 * providesAatKitService, and the result is null-checked before it is returned. The static create
 * and providesAatKitService methods let a component either keep a factory instance or call the
 * provision inline with values it already has.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesAatKitServiceFactory implements Factory<AatKitService> {
  private final AutoScout24Module module;

  /**
   * Each field is a lazy source for one argument. Nothing is resolved until get() runs, so
   * building the factory does not trigger the ad service's dependency graph.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<NativeAdTransformer> transformerProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  public AutoScout24Module_ProvidesAatKitServiceFactory(AutoScout24Module module,
      Provider<Application> applicationProvider, Provider<Domain> domainProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<NativeAdTransformer> transformerProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.domainProvider = domainProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.transformerProvider = transformerProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  @Override
  public AatKitService get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, with the consent manager last. If one of them fails, the later ones are never queried
    // and the module method does not run.
    return providesAatKitService(module, applicationProvider.get(), domainProvider.get(), masterDataUsecaseProvider.get(), localizationUseCaseProvider.get(), kruxServiceProvider.get(), transformerProvider.get(), gdprConsentManagerServiceProvider.get());
  }

  /**
   * Takes the same arguments as the constructor. The parameter order must match the module
   * method's argument order, or providers would be wired to the wrong types only where the types
   * happen to line up.
   */
  public static AutoScout24Module_ProvidesAatKitServiceFactory create(AutoScout24Module module,
      Provider<Application> applicationProvider, Provider<Domain> domainProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<NativeAdTransformer> transformerProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new AutoScout24Module_ProvidesAatKitServiceFactory(module, applicationProvider, domainProvider, masterDataUsecaseProvider, localizationUseCaseProvider, kruxServiceProvider, transformerProvider, gdprConsentManagerServiceProvider);
  }

  public static AatKitService providesAatKitService(AutoScout24Module instance,
      Application application, Domain domain, MasterDataUsecase masterDataUseCase,
      LocalizationUseCase localizationUseCase, KruxService kruxService,
      NativeAdTransformer adTransFormer, GdprConsentManagerService gdprConsentManagerService) {
    // Rejects a null AatKitService with a NullPointerException, so callers can rely on a non-null
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providesAatKitService(application, domain, masterDataUseCase, localizationUseCase, kruxService, adTransFormer, gdprConsentManagerService));
  }
}
