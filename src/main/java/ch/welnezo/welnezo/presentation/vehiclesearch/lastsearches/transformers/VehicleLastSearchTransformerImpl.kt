/*
 * Turns stored vehicle searches, each held as a query string, into UI models for the search
 * history list, and builds the model for the empty screen. Each search gets a title from its
 * vehicle type and a list of labelled criteria. Make, model and type-name values are grouped into
 * "make/model" rows first, then the other parameters follow in a fixed order. At most MAX_CRITERIA
 * rows are shown, and the rest are counted into a "more criteria" message. It also picks the
 * button texts from the vehicle count and from whether the query is an activated search job.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers

import android.net.Uri
import android.util.Pair
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject

internal class VehicleLastSearchTransformerImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val getSearchJobUseCase: GetSearchJobUseCase,
    private val localizationService: ILocalizationService,
) : VehicleLastSearchTransformer {

    /**
     * Read once when the transformer is built, so every label produced by this instance uses the
     * language current at that moment.
     */
    private val mCurrentLng = localizationService.currentLanguage
    private val mPropertyParams = arrayOf("prop", "uprop", "hw")
    /**
     * The order of this list sets the order of criteria rows after the make/model groups. It also
     * decides which parameters still fit under MAX_CRITERIA and which only raise the hidden count.
     */
    private val mParameters by lazy {
        mutableListOf<String>().apply {
            add("mprop")
            add("mycar")
            add("bli")
            add("cfrom")
            add("cto")
            add("cc")
            add("cct")
            add("mot")
            add("c")
            add("col")
            add("drvt")
            add("e")
            add("powfrom")
            add("powto")
            add("ccc")
            add("decv")
            add("deo")
            add("tacat")
            add("ffrom")
            add("tax")
            add("afrom")
            add("ato")
            add("nof")
            add("srs")
            add("ygfr")
            add("ygto")
            add("doors")
            add("seats")
            add("asr")
            add("adv")
            add("gear")
            add("cond")
            add("body")
        }
    }

    override fun transform(
        lastSearches: List<VehicleLastSearch>,
        processingQueryStrings: Set<String>,
    ): List<VehicleLastSearchUiModel> {
        // Keeps the input order. A negative vehicle count is passed on as null, which the per-item
        // transform reads as "count unknown".
        return lastSearches.mapTo(ArrayList(lastSearches.size)) {
            transform(
                it,
                if (it.numberOfVehicles >= 0) it.numberOfVehicles else null,
                processingQueryStrings.contains(it.queryString)
            )
        }
    }

    /**
     * Builds one row: criteria from the query string, a count-dependent button text, and
     * search-job state read from getSearchJobUseCase for the same query string.
     */
    private fun transform(vehicleLastSearches: VehicleLastSearch, numberOfVehicles: Int?, isProcessingSearchJob: Boolean): VehicleLastSearchUiModel {
        val queryString = vehicleLastSearches.queryString
        val searchCriteria = transformSearchCriteria(queryString)
        // Only set when some criteria were left out. For example, 4 hidden criteria put the
        // formatted "4" into the "{0}" slot of the more-criteria text; 0 hidden gives null.
        val additionalCriteriaText =
            searchCriteria.second.takeIf { it > 0 }?.let { localizationService.localize("searchjobs.label.morecriteria").replace("{0}", S24Formatter.formatInt(it)) }
        // displays either the number of vehicles in the search (numberOfVehicles != null) or a button ("Display Vehicles")
        val buttonTextRes = when {
            numberOfVehicles == null -> localizationService.localize("searchhistory.showVehicles")
            numberOfVehicles == 0 -> localizationService.localize("searchhistory.showVehicles_0")
            numberOfVehicles == 1 -> localizationService.localize("searchhistory.showVehicles_1").replace("{0}", numberOfVehicles.toString())
            else -> localizationService.localize("searchhistory.showVehicles_n").replace("{0}", S24Formatter.formatInt(numberOfVehicles))
        }
        val isSavedSearchJob: Boolean = getSearchJobUseCase.isSearchJobActivated(vehicleLastSearches.queryString)
        val searchJobButtonTextRes =
            if (isSavedSearchJob) localizationService.localize("searchhistory.searchjobs.removeButton")
            else localizationService.localize("searchhistory.searchjobs.saveButton")

        return VehicleLastSearchUiModel(
            title = transformTitle(vehicleLastSearches),
            queryString = vehicleLastSearches.queryString,
            visibleParameters = searchCriteria.first,
            moreParameterMessage = additionalCriteriaText,
            executeSearchButton = buttonTextRes,
            searchJobButton = searchJobButtonTextRes,
            isSearchJob = isSavedSearchJob,
            canEditSearchJob = numberOfVehicles != null && !isProcessingSearchJob,
            isProcessingSearchJob = isProcessingSearchJob,
            numberOfVehicles = numberOfVehicles ?: 0
        )
    }

    /**
     * Returns the visible (title, value) rows and how many criteria did not fit. Make/model groups
     * fill the rows first, then each present parameter from mParameters adds a row until
     * MAX_CRITERIA is reached.
     */
    private fun transformSearchCriteria(
        queryString: String
    ): Pair<List<Pair<String, String>>, Int> {
        val make = Uri.decode(StringUtil.extractValue(queryString, "make"))
        val model = Uri.decode(StringUtil.extractValue(queryString, "model"))
        val typeName = Uri.decode(StringUtil.extractValue(queryString, "typename"))

        val regex = Regex("(,| ,|, )")
        // Each comma-separated position is one group, and trailing empty pieces are dropped. For
        // make "a,b" with model "c", makes are [a, b] and models are [c], giving two groups.
        val splitMakes = mutableListOf<String>().apply { if (make != null) this.addAll(make.split(regex).dropLastWhile { it.isEmpty() }) }
        val splitModels = mutableListOf<String>().apply { if (model != null) this.addAll(model.split(regex).dropLastWhile { it.isEmpty() }) }
        val splitTypeNames = mutableListOf<String>().apply { if (typeName != null) this.addAll(typeName.split(regex).dropLastWhile { it.isEmpty() }) }
        // The longest of the three lists sets the group count, so a make with no matching model
        // still gets its own group.
        val maxGroups = splitMakes.size.coerceAtLeast(splitModels.size).coerceAtLeast(splitTypeNames.size)

        val criteria: MutableList<Pair<String, String>> = transformVehicleGroups(
            maxGroups.coerceAtMost(MAX_CRITERIA),
            splitMakes,
            splitModels,
            splitTypeNames
        )

        // Groups beyond the cap are counted first. For example, 12 groups show 9 rows and start
        // the count at 3, and every later parameter found in the query is then counted, because
        // the rows are already full.
        var criteriaCount = if (maxGroups - MAX_CRITERIA > 0) maxGroups - MAX_CRITERIA else 0
        mParameters.forEach { param ->
            if (param == "prop") {
                val propertiesValueBuilder = StringBuilder()
                mPropertyParams.forEach {
                    if (StringUtil.hasValue(queryString, it)) {
                        getFormattedValueFromQueryString(it, queryString)?.let { properties ->
                            if (propertiesValueBuilder.isNotEmpty()) {
                                propertiesValueBuilder.append(", ")
                            }
                            propertiesValueBuilder.append(properties)
                        }
                    }
                }
                // The values of the property parameters are merged into one comma-joined row under
                // a single title, rather than one row per parameter.
                if (propertiesValueBuilder.isNotEmpty()) {
                    // if we have more than MAX_CRITERIA groups we don't want to show properties, since they don't fit anyways and
                    // they are counted in the "additional criteria text" instead
                    if (criteria.size < MAX_CRITERIA) {
                        criteria.add(Pair(transformParameterTitle(param), propertiesValueBuilder.toString()))
                    } else {
                        criteriaCount++
                    }
                }
            } else if (StringUtil.hasValue(queryString, param)) {
                if (criteria.size < MAX_CRITERIA) {
                    // A value that can't be formatted (null) adds no row and is not counted
                    // either.
                    getFormattedValueFromQueryString(param, queryString)?.let { criteria.add(Pair(transformParameterTitle(param), it)) }
                } else {
                    criteriaCount++
                }
            }
        }
        return Pair(criteria, criteriaCount)
    }

    /**
     * The title is the localized label of the "vehtyp" option. It is empty when master data has no
     * such option.
     */
    private fun transformTitle(vehicleLastSearch: VehicleLastSearch): String {
        var txt = ""
        val value = StringUtil.extractValue(vehicleLastSearch.queryString, "vehtyp")
        val option = masterDataUsecase.getOption("vehtyp", value)
        if (option != null) {
            txt = option.getLabel(mCurrentLng).orEmpty()
        }
        return txt
    }

    /**
     * Row i joins makes[i], models[i] and typeNames[i], skipping blank parts. Titles get a running
     * number (1, 2, …) only when there is more than one group. A group whose parts are all blank
     * still adds a row with an empty value.
     */
    private fun transformVehicleGroups(
        numberOfGroups: Int,
        makes: MutableList<String>,
        models: MutableList<String>,
        typeNames: MutableList<String>
    ): MutableList<Pair<String, String>> {
        val groups = mutableListOf<Pair<String, String>>()

        val makeModelTitle = localizationService.localize("search.sectiontitle.makemodel")
        for (i in 0 until numberOfGroups) {
            val title = if (numberOfGroups > 1) {
                "$makeModelTitle ${S24Formatter.formatInt(i + 1)}"
            } else {
                makeModelTitle
            }
            val make = if (makes.size > i) getFormattedValue("make", makes[i]) else null
            val model = if (models.size > i) getFormattedValue("model", models[i]) else null
            // Type names are shown as they are, without a master-data lookup.
            val typeName = if (typeNames.size > i) typeNames[i] else null
            val info = StringBuilder()
            if (!make.isNullOrBlank()) {
                if (info.isNotEmpty()) {
                    info.append(", ")
                }
                info.append(make)
            }
            if (!model.isNullOrBlank()) {
                if (info.isNotEmpty()) {
                    info.append(", ")
                }
                info.append(model)
            }
            if (!typeName.isNullOrBlank()) {
                if (info.isNotEmpty()) {
                    info.append(", ")
                }
                info.append(typeName)
            }
            groups.add(Pair(title, info.toString()))
        }
        return groups
    }

    /**
     * The option label is preferred. Otherwise the raw value is used if the parameter is unknown
     * or accepts custom values; else null, which the caller leaves out.
     */
    private fun getFormattedValue(paramName: String, paramValue: String): String? {
        var valueText: String? = null

        val option = masterDataUsecase.getOption(paramName, paramValue)
        if (option != null) {
            valueText = option.getLabel(mCurrentLng).orEmpty()
        } else {
            val parameter = masterDataUsecase.getParameter(paramName)
            if (parameter == null || parameter.acceptsCustomValues) {
                valueText = paramValue
            }
        }
        return valueText
    }

    /**
     * Gets the selected options for a parameter and joins their labels with ", ". If there are
     * none, it falls back to the decoded raw value, using the same custom-value rule as
     * getFormattedValue.
     */
    private fun getFormattedValueFromQueryString(paramName: String, queryString: String): String? {
        val paramValue = StringUtil.extractValue(queryString, paramName)
        // returns the available brs, i.e. all brs that could be returned if br wasn't selected as a search criterion
        val availableOptions: List<Option> =
            // if br = 0 is selected the user did a "get all battery conditions" search. To display useful search criteria texts to the users we
            // want to show them the original search criteria, so we load all brs and use them as the search criteria.
            if (paramName == "br" && paramValue == "0") {
                // This blocks the calling thread until master data answers. An error becomes an
                // empty list, which leads to the raw-value fallback below.
                masterDataUsecase.getAvailableOptions(paramName, queryString).onErrorReturnItem(listOf()).blockingGet()
            } else {
                masterDataUsecase.getSelectedOptions(paramName, paramValue, queryString)
            }
        return when {
            availableOptions.isNotEmpty() -> {
                // Called before joining, so the order of the options in the text follows whatever
                // this helper does to the list.
                MasterDataUtil.sortOptions(paramName, availableOptions, mCurrentLng)
                availableOptions.joinToString(", ") { transformOptionLabel(it) }
            }

            else -> {
                val parameter = masterDataUsecase.getParameter(paramName)
                if (parameter == null || parameter.acceptsCustomValues) {
                    val paramValueFromQueryString = StringUtil.extractValue(queryString, paramName)
                    Uri.decode(paramValueFromQueryString)
                } else null
            }
        }
    }

    /**
     * For "br", values "1" and "2" map to fixed localization keys. Any other value throws when
     * BuildConfigUtil.isTestable() is true, and otherwise localizes an empty key. All other
     * parameters use their option label.
     */
    private fun transformOptionLabel(option: Option): String {
        return when (option.parameterName) {
            "br" -> {
                when (option.value) {
                    "1" -> "searchjobs.label.batteryIncludedInPrice"
                    "2" -> "searchjobs.label.batteryRental"
                    else -> {
                        if (BuildConfigUtil.isTestable()) {
                            throw RuntimeException("Unknown br option: ${option.id} ${option.getLabel(mCurrentLng)}")
                        } else {
                            ""
                        }
                    }
                }.let { localizationService.localize(it) }
            }

            else -> option.getLabel(mCurrentLng).orEmpty()
        }
    }

    /**
     * The suffix check runs in order: "cfrom" gets the localized "from" word appended, and "powto"
     * or "ato" get the "to" word. Other parameters keep the base title.
     */
    private fun transformParameterTitle(paramName: String): String {
        val baseTitle = localizationService.localize(SearchMaskHelper.getTextKeyForTitle(paramName))
        return when {
            paramName.endsWith("from") -> "$baseTitle ${localizationService.localize("search.rowtitle.from")}"
            paramName.endsWith("to") -> "$baseTitle ${localizationService.localize("search.rowtitle.to")}"
            else -> baseTitle
        }
    }

    override fun transformEmptyUiModel(): VehicleLastSearchEmptyUiModel {
        val title = localizationService.localize("searchhistory.emptyscreen.title")
        val subTitle = localizationService.localize("searchhistory.emptyscreen.message")
        return VehicleLastSearchEmptyUiModel(title = title, message = subTitle)
    }

    companion object {
        /**
         * Shared cap for the visible rows, used by both the make/model groups and the later
         * parameter rows.
         */
        private const val MAX_CRITERIA = 9
    }
}
