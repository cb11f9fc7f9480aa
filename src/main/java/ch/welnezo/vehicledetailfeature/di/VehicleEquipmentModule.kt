/*
 * Unscoped providers for the equipment screen: a VehicleEquipmentTranslator over
 * LocalizationUseCase and a VehicleEquipmentsTracking over IGtmService and MasterDataUsecase.
 * Without a scope annotation, each injection gets its own new instance of either.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking
import dagger.Module
import dagger.Provides

@Module
class VehicleEquipmentModule {
    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) = VehicleEquipmentTranslator(localizationUseCase)

    @Provides
    fun providesTrackingService(trackingService: IGtmService, masterDataUsecase: MasterDataUsecase) =
        VehicleEquipmentsTracking(trackingService, masterDataUsecase)
}
