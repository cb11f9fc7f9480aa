/*
 * Binds InsuranceRemoteDataSource by passing an InsuranceRemoteDataSourceImpl from its provider to
 * InsuranceHubModule.providesInsuranceRemoteDataSource. The result is returned as the interface
 * type.
 */
package ch.welnezo.utilities.insurance.di;

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory implements Factory<InsuranceRemoteDataSource> {
  private final InsuranceHubModule module;

  private final Provider<InsuranceRemoteDataSourceImpl> insuranceRemoteDataSourceImplProvider;

  /**
   * Only stores its arguments; the implementation provider is first used in get.
   */
  public InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory(InsuranceHubModule module,
                                                                     Provider<InsuranceRemoteDataSourceImpl> insuranceRemoteDataSourceImplProvider) {
    this.module = module;
    this.insuranceRemoteDataSourceImplProvider = insuranceRemoteDataSourceImplProvider;
  }

  @Override
  public InsuranceRemoteDataSource get() {
    // Resolves the implementation and calls the module on every invocation, with no caching in
    // this class.
    return providesInsuranceRemoteDataSource(module, insuranceRemoteDataSourceImplProvider.get());
  }

  public static InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory create(
      InsuranceHubModule module,
      Provider<InsuranceRemoteDataSourceImpl> insuranceRemoteDataSourceImplProvider) {
    return new InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory(module, insuranceRemoteDataSourceImplProvider);
  }

  public static InsuranceRemoteDataSource providesInsuranceRemoteDataSource(InsuranceHubModule module,
      InsuranceRemoteDataSourceImpl insuranceRemoteDataSourceImpl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    // The failure therefore shows up when the binding is resolved rather than at first use of the
    // data source.
    return Preconditions.checkNotNullFromProvides(module.providesInsuranceRemoteDataSource(insuranceRemoteDataSourceImpl));
  }
}
