/*
 * Builds the selling feature's listing use case and product use case on TestCore's retrofit, after
 * logging in and loading German translations. Kotlin runs property initializers and init blocks in
 * the order they are declared. So t is created first, then the init block logs in and loads
 * localization, and only then are listings and products wired. Tests read these two fields and
 * call t.stop() when they finish.
 */
package ch.welnezo.feature.insertion

import ch.welnezo.core.TestCore
import ch.welnezo.core.localization.models.Language
import ch.welnezo.feature.insertion.data.mylisting.MyListingRepositoryImpl
import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSourceImpl
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSourceImpl
import ch.welnezo.feature.insertion.di.InsertionModule
import ch.welnezo.feature.insertion.di.VehiclePoolModule
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCaseImpl

/** The selling feature's use cases, wired as InsertionModule / VehiclePoolModule do, on the backend stand-in, logged in. */
class SellingTestSetup {
    val t = TestCore()

    init {
        t.core.authenticationUseCase().login(TestCore.USER, TestCore.PASSWORD).blockingGet()
        // Localization is initialized in German before translations are updated, and the tests
        // then assert German texts.
        t.core.initializeLocalizationUseCase().initialize(Language.German).blockingAwait()
        t.core.updateTranslationUseCase().updateTranslation().blockingAwait()
    }

    val listings = MyListingUseCaseImpl(MyListingRepositoryImpl(MyListingLocalDataSourceImpl(),
        MyListingRemoteDataSourceImpl(VehiclePoolModule().provideUserAddressRemoteDataSource(t.core.retrofit()))))

    val products = InsertionModule().let { m ->
        m.provideProductUseCase(m.provideProductRepository(m.provideProductRemoteDataSource(t.core.retrofit())))
    }
}
