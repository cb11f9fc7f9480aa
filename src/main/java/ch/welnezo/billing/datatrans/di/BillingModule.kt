package ch.welnezo.billing.datatrans.di

import ch.welnezo.billing.datatrans.di.scope.BillingScope
import ch.welnezo.billing.datatrans.service.BillingClientFactory
import ch.welnezo.billing.datatrans.service.DataTransService
import ch.welnezo.billing.datatrans.service.DataTransServiceImpl

import dagger.Module
import dagger.Provides

/**
 * Both bindings share BillingScope, so one service and one factory live per scope instance and the
 * service's subject is shared by all its subscribers.
 */
@Module
class BillingModule {
    @BillingScope
    @Provides
    fun provideDataTransReactive(factory: BillingClientFactory): DataTransService = DataTransServiceImpl(factory)

    @BillingScope
    @Provides
    fun provideBillingFactory() = BillingClientFactory()
}
