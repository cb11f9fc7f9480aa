/*
 * Builds the detail transformer by hand from generated factory methods and plain constructors, all
 * sharing the localization from LegacyServices, and gives it one sample vehicle. transformer(true)
 * returns the variant that also takes alternative vehicles; transformer(false) returns the one
 * without them. The tests inspect the class names in detailItems and contactCardItems and look up
 * single sections by class with first.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail

import ch.welnezo.welnezo.LegacyServices
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl_Factory
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.*
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.*
import ch.welnezo.welnezo.shared.vehicle.models.Seller
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.services.VehicleFavoriteModule
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy vehicle detail (single hit, dealer vehicle, favourite detail) is built by
 * VehicleDetailTransformerImpl as its Dagger factories wire it: sections in screen order, sections
 * without data left out, seller rows also on the contact card, share model in all items only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleDetailTransformerTest {
    /**
     * One LegacyServices per test, with its core stopped in tearDown.
     */
    private val s = LegacyServices()

    @After
    fun tearDown() = s.t.stop()

    /**
     * Both variants get the same section transformers in the same order. Only the variant with
     * similar vehicles also takes the alternative transformer, placed between the seller and
     * footer transformers.
     */
    private fun transformer(withSimilar: Boolean): VehicleDetailTransformer {
        val l = s.localization
        val fm = VehicleFavoriteModule()
        // The favourite service is built from its module with the data store, the core's Retrofit
        // and the user service. Of the transformers, only the summary transformer receives it.
        val favorites = fm.providesFavoriteService(fm.providesFavoriteStore(s.dataStore, s.t.core.localizationUseCase()),
            fm.providesVehicleApiService(s.t.core.retrofit(), l), s.userService)
        val gallery = DetailGalleryTransformerImpl_Factory.newDetailGalleryTransformerImpl(false, l)
        val summary = DetailSummaryTransformerImpl_Factory.newDetailSummaryTransformerImpl(favorites, l)
        val properties = DetailPropertiesTransformerImpl_Factory.newDetailPropertiesTransformerImpl(l)
        val quali = DetailQualiLogoTransformerImpl(TranslationBlockUiModelTransformerImpl_Factory.newInstance(), l)
        val seller = DetailSellerTransformerImpl_Factory.newDetailSellerTransformerImpl(l)
        return if (withSimilar) VehicleDetailTransformerImpl_Factory.newVehicleDetailTransformerImpl(gallery, summary, properties,
            DetailExternalServiceTransformerImpl(l), DetailEnergyTransformerImpl(l), DetailCommentTransformerImpl(l), quali,
            DetailEquipmentTransformerImpl(l), DetailCashSentinelTransformerImpl(l), DetailDocumentTransformerImpl(l),
            DetailShareTransformerImpl(l), seller, DetailAlternativeTransformerImpl(l), DetailFooterTransformerImpl(l),
            DetailAppRatingTransformerImpl(l), l)
        else VehicleDetailWithoutSimilarVehiclesImpl_Factory.newVehicleDetailWithoutSimilarVehiclesImpl(gallery, summary, properties,
            DetailExternalServiceTransformerImpl(l), DetailEnergyTransformerImpl(l), DetailCommentTransformerImpl(l), quali,
            DetailEquipmentTransformerImpl(l), DetailCashSentinelTransformerImpl(l), DetailDocumentTransformerImpl(l),
            DetailShareTransformerImpl(l), seller, DetailFooterTransformerImpl(l), DetailAppRatingTransformerImpl(l), l)
    }

    /**
     * Sample vehicle 42 with price, mileage, body type and a seller with company and city but no
     * phone numbers set. comments is the only input that varies, and null leaves the comment
     * section without data.
     */
    private fun vehicle(comments: String?) = Vehicle().apply {
        id = 42; typeNameFull = "VW Golf 1.4"; make = "VW"; price = 15000.0; km = 30000; vehicleTypeId = 10
        bodyType = "Limousine"; this.comments = comments; isOnline = true
        seller = Seller().apply { companyName = "Garage Test"; sellerTypeId = 1; city = "Bern" }
    }

    @Test
    fun detailSectionsInScreenOrder() {
        val alternative = AlternativeVehicle().apply { id = 7 }
        // The single alternative with id 7 must reappear unchanged in the alternative section. The
        // two null arguments are passed through as they are.
        val model = transformer(true).transform(vehicle("Top gepflegt"), null, listOf(alternative), null)

        // Sections are compared by simple class name, so the list of kinds follows the order on
        // screen.
        val kinds = model.detailItems.map { it.javaClass.simpleName }
        assertEquals("DetailGalleryUiModel", kinds.first())
        assertEquals("DetailSummaryUiModel", kinds[1])
        assertEquals("DetailFooterUiModel", kinds.last())
        // Only the relative order of comment, seller and alternative is checked, because other
        // sections may sit between them.
        assertTrue(kinds.indexOf("DetailCommentUiModel") < kinds.indexOf("DetailSellerUiModel"))
        assertTrue(kinds.indexOf("DetailSellerUiModel") < kinds.indexOf("DetailAlternativeUiModel"))
        // first returns the first item of the given class. The !! fails the test if that section
        // is missing.
        assertEquals("Top gepflegt", model.first(DetailCommentUiModel::class.java)!!.comment)
        assertEquals(alternative, model.first(DetailAlternativeUiModel::class.java)!!.model)
        // seller rows: header, map and e-mail (no phones), shown on the contact card too
        assertEquals(listOf("DetailSellerUiModel", "DetailSellerContactUiModel", "DetailSellerContactUiModel"),
            model.contactCardItems.map { it.javaClass.simpleName })
        // app rating and share-sheet model are kept but not shown
        assertTrue(model.first(DetailShareAndroidUiModel::class.java) != null)
        // The share model is found through first, yet it is absent from detailItems, so first also
        // searches items that detailItems does not hold.
        assertFalse(model.detailItems.any { it is DetailShareAndroidUiModel || it is DetailAppRatingUiModel })
        // The model keeps the vehicle's id, 42.
        assertEquals(42, model.id)
    }

    @Test
    fun emptySectionsAndSimilarVehiclesAreLeftOut() {
        // With null comments and the variant without similar vehicles, even the given alternative
        // produces no alternative section.
        val model = transformer(false).transform(vehicle(null), null, listOf(AlternativeVehicle()), null)
        assertFalse(model.detailItems.any { it is DetailCommentUiModel || it is DetailAlternativeUiModel || it is DetailEquipmentUiModel })
        // The sample sets no equipment, so the model reports no extra equipments.
        assertFalse(model.hasExtraEquipments)
    }
}
