/*
 * Checks that the starting product, fetched through SellingTestSetup's products and passed through
 * InsertionModule's transformer, gives German texts for its days and its price.
 */
package ch.welnezo.feature.insertion.landingpage

import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.di.InsertionModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P13 job 7: the sell tab's landing page shows the starting product: its days and price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartingProductTest {
    private val s = SellingTestSetup()

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun startingProductIsShownInDaysAndPrice() {
        val product = s.products.getStartingProduct().blockingGet()
        // The transformer takes the localization use case and formats both texts, so they depend
        // on the German translations loaded by SellingTestSetup.
        val ui = InsertionModule().provideStartingProductTransformer(s.t.core.localizationUseCase()).transform(product)
        assertEquals("30 Tage gratis", ui.days)
        assertEquals("CHF 0.\u2013", ui.price)
    }
}
