/*
 * Supplies the reviews data layer: a remote data source built over a Retrofit proxy of
 * DealerReviewsApi, and a repository that wraps that data source.
 */
package ch.welnezo.feature.reviews.di

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.reviews.data.DealerReviewRepository
import ch.welnezo.feature.reviews.data.DealerReviewRepositoryImpl
import ch.welnezo.feature.reviews.data.remote.DealerReviewsApi
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSourceImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class DealerReviewsModule {
    /**
     * This method has no scope annotation, so each request runs retrofit.create again and builds a
     * new data source.
     */
    @Provides
    fun providesDealerReviewsRemoteDataSource(retrofit: Retrofit, localizationUseCase: LocalizationUseCase): DealerReviewsRemoteDataSource =
        DealerReviewsRemoteDataSourceImpl(retrofit.create(DealerReviewsApi::class.java), localizationUseCase)

    @Provides
    fun providesDealerReviewsRepository(remoteDataSource: DealerReviewsRemoteDataSource): DealerReviewRepository =
        DealerReviewRepositoryImpl(remoteDataSource)
}
