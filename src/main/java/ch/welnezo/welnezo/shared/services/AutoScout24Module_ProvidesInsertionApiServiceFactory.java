/*
 * Supplies an IInsertionApiService by giving the module a Retrofit instance from the provider. The
 * static method calls providesInsertionApiService and rejects a null result. The legacy insertion
 * service factory in this package takes a provider of this same type.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutoScout24Module_ProvidesInsertionApiServiceFactory implements Factory<IInsertionApiService> {
  private final AutoScout24Module module;

  private final Provider<Retrofit> retrofitProvider;

  public AutoScout24Module_ProvidesInsertionApiServiceFactory(AutoScout24Module module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IInsertionApiService get() {
    return providesInsertionApiService(module, retrofitProvider.get());
  }

  public static AutoScout24Module_ProvidesInsertionApiServiceFactory create(
      AutoScout24Module module, Provider<Retrofit> retrofitProvider) {
    return new AutoScout24Module_ProvidesInsertionApiServiceFactory(module, retrofitProvider);
  }

  public static IInsertionApiService providesInsertionApiService(AutoScout24Module instance,
      Retrofit retrofit) {
    // A null from the module surfaces here as a NullPointerException, not later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesInsertionApiService(retrofit));
  }
}
