/*
 * Edits listing 3001 through SellingTestSetup's listing use case and checks each change in what
 * the backend gives back. Image calls return the listing's relative paths, and each next step
 * builds on those paths. Invalid input comes out as ApiError with HTTP 400.
 */
package ch.welnezo.feature.insertion.listingdetail

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.SellingTestSetup
import ch.welnezo.feature.insertion.data.mylisting.remote.model.SavedListingRequest
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformerImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** P13 job 3: the listing detail edits price, mileage and texts, and adds, sorts and deletes images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditListingTest {
    private val s = SellingTestSetup()
    private val useCase = s.listings

    @After
    fun tearDown() = s.t.stop()

    @Test
    fun editPriceMileageAndImages() = runBlocking {
        // The save's own result already holds the new price and mileage. The teaser is checked
        // with a separate read.
        val saved = useCase.saveListing(SavedListingRequest(3001, 14900, 66000, "Frisch ab Service", "Ab MFK"), "de")
        assertEquals(14900 to 66000, saved.price to saved.km)
        assertEquals("Frisch ab Service", useCase.getListing(3001, "de").teaser)

        // Three bytes are enough to upload. The test only checks the returned path.
        val photo = File.createTempFile("front", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val added = useCase.uploadImages(3001, -1, listOf(photo), "de").images.relativePaths
        // Three paths after one upload means that the listing held two images before.
        assertEquals(3, added.size)
        assertTrue(added.last().endsWith(photo.name))

        // The order sent puts the new image first, and the first path is the one the test treats
        // as main.
        val main = useCase.sortImages(3001, listOf(added[2], added[0], added[1]), "de").images.relativePaths
        assertEquals(added[2], main.first())
        // Deleting added[0] keeps the order of the rest: [added[2], added[1]].
        assertEquals(listOf(added[2], added[1]), useCase.deleteImage(3001, added[0], "de").images.relativePaths)

        val ui = MyListingDetailTransformerImpl(s.t.core.localizationUseCase()).transform(useCase.getListing(3001, "de"))
        assertEquals(14900, ui.price.value)
        // Two images remain after the delete, and the add-image button stays on.
        assertEquals(2, ui.imageUrls!!.size)
        assertTrue(ui.hasAddingImageButton)
    }

    @Test
    fun negativePriceIsRefused() = runBlocking {
        val error = runCatching { useCase.saveListing(SavedListingRequest(3001, -1, 66000, null, null), "de") }.exceptionOrNull()
        assertEquals(400, (error as ApiError).httpCode)
    }

    @Test
    fun sortingMustKeepEveryImage() = runBlocking {
        // A sort list that names only one path is refused with 400, while the listing holds more
        // images.
        val error = runCatching { useCase.sortImages(3001, listOf("3001/2.jpg"), "de") }.exceptionOrNull()
        assertEquals(400, (error as ApiError).httpCode)
    }
}
