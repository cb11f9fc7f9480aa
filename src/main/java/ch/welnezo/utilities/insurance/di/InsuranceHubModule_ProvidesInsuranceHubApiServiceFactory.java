/*
 * Builds the InsuranceHubApiService binding by passing a Retrofit instance to
 * InsuranceHubModule.providesInsuranceHubApiService.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory implements Factory<InsuranceHubApiService> {
  private final InsuranceHubModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the module and provider for later; no Retrofit is requested at construction.
   */
  public InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory(InsuranceHubModule module,
                                                                  Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsuranceHubApiService get() {
    // The Retrofit instance comes from its provider on every get, so the module method runs once
    // per request made to this factory.
    return providesInsuranceHubApiService(module, retrofitProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory create(
      InsuranceHubModule module, Provider<Retrofit> retrofitProvider) {
    return new InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory(module, retrofitProvider);
  }

  public static InsuranceHubApiService providesInsuranceHubApiService(InsuranceHubModule module,
      Retrofit retrofit) {
    // Null from the module method triggers a NullPointerException here rather than an injected
    // null service.
    return Preconditions.checkNotNullFromProvides(module.providesInsuranceHubApiService(retrofit));
  }
}
