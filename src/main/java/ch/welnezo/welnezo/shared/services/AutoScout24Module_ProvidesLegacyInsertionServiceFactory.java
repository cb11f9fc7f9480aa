/*
 * Supplies an IInsertionService by passing an IInsertionApiService, taken from its provider, to
 * the module's providesLegacyInsertionService. Its single input has the type that the insertion
 * API service factory in this package supplies.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesLegacyInsertionServiceFactory implements Factory<IInsertionService> {
  private final AutoScout24Module module;

  private final Provider<IInsertionApiService> apiServiceProvider;

  public AutoScout24Module_ProvidesLegacyInsertionServiceFactory(AutoScout24Module module,
      Provider<IInsertionApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IInsertionService get() {
    // The API service is resolved on every get() call, before the module method runs, so any cost
    // or failure in building it happens here first.
    return providesLegacyInsertionService(module, apiServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesLegacyInsertionServiceFactory create(
      AutoScout24Module module, Provider<IInsertionApiService> apiServiceProvider) {
    return new AutoScout24Module_ProvidesLegacyInsertionServiceFactory(module, apiServiceProvider);
  }

  public static IInsertionService providesLegacyInsertionService(AutoScout24Module instance,
      IInsertionApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyInsertionService(apiService));
  }
}
