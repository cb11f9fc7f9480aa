/*
 * Shows that master data loaded from the bundled copy is replaced by the backend's copy on update.
 * The test changes the German label of the first vehicle-type option in the backend's JSON and
 * expects the update to deliver the new label.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.TestCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MasterDataUsecaseTest {
    private val t = TestCore()

    @After
    fun tearDown() = t.stop()

    @Test
    fun bundledMasterDataIsReplacedByTheBackendOne() {
        t.core.initializeMasterDataUsecase().initializeMasterData().blockingAwait()
        assertEquals("Auto", t.core.masterDataUsecase().getOption("vehtyp", "10")?.labels?.de) // the bundled data
        // The edit is made on the JSON the backend serves, before the update is requested; the
        // assertion below relies on option 0 being the one with value "10".
        t.backend.data("masterdata").getAsJsonObject("parameters").getAsJsonObject("vehtyp").getAsJsonArray("options")[0]
            .asJsonObject.getAsJsonObject("labels").addProperty("de", "Personenwagen")

        t.core.updateMasterDataUsecase().updateMasterData().blockingAwait()

        assertEquals("Personenwagen", t.core.masterDataUsecase().getOption("vehtyp", "10")?.labels?.de)
    }
}
