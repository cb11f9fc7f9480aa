/*
 * Gathers the twelve feature contributor modules into one Dagger module, so a component that
 * includes FeatureModules gets every feature's bindings through a single include. Adding a feature
 * means adding its contributor module to this list. Removing an entry drops that feature's
 * bindings from every component that uses this module.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.feature.contactform.di.ContactFormContributorModule
import ch.welnezo.feature.insertion.di.InsertionContributorModule
import ch.welnezo.feature.leasing.di.LeasingContributorModule
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationContributorModule
import ch.welnezo.feature.rating.di.RatingFormContributorModule
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule
import ch.welnezo.feature.serp.di.module.SerpContributorModule
import ch.welnezo.feature.traces.di.TracesContributorModule
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule

import dagger.Module

@Module(
    includes = [
        VehicleDetailContributorModule::class,
        ContactFormContributorModule::class,
        VehicleEquipmentContributorModule::class,
        GalleryDetailContributorModule::class,
        SerpContributorModule::class,
        LeasingContributorModule::class,
        InsuranceHubContributorModule::class,
        TracesContributorModule::class,
        DealerReviewsContributorModule::class,
        RatingFormContributorModule::class,
        InsertionContributorModule::class,
        QualiLogoInformationContributorModule::class
    ]
)
/**
 * Declared as an empty interface because it only carries the includes list and provides nothing
 * itself.
 */
interface FeatureModules
