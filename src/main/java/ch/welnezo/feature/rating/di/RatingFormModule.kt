/*
 * Dagger module that wires the dealer review form. The remote data source wraps the dealer rating
 * service, the repository wraps that source, and one translator feeds the transformer. No method
 * here is scoped, so each injection builds new objects.
 */
package ch.welnezo.feature.rating.di

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.rating.data.RatingFormRepository
import ch.welnezo.feature.rating.data.RatingFormRepositoryImpl
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSourceImpl
import ch.welnezo.feature.rating.ui.RatingFormTranslator
import ch.welnezo.feature.rating.ui.RatingFormValidator
import ch.welnezo.feature.rating.ui.RatingFormValidatorImpl
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformerImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RatingFormModule {
    @Provides
    fun providesRatingFormRemoteDataSource(
        retrofit: Retrofit,
        dealerRatingService: DealerRatingService,
        localizationUseCase: LocalizationUseCase
    ): RatingFormRemoteDataSource = RatingFormRemoteDataSourceImpl(dealerRatingService)

    @Provides
    fun providesRatingFormRepository(remoteDataSource: RatingFormRemoteDataSource): RatingFormRepository =
        RatingFormRepositoryImpl(remoteDataSource)

    /**
     * The translator adds the dealerRating.form prefix to every key it is given.
     */
    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) = RatingFormTranslator(localizationUseCase)

    /**
     * Every transformer text goes through this translator, so all of them share that prefix.
     */
    @Provides
    fun providesContactRequestTransformer(translator: RatingFormTranslator): RatingFormTransformer = RatingFormTransformerImpl(translator)

    /**
     * The validator has no state and no dependencies, so a new instance costs nothing.
     */
    @Provides
    fun providesContactRequestValidator(): RatingFormValidator = RatingFormValidatorImpl()
}
