/*
 * Produces a RatingFormRemoteDataSource by passing a Retrofit instance, a DealerRatingService and
 * a LocalizationUseCase into the module's providesRatingFormRemoteDataSource method. The three
 * dependencies arrive as providers and are resolved only when get() runs, not when create() stores
 * them. The static providesRatingFormRemoteDataSource then checks the module's result for null
 * before returning it.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory implements Factory<RatingFormRemoteDataSource> {
  private final RatingFormModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory(RatingFormModule module,
      Provider<Retrofit> retrofitProvider, Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RatingFormRemoteDataSource get() {
    // The three providers are called left to right: Retrofit, DealerRatingService, then
    // LocalizationUseCase. A failure in one stops the later ones from being resolved.
    return providesRatingFormRemoteDataSource(module, retrofitProvider.get(), dealerRatingServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory create(
      RatingFormModule module, Provider<Retrofit> retrofitProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory(module, retrofitProvider, dealerRatingServiceProvider, localizationUseCaseProvider);
  }

  public static RatingFormRemoteDataSource providesRatingFormRemoteDataSource(RatingFormModule instance,
      Retrofit retrofit, DealerRatingService dealerRatingService,
      LocalizationUseCase localizationUseCase) {
    // A null result from the module raises a NullPointerException here, so a repository built from
    // this data source never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingFormRemoteDataSource(retrofit, dealerRatingService, localizationUseCase));
  }
}
