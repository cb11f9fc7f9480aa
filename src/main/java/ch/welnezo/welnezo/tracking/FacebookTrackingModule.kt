/*
 * Dagger module that supplies application-scoped instances of an AppEventsLogger and a
 * FacebookService built with master data and GDPR consent services. Dagger resolves the logger
 * from provideAppEventsLogger to fill provideFacebookService's parameter, and both are open so a
 * subclass can replace the service.
 */
package ch.welnezo.welnezo.tracking

import android.app.Application
import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.common.FacebookServiceImpl
import ch.welnezo.welnezo.shared.services.ApplicationScope
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides

@Module
open class FacebookTrackingModule {
    @ApplicationScope
    @Provides
    fun provideAppEventsLogger(application: Application): AppEventsLogger =
        AppEventsLogger.newLogger(application)

    @ApplicationScope
    @Provides
    open fun provideFacebookService(
        masterDataUseCase: MasterDataUsecase,
        appEventsLogger: AppEventsLogger,
        gdprConsentManagerService: GdprConsentManagerService,

    ): FacebookService = FacebookServiceImpl(masterDataUseCase, appEventsLogger, gdprConsentManagerService)
}
