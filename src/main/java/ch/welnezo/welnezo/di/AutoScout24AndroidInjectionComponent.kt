/*
 * Top-level Dagger component for dagger-android injection. It depends on AutoScout24Component and
 * installs AndroidInjectionModule together with the feature and navigation modules, whose bindings
 * let feature screens be injected through it. Because it extends AutoScout24Component, it must
 * also satisfy every provision method of that interface from its bindings, which include the
 * dependency's own provision methods.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule
import ch.welnezo.feature.contactform.di.ContactFormModule
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.feature.insertion.di.PriceEstimationModule
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule
import ch.welnezo.feature.insertion.di.VehiclePoolModule
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule
import ch.welnezo.feature.rating.di.RatingFormModule
import ch.welnezo.feature.reviews.di.DealerReviewsModule
import ch.welnezo.feature.serp.di.module.SearchResultPageModule
import ch.welnezo.shared.di.GenericErrorModule
import ch.welnezo.utilities.insurance.di.InsuranceHubModule
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * Root of dagger-android injection: the feature screens' injectors on top of AutoScout24Component,
 * whose provision methods it re-exposes.
 */
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [
        AndroidInjectionModule::class,
        FeatureModules::class,
        NavigationModule::class,
        VehicleDetailModule::class,
        VehicleEquipmentModule::class,
        GalleryDetailModule::class,
        ContactFormModule::class,
        SearchResultPageModule::class,
        TopVehicleModule::class,
        GenericErrorModule::class,
        InsuranceHubModule::class,
        DealerReviewsModule::class,
        RatingFormModule::class,
        InsertionModule::class,
        VehiclePoolModule::class,
        VehicleIdentificationModule::class,
        PriceEstimationModule::class,
        QualiLogoInformationPageModule::class,
    ]
)
/**
 * An instance can be passed wherever an AutoScout24Component is expected, such as the
 * autoScout24Component setters of the deep link component builders.
 */
interface AutoScout24AndroidInjectionComponent : AutoScout24Component {
    /**
     * Members-injects App; it is the only injection method this component declares itself.
     */
    fun inject(app: App)
}
