/*
 * Builds the legacy service objects on a TestCore. The init block loads German localization and
 * initialises PaperDataStoreService, and the properties are then created in declaration order,
 * each using the ones above it. The user service comes from UserModule's generated factory
 * methods. It is fed an API service on TestCore's Retrofit, user and e-mail token stores on the
 * data store, and TestCore's authentication use case. GtmService then takes that user service.
 */
package ch.welnezo.welnezo

import ch.welnezo.core.TestCore
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.models.Language
import ch.welnezo.welnezo.shared.localization.services.LocalizationService
import ch.welnezo.welnezo.shared.services.ApplicationService
import ch.welnezo.welnezo.shared.services.PaperDataStoreService
import ch.welnezo.welnezo.shared.tracking.services.GtmService
import ch.welnezo.welnezo.shared.user.services.UserModule
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesEmailTokenStoreFactory
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserApiServiceFactory
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserServiceFactory
import ch.welnezo.welnezo.shared.user.services.UserModule_ProvidesUserStoreFactory

/**
 * Test fixture: the legacy services the older screens take from AutoScout24Component, built on
 * [TestCore] as UserModule and TrackingModule build them.
 */
class LegacyServices(val t: TestCore = TestCore()) {
    /**
     * init runs before the property initialisers below, because Kotlin runs them in declaration
     * order, so PaperDataStoreService is initialised before the data store is created.
     */
    init {
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        PaperDataStoreService.init(t.app)
    }
    val dataStore = PaperDataStoreService()
    val localization = LocalizationService(t.core.localizationUseCase())
    val application = ApplicationService(t.app)
    /**
     * Each generated static factory method takes the module instance as its first argument.
     */
    val userService = UserModule().let {
        UserModule_ProvidesUserServiceFactory.providesUserService(it,
            UserModule_ProvidesUserApiServiceFactory.providesUserApiService(it, t.core.retrofit(), application, localization),
            UserModule_ProvidesUserStoreFactory.providesUserStore(it, dataStore),
            UserModule_ProvidesEmailTokenStoreFactory.providesEmailTokenStore(it, dataStore), t.core.authenticationUseCase())
    }
    val gtm = GtmService(t.app, Domain.As24, userService, t.core.localizationUseCase())
}
