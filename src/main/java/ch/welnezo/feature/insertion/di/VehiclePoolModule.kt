/*
 * Dagger module that creates MyListingApi from the "Api"-qualified Retrofit instance and pulls in
 * two binds modules through includes.
 */
package ch.welnezo.feature.insertion.di

import ch.welnezo.feature.insertion.data.mylisting.api.MyListingApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module(
    includes = [
        BindsVehiclePoolModule::class,
        BindsListingDetailModule::class
    ]
)
class VehiclePoolModule {

    /**
     * Dagger keys this binding on the MyListingApi return type, not the method name, so it does
     * not clash with the same-named provider in InsertionModule.
     */
    @Provides
    @Suppress("FunctionMaxLength")
    fun provideUserAddressRemoteDataSource(@Named("Api") retrofit: Retrofit): MyListingApi {
        return retrofit.create(MyListingApi::class.java)
    }
}
