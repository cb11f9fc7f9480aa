/*
 * Assembles CoreAndroidComponent in one call. Each call builds a new graph and a new
 * NotificationHub from the config's hub name and connection string, so Singleton objects are
 * shared only within the component that call returns.
 */
package ch.welnezo.core.android.di

import android.app.Application
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.di.CoreComponent
import com.microsoft.windowsazure.messaging.NotificationHub

object CoreAndroidInjectHelper {
    /**
     * Builds the Android graph on top of coreComponent, with a push hub made from azureConfig.
     */
    fun createCoreAndroidComponent(
        application: Application,
        coreComponent: CoreComponent,
        azureConfig: AzureConfig
    ): CoreAndroidComponent =
        DaggerCoreAndroidComponent.builder()
            .coreComponent(coreComponent)
            .application(application)
            .azureConfig(azureConfig)
            .notificationHub(NotificationHub(azureConfig.hubName, azureConfig.connectString, application))
            .build()
}
