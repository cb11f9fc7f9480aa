package ch.welnezo.core.masterdata

import ch.welnezo.core.TestCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        assertNull(t.core.masterDataUsecase().getOption("vehtyp", "10"))

        t.core.updateMasterDataUsecase().updateMasterData().blockingAwait()

        assertEquals("Auto", t.core.masterDataUsecase().getOption("vehtyp", "10")?.labels?.de)
    }
}
