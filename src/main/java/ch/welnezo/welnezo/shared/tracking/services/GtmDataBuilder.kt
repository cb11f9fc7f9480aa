/*
 * Collects tracking values as key-value pairs in one mutable map and hands out a copy through
 * create(). Callers chain the public methods on one builder and call create() last. The values
 * come from a Vehicle, from query strings read with StringUtil.extractValue, and from master-data
 * lookups that turn option IDs into their German labels. Multi-valued search parameters are joined
 * into one string per key. Every method writes into the same map, so a later write to a key
 * replaces an earlier one, and nothing ever clears the map.
 */
package ch.welnezo.welnezo.shared.tracking.services

import android.text.TextUtils
import android.util.Pair
import android.util.Patterns
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import java.util.HashMap
import java.util.Locale

/**
 * Build simple key-value maps that will be used by Google Tag Manager for user tracking.
 */
@Suppress("TooManyFunctions")
class GtmDataBuilder {
    /**
     * The only state; each add() writes here, and a repeated key keeps just the last value
     * written.
     */
    private val dataItems: MutableMap<String, Any?> = HashMap()

    /**
     * Returns a shallow copy, so further calls on the builder don't change a map already handed
     * out.
     */
    fun create(): Map<String, Any?> = HashMap(dataItems)

    fun add(key: String, value: Any?): GtmDataBuilder {
        dataItems[key] = value
        return this
    }

    /**
     * Zero-pads to at least three digits: 7 becomes "007", 42 becomes "042", 1234 stays "1234" and
     * -5 becomes "-05". Locale.US keeps the digits ASCII.
     */
    fun addNumber(key: String, value: Int): GtmDataBuilder {
        val stringValue = String.format(Locale.US, "%03d", value)
        return add(key, stringValue)
    }

    fun englishScreenName(englishScreenName: String): GtmDataBuilder {
        return add(KEY_ENGLISH_SCREEN_NAME, englishScreenName)
    }

    fun screenCategory(screenCategory: String): GtmDataBuilder {
        return add(KEY_SCREEN_CATEGORY, screenCategory)
    }

    fun screenType(screenType: String): GtmDataBuilder {
        return add(KEY_SCREEN_TYPE, screenType)
    }

    /**
     * Writes listing, account, vehicle-type, make and model IDs; make and model are stored as
     * strings, the other IDs as their own types.
     */
    fun baseVehicleAttributes(v: Vehicle): GtmDataBuilder {
        add(KEY_LISTING_ID_IN_SLOT, v.id)
        add(KEY_LISTING_ID_ACCOUNT_ID_IN_SLOT, v.seller.accountId)
        add(KEY_VEH_TYPE_ID, v.vehicleTypeId)
        add(KEY_MAKE_ID_IN_SLOT, v.makeId.toString())
        add(KEY_MODEL_ID_IN_SLOT, v.modelId.toString())
        return this
    }

    /**
     * Writes only the parameters present in the query, so a key set earlier (e.g. by the Vehicle
     * overload) survives when the query lacks it.
     */
    fun baseVehicleAttributes(queryString: String): GtmDataBuilder {
        // These attributes should be added only if not null.
        var value = StringUtil.extractValue(queryString, "vehtyp")
        if (value != null) {
            add(KEY_VEH_TYPE_ID, value)
        }
        value = StringUtil.extractValue(queryString, "make")
        if (value != null) {
            add(KEY_MAKE_ID_IN_SLOT, value)
        }
        value = StringUtil.extractValue(queryString, "model")
        if (value != null) {
            add(KEY_MODEL_ID_IN_SLOT, value)
        }
        return this
    }

    /**
     * Null or empty input is stored as "default".
     */
    fun sortBy(sortBy: String?) = add(
        KEY_SORT_BY,
        if (TextUtils.isEmpty(sortBy)) "default" else sortBy
    )

    fun numberOfMyListing(numberOfListings: Int) = addNumber(KEY_NUMBER_OF_LISTINGS, numberOfListings)

    /**
     * Stores a text label rather than the number; see getPhoneTypeLabelOf.
     */
    fun phoneTypeId(phoneTypeId: Int) = add(KEY_PHONE_TYPE_ID, getPhoneTypeLabelOf(phoneTypeId))

    /**
     * Unwraps the service and delegates to the MasterDataUsecase overload.
     */
    fun advancedVehicleAttributes(vehicle: Vehicle, masterDataService: IMasterDataService) =
        advancedVehicleAttributes(vehicle, masterDataService.masterDataUsecase)

    /**
     * A null leasing or calculator name still writes the key, with a null value.
     */
    fun addLeasingAttributes(leasing: Leasing?) = add("listing_leasing", leasing?.calculatorName)

    /**
     * Unwraps the service and delegates to the MasterDataUsecase overload.
     */
    fun addSearchParameters(queryString: String?, masterDataService: IMasterDataService) =
        addSearchParameters(queryString, masterDataService.masterDataUsecase)

    /**
     * apply returns this builder, so the call can be chained like the others.
     */
    @Suppress("TooGenericExceptionCaught")
    fun advancedVehicleAttributes(vehicle: Vehicle, masterDataUsecase: MasterDataUsecase) =
        apply {
            add(KEY_LISTING_ID_IN_SLOT, vehicle.id)
            add(KEY_LISTING_TRANS, vehicle.transmissionType)
            add(KEY_LISTING_DRIVE, vehicle.driveType)
            add(KEY_LISTING_MAKE_NAME, vehicle.make)
            add(KEY_LISTING_MODEL_NAME, vehicle.model)
            add(KEY_LISTING_KM, vehicle.km)
            // Month padded to two digits, then the year: month 3 and year 2019 give "03.2019".
            add(
                KEY_LISTING_YEARMONTH,
                String.format(
                    Locale.getDefault(),
                    "%02d.%s",
                    vehicle.firstRegMonth,
                    vehicle.firstRegYear
                )
            )
            add(KEY_LISTING_PRICE, vehicle.price.toInt())
            // Each master-data field below stores the option's German label, looked up by the
            // vehicle's ID, and falls back to the vehicle's own text when the option or its label
            // is missing.
            add(
                KEY_LISTING_VEH_TYPE,
                masterDataUsecase.getOption(
                    KEY_VEH_TYPE,
                    vehicle.vehicleTypeId.toString()
                )?.labels?.de ?: vehicle.vehicleType
            )
            add(
                KEY_LISTING_FUEL_TYPE,
                masterDataUsecase.getOption(
                    KEY_FUEL_TYPE,
                    vehicle.fuelTypeId.toString()
                )?.labels?.de ?: vehicle.fuelType
            )
            add(
                KEY_LISTING_BODY_TYPE,
                masterDataUsecase.getOption(
                    KEY_BODY_TYPE,
                    vehicle.bodyTypeId.toString()
                )?.labels?.de ?: vehicle.bodyType
            )
            add(
                KEY_LISTING_BODY_COLOR,
                masterDataUsecase.getOption(
                    KEY_BODY_COLOR,
                    vehicle.bodyColorId.toString()
                )?.labels?.de ?: vehicle.bodyColor
            )
            add(
                KEY_LISTING_CONDITION,
                masterDataUsecase.getOption(
                    KEY_COND,
                    vehicle.conditionTypeId.toString()
                )?.labels?.de ?: vehicle.conditionType
            )
            // A missing CO2 value is stored as an empty string, otherwise as an Int from toInt().
            add(
                KEY_LISTING_CO2,
                if (vehicle.co2Emission == null) "" else vehicle.co2Emission.toInt()
            )
            add(KEY_LISTING_MFK, vehicle.isInspected)
            add(KEY_LISTING_WARRANTY, vehicle.hasWarranty)
            // Empty string when there is no logo, otherwise the logo's title.
            add(
                KEY_LISTING_QUALI_LOGO,
                if (vehicle.qualiLogo != null) vehicle.qualiLogo.title else ""
            )
            // Stores only whether a certification is present, not its content.
            add(KEY_LISTING_QUALITY_STANDARD, vehicle.qualityCertification != null)

            this
        }

    @Suppress("MagicNumber", "NestedBlockDepth")
    fun addSearchParameters(queryString: String?, masterDataService: MasterDataUsecase): GtmDataBuilder {
        // A null or empty query adds nothing.
        if (TextUtils.isEmpty(queryString)) {
            return this
        }
        // Make, model and typename are comma lists aligned by position; see addVehicleSlots.
        addVehicleSlots(
            StringUtil.extractValue(queryString, "make"),
            StringUtil.extractValue(queryString, "model"),
            StringUtil.extractValue(queryString, "typename"),
            masterDataService
        )
        // Add keys holding a list of option labels.
        val optionList: MutableList<Pair<String, String>> = ArrayList()
        // Each pair is the tracking key first and the query parameter name second. Both are passed
        // to getSelectedOptions, and the labels found are joined with " # ".
        optionList.add(Pair(KEY_SEARCH_VEH_TYPE, KEY_VEH_TYPE))
        optionList.add(Pair(KEY_SEARCH_FUEL_TYPE, KEY_FUEL_TYPE))
        optionList.add(Pair(KEY_SEARCH_BODY_TYPE, KEY_BODY_TYPE))
        for (pair in optionList) {
            val selectedOptions =
                masterDataService
                    .getSelectedOptions(pair.first, pair.second, queryString ?: "empty query")
            // When no option is selected, the key isn't written at all.
            if (selectedOptions.isNotEmpty()) {
                val options: MutableList<String?> =
                    ArrayList()
                for (option in selectedOptions) {
                    options.add(option.labels.de)
                }
                add(pair.first, TextUtils.join(KEY_VALUE_SEPARATOR, options))
            }
        }

        // Add generic keys holding a single value.
        val singleValueParameterNames: MutableList<Pair<String, String>> = ArrayList()
        singleValueParameterNames.add(Pair(KEY_SEARCH_KMFROM, KEY_KMFROM))
        singleValueParameterNames.add(Pair(KEY_SEARCH_KMTO, KEY_KMTO))
        singleValueParameterNames.add(Pair(KEY_SEARCH_PRICEFROM, KEY_PRICEFROM))
        singleValueParameterNames.add(Pair(KEY_SEARCH_PRICETO, KEY_PRICETO))
        singleValueParameterNames.add(Pair(KEY_SEARCH_YEARFROM, KEY_YEARFROM))
        singleValueParameterNames.add(Pair(KEY_SEARCH_YEARTO, KEY_YEARTO))
        // Condition and body colour lists are joined with "," rather than " # ". Condition labels
        // also get underscores and a possible group suffix.
        addNameValuesForSearchCondition(KEY_SEARCH_CONDITION, KEY_COND, queryString, masterDataService)

        addNameValuesForParameter(KEY_SEARCH_BODY_COLOR, KEY_BODY_COLOR, queryString, masterDataService)
        // The raw query value is copied as is, with no label lookup. Missing or empty values are
        // skipped.
        for (pair in singleValueParameterNames) {
            val simpleValue = StringUtil.extractValue(queryString, pair.second)
            if (!TextUtils.isEmpty(simpleValue)) {
                add(pair.first, simpleValue)
            }
        }
        return this
    }

    /**
     * Splits the comma list of the parameter and resolves each entry with the query's "vehtyp" as
     * a filter. Entries with no matching option are dropped. Spaces in a label become underscores.
     * An option whose value equals its groupId counts as a group head, and it gets
     * GROUP_VALUE_SUFFIX when the group has at least one other available option. Example: a head
     * labelled "Used car" with siblings gives "Used_car_Alle". When nothing resolves, the key
     * isn't written.
     */
    private fun addNameValuesForSearchCondition(
        gtmKey: String,
        key: String,
        queryString: String?,
        masterDataService: MasterDataUsecase
    ) {
        StringUtil.extractValue(queryString, key)?.let {
            val filterValues = it.split(",")
            val gtmValues = mutableListOf<String>()
            val filters = mapOf("vehtyp" to StringUtil.extractValue(queryString, "vehtyp"))
            filterValues.forEach { filterValue ->
                val option = masterDataService.getOption(key, filterValue, filters)
                option?.let { item ->
                    var value = item.labels.de.orEmpty().replace(' ', '_')
                    if (item.value == item.groupId) {
                        // Runs once for each group-head entry and waits for the result. A null
                        // result (failed lookup) means no suffix.
                        val availableOptionsInGroup = getAvailableOptions(key, filters, masterDataService)
                            ?.any { it.groupId == item.groupId && it.value != item.value }

                        if (availableOptionsInGroup == true) {
                            value += GROUP_VALUE_SUFFIX
                        }
                    }
                    gtmValues.add(value)
                }
            }
            if (gtmValues.isNotEmpty()) {
                add(gtmKey, gtmValues.joinToString(","))
            }
        }
    }

    /**
     * Splits the comma list, keeps the German label of each entry that resolves, and drops the
     * rest. Spaces are kept. When nothing resolves, the key isn't written.
     */
    private fun addNameValuesForParameter(gtmKey: String, key: String, queryString: String?,
                                          masterDataService: MasterDataUsecase) {
        StringUtil.extractValue(queryString, key)?.let { value ->
            val parameters = value.split(",")
            val gtmValues = mutableListOf<String>()
            parameters.forEach { parameterValue ->
                val gtmLabel = masterDataService.getOption(key, parameterValue)?.labels?.de
                gtmLabel?.let {
                    gtmValues.add(it)
                }
            }
            if (gtmValues.isNotEmpty())
                add(gtmKey, gtmValues.joinToString(","))
        }
    }

    @Suppress("ComplexCondition")
    private fun addVehicleSlots(make: String?, model: String?, typename: String?, masterDataService: MasterDataUsecase) {
        val makeIds = if (make.isNullOrEmpty()) arrayOf() else make.split(",").toTypedArray()
        val modelIds = if (model.isNullOrEmpty()) arrayOf() else model.split(",").toTypedArray()
        val typenames = if (typename.isNullOrEmpty()) arrayOf() else typename.split(",").toTypedArray()

        val makeNames: MutableList<String?> = ArrayList()
        val modelDescriptions: MutableList<String?> = ArrayList()
        val typenamesGtm: MutableList<String?> = ArrayList()
        val makeIdsGtm: MutableList<String?> = ArrayList()
        val modelIdsGtm: MutableList<String?> = ArrayList()

        // Example: make "5,0,7", model "12", no typename. Index 0 gives make 5, model 12 and
        // typename "(none)". Index 1 is skipped because make "0" counts as unset, and model or
        // typename at that index are lost with it. Index 2 gives make 7 and model "(All)". So the
        // make IDs are written as "5 # 7".
        for (index in makeIds.indices) {
            var makeID: String? = makeIds[index]
            var modID = modelIds.getOrNull(index)
            var typ = typenames.getOrNull(index)

            if (!TextUtils.isEmpty(typ)) {
                // Any substring that matches Android's email-address pattern is replaced by
                // REPLACE_EMAIL_FROM_URL.
                typ = typ?.replace(Patterns.EMAIL_ADDRESS.pattern().toRegex(), REPLACE_EMAIL_FROM_URL)
            }

            // An ID of "0" counts as not set.
            if (makeID == "0") {
                makeID = null
            }
            if (modID == "0") {
                modID = null
            }
            // Adding to all lists in the same step keeps make IDs, make names, model names and
            // typenames aligned by position.
            if (!TextUtils.isEmpty(makeID)) {
                // Only add data if we have the ID.
                makeIdsGtm.add(makeID)
                modelIdsGtm.add(if (TextUtils.isEmpty(modID)) LABEL_ANY else modID)
                // A make without an option or German label is written as "(All)".
                val gtmMakeValue = masterDataService.getOption(KEY_MAKE, makeID ?: LABEL_NONE)?.labels?.de ?: LABEL_ANY
                makeNames.add(gtmMakeValue)

                // A missing model ID, or one without a label, becomes "(All)".
                val gtmModelValue =
                    modID?.let { masterDataService.getOption(KEY_MODEL, it)?.labels?.de } ?: LABEL_ANY
                modelDescriptions.add(gtmModelValue)

                if (TextUtils.isEmpty(typ)) {
                    typ = LABEL_NONE
                }
                typenamesGtm.add(typ)
            }
        }
        // Each key is written only when at least one make passed the checks above.
        if (makeIdsGtm.isNotEmpty()) {
            add(KEY_SEARCH_MAKE_ID, TextUtils.join(KEY_VALUE_SEPARATOR, makeIdsGtm))
        }
        if (makeNames.isNotEmpty()) {
            add(KEY_SEARCH_MAKE_NAME, TextUtils.join(KEY_VALUE_SEPARATOR, makeNames))
        }
        if (modelDescriptions.isNotEmpty()) {
            add(KEY_SEARCH_MODEL_NAME, TextUtils.join(KEY_VALUE_SEPARATOR, modelDescriptions))
        }
        if (typenamesGtm.isNotEmpty()) {
            add(KEY_SEARCH_TYPENAME, TextUtils.join(KEY_VALUE_SEPARATOR, typenamesGtm))
        }
    }

    /**
     * Waits synchronously for the available options. Any Throwable thrown here is turned into a
     * null result.
     */
    private fun getAvailableOptions(
        parameterName: String,
        filterMap: Map<String, String?>,
        masterDataUseCase: MasterDataUsecase
    ): List<Option>? = try {
        @Suppress("UNCHECKED_CAST")
        masterDataUseCase.getAvailableOptions(parameterName, filterMap as Map<String, String>).blockingGet()
    } catch (e: Throwable) {
        null
    }

    /**
     * Codes 2 to 9 each map to their own label. Any other code, including 1, 0 and negative
     * values, gives "business".
     */
    private fun getPhoneTypeLabelOf(phoneTypeId: Int): String = when (phoneTypeId) {
        2 -> "private"
        3 -> "mobile"
        4 -> "fax"
        5 -> "telshowroom"
        6 -> "tel24h"
        7 -> "telnewcar"
        8 -> "telusedcar"
        9 -> "utilityvehicles"
        else -> "business"
    }

    /**
     * Public keys are meant for callers using add() directly. The private ones are query parameter
     * names, tracking keys and fill-in labels used only in this class.
     */
    companion object {
        // keys definitions.
        const val KEY_ENGLISH_SCREEN_NAME: String = "englishScreenName"
        const val KEY_SCREEN_CATEGORY: String = "screenCategory"
        const val KEY_SCREEN_TYPE: String = "screenType"
        const val KEY_LISTING_ID_IN_SLOT: String = "listingId"
        const val KEY_LISTING_ID_ACCOUNT_ID_IN_SLOT: String = "listing_accountId"
        const val KEY_MAKE_ID_IN_SLOT: String = "makeId"
        const val KEY_MODEL_ID_IN_SLOT: String = "modelId"
        const val KEY_SORT_BY: String = "sortingDropdownList"
        const val KEY_NUMBER_OF_LISTINGS: String = "numberOfMyListing"
        const val KEY_PHONE_TYPE_ID: String = "phoneTypeId"
        private const val KEY_VEH_TYPE_ID = "vehTypeId"
        private const val KEY_VEH_TYPE = "vehtyp"
        private const val KEY_FUEL_TYPE = "fuel"
        private const val KEY_BODY_COLOR = "bodycol"
        private const val KEY_BODY_TYPE = "body"
        private const val KEY_COND = "cond"
        private const val KEY_KMFROM = "kmfrom"
        private const val KEY_KMTO = "kmto"
        private const val KEY_PRICEFROM = "pricefrom"
        private const val KEY_PRICETO = "priceto"
        private const val KEY_YEARFROM = "yearfrom"
        private const val KEY_YEARTO = "yearto"
        private const val KEY_MAKE = "make"
        private const val KEY_MODEL = "model"
        private const val KEY_SEARCH_FUEL_TYPE = "search_fuelType"
        private const val KEY_SEARCH_BODY_TYPE = "search_bodyType"
        private const val KEY_SEARCH_VEH_TYPE = "search_vehType"
        private const val KEY_SEARCH_CONDITION = "search_cond"
        private const val KEY_SEARCH_BODY_COLOR = "search_bodyColor"
        private const val KEY_SEARCH_KMFROM = "search_kmFrom"
        private const val KEY_SEARCH_KMTO = "search_kmTo"
        private const val KEY_SEARCH_PRICEFROM = "search_priceFrom"
        private const val KEY_SEARCH_PRICETO = "search_priceTo"
        private const val KEY_SEARCH_YEARFROM = "search_yearFrom"
        private const val KEY_SEARCH_YEARTO = "search_yearTo"
        private const val KEY_SEARCH_MAKE_ID = "search_makeId"
        private const val KEY_SEARCH_MAKE_NAME = "search_makeName"
        private const val KEY_SEARCH_MODEL_NAME = "search_modelName"
        private const val KEY_SEARCH_TYPENAME = "search_typename"
        private const val KEY_LISTING_KM = "listing_km"
        private const val KEY_LISTING_MAKE_NAME = "listing_makeName"
        private const val KEY_LISTING_MODEL_NAME = "listing_modelName"
        private const val KEY_LISTING_PRICE = "listing_price"
        private const val KEY_LISTING_YEARMONTH = "listing_yearMonth"
        private const val KEY_LISTING_VEH_TYPE = "listing_vehType"
        private const val KEY_LISTING_FUEL_TYPE = "listing_fuelType"
        private const val KEY_LISTING_BODY_TYPE = "listing_bodyType"
        private const val KEY_LISTING_BODY_COLOR = "listing_bodyColor"
        private const val KEY_LISTING_CONDITION = "listing_cond"
        private const val KEY_LISTING_CO2 = "listing_co2emi"
        private const val KEY_LISTING_DRIVE = "listing_drive"
        private const val KEY_LISTING_TRANS = "listing_trans"
        private const val KEY_LISTING_MFK = "listing_mfk"
        private const val KEY_LISTING_WARRANTY = "listing_warranty"
        private const val KEY_LISTING_QUALI_LOGO = "listing_logo"
        private const val KEY_LISTING_QUALITY_STANDARD = "listing_qualityStandard"

        /**
         * LABEL_NONE fills a missing typename. LABEL_ANY fills a missing model or a label that
         * can't be resolved.
         */
        private const val LABEL_NONE = "(none)"
        private const val LABEL_ANY = "(All)"
        /**
         * Joins the search lists for vehicle type, fuel, body type and makes. Condition and body
         * colour use "," instead.
         */
        private const val KEY_VALUE_SEPARATOR = " # "
        private const val REPLACE_EMAIL_FROM_URL = "address-removed-from-url"
        private const val GROUP_VALUE_SUFFIX = "_Alle"
    }
}
