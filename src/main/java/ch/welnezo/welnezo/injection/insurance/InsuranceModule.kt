/*
 * Dagger module that binds three insurance-screen interfaces to their concrete classes, so
 * anything injecting the view model, the transformer or the tracking service interface receives
 * the matching implementation. With @Binds, each implementation must itself be obtainable from the
 * graph, for example through an @Inject constructor.
 */
package ch.welnezo.welnezo.injection.insurance

import ch.welnezo.welnezo.presentation.insurance.InsuranceViewModel
import ch.welnezo.welnezo.presentation.insurance.InsuranceViewModelImpl
import ch.welnezo.welnezo.presentation.insurance.services.IInsuranceTrackingService
import ch.welnezo.welnezo.presentation.insurance.services.InsuranceTrackingService
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformer
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class InsuranceModule {

    @Binds
    internal abstract fun providesViewModel(viewModel: InsuranceViewModelImpl): InsuranceViewModel

    @Binds
    internal abstract fun providesTransformer(transformer: InsuranceTransformerImpl): InsuranceTransformer

    @Binds
    internal abstract fun providesTrackingService(trackingService: InsuranceTrackingService): IInsuranceTrackingService
}
