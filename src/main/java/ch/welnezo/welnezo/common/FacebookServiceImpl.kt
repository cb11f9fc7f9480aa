/*
 * Builds and sends Facebook app events for search results, vehicle detail views, favourites,
 * leads, contact actions and checkout. Vehicle methods fill a Bundle with fb_* keys and turn
 * comma-separated codes into German labels through MasterDataUsecase. Search tracking first pulls
 * each filter value out of the query string by its parameter key. Every event goes through
 * logEvent, which drops it unless the GDPR performance consent is accepted.
 */
package ch.welnezo.welnezo.common

import android.os.Bundle
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.exceptions.SellerNotFoundException
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.core.util.QueryStringUtil
import ch.welnezo.thirdparty.gdpr.manager.ConsentCategory
import ch.welnezo.thirdparty.gdpr.manager.ConsentStatus
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService
import com.facebook.appevents.AppEventsLogger
import timber.log.Timber

class FacebookServiceImpl(
    private var masterDataUsecase: MasterDataUsecase,
    private var logger: AppEventsLogger,
    private val gdprConsentManagerService: GdprConsentManagerService
) : FacebookService {
    /**
     * Query-string values are mapped three ways: make and model through formatVehicleSlotValue,
     * body and fuel through formatSelectableOption, and trans, bodycol and drive through
     * getLabelsFromValue. The priceto value is passed through unchanged, and a missing key simply
     * yields null or an empty string.
     */
    override fun trackSerpPage(queryString: String, vehicleIds: List<Int>) {
        val params = Bundle()
        val make: String? = QueryStringUtil.extractValue(queryString, "make")
        val model: String? = QueryStringUtil.extractValue(queryString, "model")
        val transmissionType: String? = QueryStringUtil.extractValue(queryString, "trans")
        val bodyColor: String? = QueryStringUtil.extractValue(queryString, "bodycol")
        val priceRange: String? = QueryStringUtil.extractValue(queryString, "priceto")
        val bodyType = formatSelectableOption(queryString, "body")
        val fuel = formatSelectableOption(queryString, "fuel")
        val driveType = QueryStringUtil.extractValue(queryString, "drive")
        // Caps the ids at MAX_CONTENT_ID, so 20 result ids send only the first 15, while 15 or
        // fewer are sent whole.
        val resultVehicleIds = if (vehicleIds.size >= MAX_CONTENT_ID) vehicleIds.subList(0, MAX_CONTENT_ID) else vehicleIds
        params.putString("fb_content_type", "vehicle")
        params.putString("fb_make", formatVehicleSlotValue(make, "make"))
        params.putString("fb_model", formatVehicleSlotValue(model, "model"))
        params.putString("fb_body_style", bodyType)
        params.putString("fb_fuel_type", fuel)
        params.putString("fb_transmission", getLabelsFromValue(transmissionType, "trans"))
        params.putString("fb_preferred_price_range", priceRange)
        // Both id keys carry the same bracketed text, for example "[3, 7]", since default
        // joinToString already calls toString on each Int.
        params.putString("fb_content_id", resultVehicleIds.joinToString(", ", prefix = "[", postfix = "]"))
        params.putString("fb_content_ids", resultVehicleIds.joinToString(", ", prefix = "[", postfix = "]") { it.toString() })
        params.putString("fb_currency", SWISS_FRANC_MONETARY_UNIT)
        params.putString("fb_exterior_color", getLabelsFromValue(bodyColor, "bodycol"))
        params.putString("fb_drivetrain", getLabelsFromValue(driveType, "drive"))
        logEvent("fb_mobile_search", params)
    }

    /**
     * Returns null when the parameter is absent; otherwise every selected option's German label is
     * joined with " # ", for example "Label1 # Label2".
     */
    fun formatSelectableOption(
        queryString: String,
        parameter: String
    ): String? {
        val itemValue = QueryStringUtil.extractValue(queryString, parameter)
        return if (itemValue != null) {
            masterDataUsecase.getSelectedOptions(parameter, itemValue, queryString)
                .map { it.labels.de }
                .joinToString(" # ")
        } else null
    }

    /**
     * Splits on commas and looks up each code, writing "(All)" for codes with no option and
     * joining with ", ". For example, "a,b" with only "a" known gives "LabelA, (All)". A null
     * input gives "".
     */
    fun formatVehicleSlotValue(values: String?, parameter: String): String {
        return values?.let {
            it.split(COMMA_CHAR)
                .joinToString { value ->
                    masterDataUsecase.getOption(parameter, value)?.labels?.de ?: ALL_FORMAT
                }
        } ?: ""
    }

    /**
     * Works like formatVehicleSlotValue, except that an unknown code is kept as the raw code
     * instead of "(All)".
     */
    fun getLabelsFromValue(values: String?, parameter: String): String {
        return values?.let {
            it.split(COMMA_CHAR)
                .joinToString { value ->
                    masterDataUsecase.getOption(parameter, value)?.labels?.de ?: value
                }
        } ?: ""
    }

    override fun trackDetail(vehicle: Vehicle) {
        val params = Bundle()
        params.putString("fb_content_type", "vehicle")
        params.putString("fb_content_id", vehicle.id.toString())
        params.putString("fb_content_ids", vehicle.id.toString())
        // A vehicle without a seller still sends its event, but with no postal code, and the
        // missing seller is logged as an error.
        vehicle.seller?.let {
            params.putString("fb_postal_code", it.zip)
        } ?: run {
            Timber.e(SellerNotFoundException(vehicle.id))
        }
        params.putString("fb_make", vehicle.make)
        params.putString("fb_model", vehicle.model)
        params.putString("fb_currency", SWISS_FRANC_MONETARY_UNIT)
        params.putInt("fb_year", vehicle.firstRegYear)
        params.putString("fb_exterior_color", getBodyColorValue(vehicle))
        params.putString("fb_transmission", getLabelsFromValue(vehicle.transmissionType, "trans"))
        params.putString("fb_body_style", vehicle.bodyType)
        params.putString("fb_fuel_type", vehicle.fuelType)
        params.putString("fb_drivetrain", getLabelsFromValue(vehicle.driveType, "drive"))
        params.putDouble("fb_price", vehicle.price)
        logEvent("fb_mobile_content_view", params)
    }

    /**
     * Looks up bodyColorId as a bodycol option and falls back to the vehicle's own bodyColor text
     * when no German label is found.
     */
    fun getBodyColorValue(vehicle: Vehicle): String? {
        val fromCache: Option? =
            masterDataUsecase.getOption("bodycol", vehicle.bodyColorId.toString())
        return fromCache?.labels?.de ?: vehicle.bodyColor
    }

    /**
     * Unlike trackDetail, this writes bodyColor directly without a master-data lookup and puts a
     * null zip instead of logging a missing seller.
     */
    override fun trackFavorite(vehicle: Vehicle) {
        val params = Bundle()
        params.putString("fb_content_type", "vehicle")
        params.putString("fb_content_id", vehicle.id.toString())
        params.putString("fb_content_ids", vehicle.id.toString())
        params.putString("fb_postal_code", vehicle.seller?.zip)
        params.putString("fb_make", vehicle.make)
        params.putString("fb_model", vehicle.model)
        params.putString("fb_currency", SWISS_FRANC_MONETARY_UNIT)
        params.putInt("fb_year", vehicle.firstRegYear)
        params.putString("fb_exterior_color", vehicle.bodyColor)
        params.putString("fb_transmission", getLabelsFromValue(vehicle.transmissionType, "trans"))
        params.putString("fb_body_style", vehicle.bodyType)
        params.putString("fb_fuel_type", vehicle.fuelType)
        params.putString("fb_drivetrain", getLabelsFromValue(vehicle.driveType, "drive"))
        params.putDouble("fb_price", vehicle.price)
        logEvent("fb_mobile_add_to_wishlist", params)
    }

    override fun trackContactEmail() {
        logEvent("Contact_Email_app")
    }

    override fun trackContactEmailDealerPage() {
        logEvent("Contact_Email_Dealer_app")
    }

    override fun trackContactPhone() {
        logEvent("Contact_Phone_app")
    }

    override fun trackContractPhoneDealerPage() {
        logEvent("Contact_Phone_Dealer_app")
    }

    override fun trackLeadEvent(vehicle: Vehicle) {
        val params = Bundle()
        params.putString("fb_content_type", "vehicle")
        // Here the content id keys are stored as Int values, whereas the other vehicle events
        // store them as strings.
        params.putInt("fb_content_id", vehicle.id)
        params.putInt("fb_content_ids", vehicle.id)
        params.putString("fb_postal_code", vehicle.seller?.zip)
        params.putString("fb_make", vehicle.make)
        params.putString("fb_model", vehicle.model)
        params.putString("fb_currency", SWISS_FRANC_MONETARY_UNIT)
        params.putInt("fb_year", vehicle.firstRegYear)
        params.putString("fb_exterior_color", getBodyColorValue(vehicle))
        params.putString("fb_transmission", getLabelsFromValue(vehicle.transmissionType, "trans"))
        params.putString("fb_body_style", vehicle.bodyType)
        params.putString("fb_fuel_type", vehicle.fuelType)
        params.putString("fb_drivetrain", getLabelsFromValue(vehicle.driveType, "drive"))
        params.putDouble("fb_price", vehicle.price)
        logEvent("fb_mobile_lead", params)
    }

    override fun trackSearchJobCreated() {
        logEvent("Create_SearchJob_app")
    }

    override fun trackInsertionCheckout() {
        logEvent("Transactions_app")
    }

    /**
     * The consent check runs first, so a pending, denied or any other non-Accepted status means
     * the logger is never called.
     */
    private fun logEvent(eventName: String, params: Bundle? = null) {
        val consent = gdprConsentManagerService.getConsentStatus(ConsentCategory.Performance)
        if (consent != ConsentStatus.Accepted) {
            Timber.d("cannot send tracking event $eventName - consent of performance=$consent")
            return
        }
        Timber.d("track event $eventName, params=$params ")
        // Events with no parameters use the name-only logger overload.
        if (params == null) {
            logger.logEvent(eventName)
        } else {
            logger.logEvent(eventName, params)
        }
    }

    companion object {
        const val MAX_CONTENT_ID = 15
        const val SWISS_FRANC_MONETARY_UNIT = "CHF"
        const val COMMA_CHAR = ","
        /**
         * Placeholder written by formatVehicleSlotValue for a code with no master-data option.
         */
        const val ALL_FORMAT = "(All)"
    }
}
