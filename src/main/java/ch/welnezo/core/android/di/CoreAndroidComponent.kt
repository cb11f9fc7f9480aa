/*
 * Singleton Dagger graph that depends on CoreComponent, extends its interface and adds the push
 * bindings of NotificationModule. Its provision methods hand out the Application and the three
 * notification use cases. The Builder takes the CoreComponent dependency together with the
 * Application, AzureConfig and NotificationHub, which it binds as instances.
 */
package ch.welnezo.core.android.di

import android.app.Application
import ch.welnezo.core.android.di.internal.NotificationModule
import ch.welnezo.core.android.notification.ActiveDeviceUseCase
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.SetupNotificationUseCase
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.di.CoreComponent
import com.microsoft.windowsazure.messaging.NotificationHub
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Core graph plus the Android-only push notification services.
 */
@Singleton
@Component(dependencies = [CoreComponent::class], modules = [NotificationModule::class])
interface CoreAndroidComponent : CoreComponent {

    fun application(): Application

    fun notificationUsecase(): NotificationUseCase

    fun activeDeviceUseCase(): ActiveDeviceUseCase

    fun setupNotificationUseCase(): SetupNotificationUseCase

    @Component.Builder
    interface Builder {
        fun build(): CoreAndroidComponent

        /**
         * This dependency and the three bound instances are all required, so build() fails if any
         * of them is missing.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun azureConfig(azureConfig: AzureConfig): Builder

        @BindsInstance
        fun notificationHub(notificationHub: NotificationHub): Builder
    }
}
