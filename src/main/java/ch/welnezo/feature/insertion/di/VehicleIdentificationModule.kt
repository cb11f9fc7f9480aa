/*
 * Dagger module that creates VehicleIdentificationApi from the "Api"-qualified Retrofit instance;
 * including it also installs BindsVehicleIdentificationModule, so both modules enter the component
 * together.
 */
package ch.welnezo.feature.insertion.di

import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module(includes = [BindsVehicleIdentificationModule::class])
class VehicleIdentificationModule {

    @Provides
    fun provideVehicleIdentificationApi(
        @Named("Api") retrofit: Retrofit
    ): VehicleIdentificationApi = retrofit.create(VehicleIdentificationApi::class.java)
}
