/*
 * Dagger bindings that map each notification interface to its Impl class for CoreAndroidComponent.
 * The two services, the two data sources and the repository are Singleton, so each exists once per
 * component. The three use cases have no scope, so every request builds a new use case around
 * those shared objects. A Binds method creates nothing itself: Dagger constructs each Impl through
 * its injectable constructor.
 */
package ch.welnezo.core.android.di.internal

import ch.welnezo.core.android.internal.notification.AzureService
import ch.welnezo.core.android.internal.notification.AzureServiceImpl
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageServiceImpl
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.internal.notification.data.NotificationRepositoryImpl
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSourceImpl
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSourceImpl
import ch.welnezo.core.android.internal.notification.usecase.ActiveDeviceUseCaseImpl
import ch.welnezo.core.android.internal.notification.usecase.NotificationUseCaseImpl
import ch.welnezo.core.android.internal.notification.usecase.SetupNotificationUseCaseImpl
import ch.welnezo.core.android.notification.ActiveDeviceUseCase
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.SetupNotificationUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Abstract and made only of Binds methods, so Dagger never needs an instance of it.
 */
@Module
internal abstract class NotificationModule {
    /**
     * A Singleton binding requires the component that includes this module to carry the same
     * scope, and CoreAndroidComponent does.
     */
    @Binds
    @Singleton
    abstract fun bindFirebaseService(impl: FirebaseCloudMessageServiceImpl): FirebaseCloudMessageService

    @Binds
    @Singleton
    abstract fun bindAzureService(impl: AzureServiceImpl): AzureService

    @Binds
    @Singleton
    abstract fun bindLocalDataSource(impl: NotificationLocalDataSourceImpl): NotificationLocalDataSource

    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: NotificationRemoteDataSourceImpl): NotificationRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRepository(impl: NotificationRepositoryImpl): NotificationRepository

    /**
     * Without a scope, each injection of NotificationUseCase gets a new NotificationUseCaseImpl,
     * so any state the use case keeps is not shared.
     */
    @Binds
    abstract fun bindNotificationUseCase(impl: NotificationUseCaseImpl): NotificationUseCase

    @Binds
    abstract fun bindActiveDeviceUseCase(impl: ActiveDeviceUseCaseImpl): ActiveDeviceUseCase

    @Binds
    abstract fun bindSetupNotificationUseCase(impl: SetupNotificationUseCaseImpl): SetupNotificationUseCase
}
