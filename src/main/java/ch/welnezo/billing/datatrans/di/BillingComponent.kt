/*
 * Dagger graph in BillingScope that is built from BillingModule plus a Context and a Retrofit
 * bound as instances; it exposes DataTransService and injects into an Activity.
 */
package ch.welnezo.billing.datatrans.di

import android.app.Activity
import android.content.Context
import ch.welnezo.billing.datatrans.di.scope.BillingScope
import ch.welnezo.billing.datatrans.service.DataTransService
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@BillingScope
@Component(modules = [BillingModule::class])
interface BillingComponent {
    fun exposeDataTransReactive(): DataTransService

    fun inject(activity: Activity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindContext(context: Context): Builder

        @BindsInstance
        fun bindRetrofit(retrofit: Retrofit): Builder

        // build() fails unless bindContext and bindRetrofit were both called first.
        fun build(): BillingComponent
    }
}
