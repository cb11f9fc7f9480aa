/*
 * Dagger-Android module that pulls in the insertion feature's other modules and generates an
 * injector for each activity and fragment listed. Each @ContributesAndroidInjector method makes
 * Dagger create a subcomponent for the returned class, so that class can inject itself through
 * Dagger-Android during its lifecycle and get its @Inject fields filled. The subcomponents are
 * children of whatever component installs this module, so they can use the bindings from the
 * included modules. A screen class missing here has no injector factory and fails at runtime when
 * it tries to inject itself.
 */
package ch.welnezo.feature.insertion.di

import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including modules here installs their bindings in the same component as this module, so
 * installing InsertionContributorModule alone brings in all four.
 */
@Module(
    includes = [
        InsertionModule::class,
        VehiclePoolModule::class,
        VehicleIdentificationModule::class,
        PriceEstimationModule::class
    ]
)
interface InsertionContributorModule {

    /**
     * With no modules argument, each generated subcomponent adds no bindings of its own and
     * resolves its dependencies from the parent component.
     */
    @ContributesAndroidInjector
    fun contributeInsertionVehiclePoolFragmentAndroidInjector(): InsertionVehiclePoolFragment

    @ContributesAndroidInjector
    fun contributesMyListingDetailActivityAndroidInjector(): MyListingDetailActivity

    @ContributesAndroidInjector
    fun contributeInsertionEditListingDetailFragmentAndroidInjector(): EditListingDetailFragment

    @ContributesAndroidInjector
    fun contributesVehicleIdentificationActivity(): VehicleIdentificationActivity

    @ContributesAndroidInjector
    fun contributesVehicleIdentificationFragment(): VehicleIdentificationFragment

    @ContributesAndroidInjector
    fun contributesVeIdSearchMakeFragment(): VeIdSearchMakeFragment

    @ContributesAndroidInjector
    fun contributesVeIdSearchModelFragment(): VeIdSearchModelFragment

    @ContributesAndroidInjector
    fun contributesPriceEstimationActivity(): PriceEstimationActivity

    @ContributesAndroidInjector
    fun contributesPriceEstimationFragment(): PriceEstimationFragment

    @ContributesAndroidInjector
    fun contributesPriceEstSearchMakeFragment(): PriceEstSearchMakeFragment

    @ContributesAndroidInjector
    fun contributesPriceEstResultPageFragment(): PriceEstResultPageFragment

    @ContributesAndroidInjector
    fun contributesPriEstSearchModelFragment(): PriceEstSearchModelFragment
}
