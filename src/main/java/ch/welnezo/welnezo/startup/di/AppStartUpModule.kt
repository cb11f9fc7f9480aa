/*
 * Dagger module that binds the start-up screen's interfaces to their injected implementations and
 * builds the Play Core update manager from the application. Each binding provider returns the
 * instance it is given unchanged, so each implementation class must itself be
 * constructor-injectable.
 */
package ch.welnezo.welnezo.startup.di

import android.app.Application
import ch.welnezo.welnezo.data.stats.AppStatsRepository
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository
import ch.welnezo.welnezo.startup.AppStartUpViewModel
import ch.welnezo.welnezo.startup.AppStartUpViewModelImpl
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking
import ch.welnezo.welnezo.startup.tracking.AppStartUpTrackingImpl
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformerImpl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides

@Module
class AppStartUpModule {
    @Provides
    fun providesViewModel(impl: AppStartUpViewModelImpl): AppStartUpViewModel = impl

    @Provides
    fun providesTransformer(impl: AppStartUpTransformerImpl): AppStartUpTransformer = impl

    @Provides
    fun providesTracking(impl: AppStartUpTrackingImpl): AppStartUpTracking = impl

    /**
     * Has no scope annotation, so Dagger creates a new manager each time one is injected.
     */
    @Provides
    fun providesAppUpdateManager(application: Application): AppUpdateManager =
        AppUpdateManagerFactory.create(application)

    /**
     * Answers AppConfigRepository requests with the AppStatsRepository instance, which must
     * implement that interface.
     */
    @Provides
    fun providesConfigRepository(impl: AppStatsRepository): AppConfigRepository =
        impl
}
