/*
 * Supplies DealerReviewsRemoteDataSource to the graph. On each get() it fetches a Retrofit and a
 * LocalizationUseCase from their Providers and calls the module's provider method with them.
 */
package ch.welnezo.feature.reviews.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory implements Factory<DealerReviewsRemoteDataSource> {
  private final DealerReviewsModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * The module instance is kept so that get() can call its non-static provider method.
   */
  public DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory(DealerReviewsModule module, Provider<Retrofit> retrofitProvider, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DealerReviewsRemoteDataSource get() {
    // Both Providers are read on every call, so nothing is cached here.
    return providesDealerReviewsRemoteDataSource(module, retrofitProvider.get(), localizationUseCaseProvider.get());
  }

  public static DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory create(DealerReviewsModule module, Provider<Retrofit> retrofitProvider, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory(module, retrofitProvider, localizationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static DealerReviewsRemoteDataSource providesDealerReviewsRemoteDataSource(DealerReviewsModule instance, Retrofit retrofit, LocalizationUseCase localizationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesDealerReviewsRemoteDataSource(retrofit, localizationUseCase));
  }
}
