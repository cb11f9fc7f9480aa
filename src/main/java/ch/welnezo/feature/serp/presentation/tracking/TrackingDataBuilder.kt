/*
 * Collects key/value pairs for tracking search results and listings into one map, through chained
 * calls that each return the same builder. The vehicle methods copy listing fields and turn type
 * ids into German master-data labels, falling back to the vehicle's own text. addSearchParameters
 * parses a raw query string into search_* entries. Every write goes through add, so a later call
 * with the same key overwrites the earlier value. build hands out the internal map itself, so adds
 * made after build still show up in it.
 */
package ch.welnezo.feature.serp.presentation.tracking

import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import ch.scout24.components.extensions.isNotNull
import java.util.Locale
import java.util.regex.Pattern

class TrackingDataBuilder {

    private val data = HashMap<String, Any>()

    fun add(key: String, value: Any): TrackingDataBuilder {
        data[key] = value
        return this
    }

    fun remove(key: String): TrackingDataBuilder {
        data.remove(key)
        return this
    }

    /**
     * Zero-pads to at least three digits using US formatting: 7 becomes "007", 42 becomes "042",
     * and 1234 stays "1234".
     */
    fun addNumber(key: String, value: Int): TrackingDataBuilder =
        String.format(Locale.US, "%03d", value)
            .let { add(key, it) }

    /**
     * A blank sort key is sent as "default", so this entry is always present after the call.
     */
    fun sortBy(sortBy: String) = add("sortingDropdownList", sortBy.ifBlank { "default" })

    fun addVehicleData(vehicle: Vehicle): TrackingDataBuilder = apply {
        add("listingId", vehicle.id)
        add("listing_accountId", vehicle.seller.accountId)
        add("vehTypeId", vehicle.vehicleTypeId)
        // Make and model ids are sent as strings here, while addAdvancedVehicleData sends
        // listing_makeId and listing_modelId unconverted.
        add("makeId", vehicle.makeId.toString())
        add("modelId", vehicle.modelId.toString())
    }

    fun addAdvancedVehicleData(vehicle: Vehicle, masterDataUseCase: MasterDataUsecase): TrackingDataBuilder = apply {
        add("listingId", vehicle.id)
        add("listing_makeId", vehicle.makeId)
        add("listing_makeName", vehicle.make ?: "")
        add("listing_modelId", vehicle.modelId)
        add("listing_modelName", vehicle.model ?: "")
        add("listing_km", vehicle.km)
        // The month is zero-padded and joined to the year, so month 3 of 2019 gives "03.2019",
        // formatted with the device locale.
        add("listing_yearMonth", String.format(Locale.getDefault(), "%02d.%s", vehicle.firstRegMonth, vehicle.firstRegYear))
        add("listing_price", vehicle.price.toInt())
        // Each option field tries the German label of the master-data option for the vehicle's id,
        // then the vehicle's own text, then an empty string.
        add("listing_trans", masterDataUseCase.getOption("trans", vehicle.transmissionTypeId.toString())?.labels?.de ?: vehicle.transmissionType ?: "")
        add("listing_drive", masterDataUseCase.getOption("drive", vehicle.driveTypeId.toString())?.labels?.de ?: vehicle.driveType ?: "")
        add("listing_vehType", masterDataUseCase.getOption("vehtyp", vehicle.vehicleTypeId.toString())?.labels?.de ?: vehicle.vehicleType ?: "")
        add("listing_fuelType", masterDataUseCase.getOption("fuel", vehicle.fuelTypeId.toString())?.labels?.de ?: vehicle.fuelType ?: "")
        add("listing_bodyType", masterDataUseCase.getOption("body", vehicle.bodyTypeId.toString())?.labels?.de ?: vehicle.bodyType ?: "")
        add("listing_bodyColor", masterDataUseCase.getOption("bodycol", vehicle.bodyColorId.toString())?.labels?.de ?: vehicle.bodyColor ?: "")
        add("listing_cond", masterDataUseCase.getOption("cond", vehicle.conditionTypeId.toString())?.labels?.de ?: vehicle.conditionType ?: "")
        add("listing_co2emi", vehicle.co2Emission ?: "")
        add("listing_mfk", vehicle.isInspected)
        add("listing_warranty", vehicle.hasWarranty)

        // Sends the logo title, or an empty string when the vehicle has no logo.
        add("listing_logo", if (vehicle.qualiLogo.isNotNull()) vehicle.qualiLogo.title else "")
        add("listing_qualityStandard", vehicle.qualityCertification != null)
    }

    fun addVisibilityData(vehicle: Vehicle, totalMatches: Int, position: Int): TrackingDataBuilder = apply {
        add("listing_packageName", vehicle.packageName ?: "")
        add("listing_packageScore", vehicle.packageScore)
        add("listing_completenessScore", vehicle.completenessScore)
        add("listing_sortingScore", vehicle.sortingScore)
        add("count_totalResult", totalMatches)
        // Only the presence of a top-listing date is sent, not the date itself.
        add("listing_isTopListing", vehicle.dateTopListing.isNotNull())
        add("listing_sortingPosition", position)
    }

    /**
     * Parses the query with the package-level extractValue. Each key is added only when the query
     * yields a value, so absent filters leave earlier entries untouched.
     */
    fun addSearchParameters(queryString: String, masterDataUseCase: MasterDataUsecase): TrackingDataBuilder {
        if (queryString.isBlank()) {
            return this
        }

        val make = extractValue(queryString, "make") ?: ""
        val model = extractValue(queryString, "model") ?: ""
        val typename = extractValue(queryString, "typename") ?: ""
        addVehicleSlots(make, model, typename, masterDataUseCase)

        listOf(
            Pair("search_vehType", "vehtyp"),
            Pair("search_fuelType", "fuel"),
            Pair("search_bodyType", "body")
        ).forEach { parameterMap ->
            val value = extractValue(queryString, parameterMap.second)
            // The option lookup also receives the whole query string. A missing parameter gives an
            // empty list and no entry, while two selected body types appear as "label1 # label2".
            val options = value?.let { masterDataUseCase.getSelectedOptions(parameterMap.second, it, queryString) } ?: listOf()
            if (options.isNotEmpty()) {
                val outputList = options.map { it.labels.de }
                add(parameterMap.first, outputList.joinToString(" # "))
            }
        }

        // Options werden als "foolabel1,foolabel2" dargestellt
        addNameValuesForSearchCondition("search_cond", "cond", queryString, masterDataUseCase)
        addNameValuesForParameter("search_bodyColor", "bodycol", queryString, masterDataUseCase)

        // include 0 values
        listOf(
            Pair("search_kmFrom", "kmfrom"),
            Pair("search_kmTo", "kmto"),
            Pair("search_priceFrom", "pricefrom"),
            Pair("search_priceTo", "priceto"),
            Pair("search_yearFrom", "yearfrom"),
            Pair("search_yearTo", "yearto")
        ).forEach { parameterMap ->
            val value = extractValue(queryString, parameterMap.second)
            // Range values are sent as the raw query text and are not parsed as numbers.
            if (!value.isNullOrBlank()) {
                add(parameterMap.first, value)
            }
        }

        return this
    }

    fun addMaximumLoadedPage(page: Int) = add("loadedPage", page)

    /**
     * Returns the live map, not a snapshot.
     */
    fun build(): Map<String, Any> = this.data

    /**
     * Resolves each comma-separated condition id with the vehicle type from the same query as a
     * filter. Ids without an option are skipped, and spaces in labels become underscores.
     */
    private fun addNameValuesForSearchCondition(
        dataLayerName: String,
        parameter: String,
        queryString: String,
        masterDataUseCase: MasterDataUsecase
    ) {
        val value = StringUtil.extractValue(queryString, parameter) ?: return
        val labels = ArrayList<String>()
        val filterMap = mapOf("vehtyp" to StringUtil.extractValue(queryString, "vehtyp"))
        for (id in value.split(",")) {
            val option = masterDataUseCase.getOption(parameter, id, filterMap) ?: continue
            var label = option.labels.de.orEmpty().replace(' ', '_')
            // A group option gets the "_Alle" suffix when the group has further members
            if (option.value == option.groupId) {
                // Only checked for group options; this call blocks until the available options
                // arrive.
                val hasOtherGroupMembers = getAvailableOptions(parameter, filterMap, masterDataUseCase)
                    ?.any { it.groupId == option.groupId && it.value != option.value }
                // A null result from a failed lookup counts as no further members, so no suffix is
                // added.
                if (hasOtherGroupMembers == true) {
                    label += "_Alle"
                }
            }
            labels.add(label)
        }
        if (labels.isNotEmpty()) {
            add(dataLayerName, labels.joinToString(","))
        }
    }

    /**
     * Works like the condition variant but without a filter, underscores or the group suffix. Ids
     * that have no German label are dropped.
     */
    private fun addNameValuesForParameter(
        dataLayerName: String,
        parameter: String,
        queryString: String,
        masterDataUsecase: MasterDataUsecase
    ) {
        val value = StringUtil.extractValue(queryString, parameter) ?: return
        val labels = ArrayList<String>()
        for (id in value.split(",")) {
            masterDataUsecase.getOption(parameter, id)?.labels?.de?.let { labels.add(it) }
        }
        if (labels.isNotEmpty()) {
            add(dataLayerName, labels.joinToString(","))
        }
    }

    /**
     * Makes, models and type names are aligned by comma position, so the n-th model and type name
     * belong to the n-th make. Entries past the last make are ignored.
     */
    private fun addVehicleSlots(make: String, model: String, typename: String, masterDataUseCase: MasterDataUsecase) {
        val makes = if (make.isBlank()) arrayOf<String>() else make.split(",").toTypedArray()
        val models = if (model.isBlank()) arrayOf<String>() else model.split(",").toTypedArray()
        val typeNames = if (typename.isBlank()) arrayOf<String>() else typename.split(",").toTypedArray()

        val makeNames = ArrayList<String>()
        val modelNames = ArrayList<String>()
        val typeNamesList = ArrayList<String>()
        val makeIdsList = ArrayList<String>()
        val modelIdsList = ArrayList<String?>()

        for (index in makes.indices) {
            var currentMakeId: String? = makes[index]
            var currentModelId: String? = if (models.size > index) models[index] else null
            var currentTypeName: String? = if (typeNames.size > index) typeNames[index] else null
            if (!currentTypeName.isNullOrBlank()) {
                // Email-like text in a type name is replaced before it is tracked.
                currentTypeName = EMAIL_ADDRESS.matcher(currentTypeName).replaceAll("address-removed-from-url")
            }
            // A make of "0" drops the whole slot, including its model and type name, at the blank
            // check below.
            if (currentMakeId == "0") {
                currentMakeId = null
            }

            if (currentModelId == "0") {
                currentModelId = null
            }

            // Each kept slot adds one entry to all five lists. For example, make "9,0,12" with
            // model "3,,0" gives search_makeId "9 # 12", searchedMakeModels 2 and search_modelId
            // "3 # (All)". The second slot is dropped, and model "0" means all models.
            if (!currentMakeId.isNullOrBlank()) {
                makeIdsList.add(currentMakeId)

                val makeOption = masterDataUseCase.getOption("make", currentMakeId)
                // A make id with no master-data option is still tracked, but its name is "(All)".
                makeNames.add(makeOption?.labels?.de ?: "(All)")

                modelIdsList.add((if (currentModelId.isNullOrBlank()) "(All)" else currentModelId))

                val modelOption = if (currentModelId != null) masterDataUseCase.getOption("model", currentModelId) else null
                modelNames.add(modelOption?.labels?.de ?: "(All)")

                typeNamesList.add(if (currentTypeName.isNullOrBlank()) "(none)" else currentTypeName)
            }
        }

        if (makeIdsList.isNotEmpty()) {
            add("search_makeId", makeIdsList.joinToString(" # "))
            add("searchedMakeModels", makeIdsList.size)
        }

        if (modelIdsList.isNotEmpty()) {
            add("search_modelId", modelIdsList.joinToString(" # "))
        }

        if (makeNames.isNotEmpty()) {
            add("search_makeName", makeNames.joinToString(" # "))
        }

        if (modelNames.isNotEmpty()) {
            add("search_modelName", modelNames.joinToString(" # "))
        }

        if (typeNamesList.isNotEmpty()) {
            add("search_typename", typeNamesList.joinToString(" # "))
        }
    }

    /**
     * Waits synchronously on the reactive result and turns any failure into null.
     */
    private fun getAvailableOptions(
        parameterName: String,
        filterMap: Map<String, String>,
        masterDataUseCase: MasterDataUsecase
    ): List<Option>? =
        try {
            masterDataUseCase.getAvailableOptions(parameterName, filterMap).blockingGet()
        } catch (e: Throwable) {
            null
        }

    companion object {
        /**
         * Matches email-like text: a local part, then @, then a domain with at least one
         * dot-separated label.
         */
        private val EMAIL_ADDRESS: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
        )
    }
}
