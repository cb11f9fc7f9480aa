/*
 * Dagger module binding each email-confirmation interface to its Impl, so injection sites depend
 * only on the interfaces.
 */
package ch.welnezo.welnezo.presentation.contact.di

import ch.welnezo.welnezo.presentation.contact.EmailConfirmationViewModel
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationViewModelImpl
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingService
import ch.welnezo.welnezo.presentation.contact.services.EmailConfirmationTrackingServiceImpl

import dagger.Binds
import dagger.Module

@Module
abstract class EmailConfirmationModule {

    @Binds
    internal abstract fun providesViewModel(viewModel: EmailConfirmationViewModelImpl): EmailConfirmationViewModel

    @Binds
    internal abstract fun providesTrackingService(trackingService: EmailConfirmationTrackingServiceImpl): EmailConfirmationTrackingService
}
