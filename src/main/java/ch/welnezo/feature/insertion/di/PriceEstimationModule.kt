/*
 * Dagger module that creates PriceEstimationApi from the "Api"-qualified Retrofit instance and,
 * through includes, also installs every binding of BindsPriceEstimationModule.
 */
package ch.welnezo.feature.insertion.di

import ch.welnezo.feature.insertion.data.priceestimation.remote.api.PriceEstimationApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module(includes = [BindsPriceEstimationModule::class])
class PriceEstimationModule {

    @Provides
    fun providePriceEstimationApi(
        @Named("Api") retrofit: Retrofit
    ): PriceEstimationApi = retrofit.create(PriceEstimationApi::class.java)
}
