/*
 * Turns saved search jobs into list items. Each item gets a title from the vehicle-type option, up
 * to nine labelled criteria rows read from the job's query string, a localized "more criteria"
 * text for the rows that did not fit, and a localized vehicle-count text. transform(searchJob)
 * calls transformTitle and transformSearchCriteria. transformSearchCriteria first builds the
 * make/model/typename rows, then walks the fixed parameter list, resolving each value through
 * master-data options and localized row titles. The display language is read once at construction
 * and used for every label. Failures are mapped to localized error texts separately.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers

import android.net.Uri
import android.util.Pair
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper
import ch.welnezo.core.consumer.searchjob.entities.SearchJob
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Stateless apart from the language captured below, so one instance can transform any number of
 * jobs.
 */
internal class PushSearchJobTransformerImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val localizationService: ILocalizationService,
) : PushSearchJobTransformer {

    /**
     * Read once, so labels keep this language even if the app language changes later during this
     * instance's lifetime.
     */
    private val mCurrentLng: Int = localizationService.getCurrentLanguage()
    /**
     * The order of this list is the order in which criteria rows follow the vehicle-group rows.
     * Names ending in "from" or "to" get a range suffix in their title.
     */
    private val mParameters by lazy {
        listOf("mprop", "mycar", "bli", "cfrom", "cto", "cc", "cct", "mot", "c", "col", "drvt", "e", "powfrom", "powto", "ccc",
            "decv", "deo", "tacat", "ffrom", "tax", "afrom", "ato", "nof", "srs", "ygfr", "ygto", "doors", "seats", "asr",
            "adv", "gear", "cond", "body")
    }
    private val mPropertyParams = mutableListOf("prop", "uprop", "hw").toTypedArray()

    /**
     * deletingIds is copied into a new ArrayList in both branches, so it is passed through even
     * when there are no jobs.
     */
    override fun transform(searchJobs: List<SearchJob>, deletingIds: List<Int>): PushSearchJobUiModel = if (searchJobs.isEmpty()) {
        PushSearchJobUiModel(emptyList(), ArrayList(deletingIds))
    } else {
        val jobItems = ArrayList<SearchJobItem>(searchJobs.size)
        // Items keep the order of the incoming jobs.
        searchJobs.forEach { jobItems.add(transform(it)) }
        PushSearchJobUiModel(jobItems, ArrayList(deletingIds))
    }

    override fun transform(searchJob: SearchJob): SearchJobItem {
        val transformSearchCriteria = transformSearchCriteria(searchJob.queryString)
        val moreSearchCriteria = when {
            // second is the number of criteria left out. For example, 12 make entries give 9 rows
            // and an overflow of 3, so "{0}" becomes the formatted "3".
            transformSearchCriteria.second > 0 -> localizationService
                .localize("searchjobs.label.morecriteria")
                .replace("{0}", S24Formatter.formatInt(transformSearchCriteria.second))
            else -> null
        }
        return SearchJobItem(
            searchJob.searchJobId,
            transformTitle(searchJob),
            searchJob.queryString,
            transformSearchCriteria.first,
            moreSearchCriteria,
            when (searchJob.numberOfVehicles) {
                // Zero and one have their own keys for their wording; every other count, including
                // negatives, uses the "_n" key with the number filled in.
                0 -> localizationService.localize("searchjobs.showVehicles_0")
                1 -> localizationService.localize("searchjobs.showVehicles_1")
                else -> localizationService
                    .localize("searchjobs.showVehicles_n")
                    .replace("{0}", S24Formatter.formatInt(searchJob.numberOfVehicles))
            },
            searchJob.numberOfVehicles
        )
    }

    /**
     * Returns the criteria rows (title, value) together with the number of criteria that exist but
     * were not added because the nine-row limit was reached.
     */
    private fun transformSearchCriteria(queryString: String): Pair<List<Pair<String, String>>, Int> {
        // Values are URL-decoded before splitting, so an encoded comma also separates entries. A
        // missing parameter stays null.
        val make = StringUtil.extractValue(queryString, "make").decode()
        val model = StringUtil.extractValue(queryString, "model").decode()
        val typename = StringUtil.extractValue(queryString, "typename").decode()
        val rxSplit = Regex("(,| ,|, )")
        // A null value gives an empty list, and trailing empty entries from a final comma are
        // dropped.
        val makeArray: List<String> = make?.split(rxSplit)?.dropLastWhile { it.isEmpty() } ?: emptyList()
        val modelArray: List<String> = model?.split(rxSplit)?.dropLastWhile { it.isEmpty() } ?: emptyList()
        val typenameArray: List<String> = typename?.split(rxSplit)?.dropLastWhile { it.isEmpty() } ?: emptyList()
        // One vehicle group per index of the longest list. For make "a,b,c" and model "x", counter
        // is 3, and groups 2 and 3 hold only a make.
        val counter: Int = max(makeArray.size, max(modelArray.size, typenameArray.size))
        val mutableList: MutableList<Pair<String, String>> =
            transformVehicleGroups(min(counter, 9), makeArray, modelArray, typenameArray)
        // Criteria that don't fit into the list are only counted
        var overflow = counter - 9

        if (overflow <= 0) {
            overflow = 0
        }

        mParameters.forEach { name ->
            when (name) {
                "prop" -> {
                    val stringBuilder = StringBuilder()

                    mPropertyParams.forEach {
                        if (StringUtil.hasValue(queryString, it)) {
                            val formattedValue = getFormattedValueFromQueryString(it, queryString)

                            formattedValue?.let { fv ->
                                if (stringBuilder.isNotEmpty()) {
                                    stringBuilder.append(", ")
                                }
                                stringBuilder.append(fv)
                            }
                        }
                    }
                    if (stringBuilder.isNotEmpty()) {
                        if (mutableList.size < 9) {
                            mutableList.add(Pair(transformParameterTitle(name), stringBuilder.toString()))
                        } else {
                            overflow++
                        }
                    }
                }
                else -> {
                    // Only parameters present in the query count. Once nine rows exist, further
                    // present parameters are counted as overflow without being formatted.
                    if (StringUtil.hasValue(queryString, name)) {
                        if (mutableList.size < 9) {
                            val formattedValue = getFormattedValueFromQueryString(name, queryString)
                            // A null value means the value could not be resolved to a label. The
                            // row is then skipped and not counted as overflow.
                            formattedValue?.let { fv ->
                                mutableList.add(Pair(transformParameterTitle(name), fv))
                            }
                        } else {
                            overflow++
                        }
                    }
                }
            }
        }
        return Pair(mutableList, overflow)
    }

    private fun transformTitle(param: SearchJob): String {
        // If there is no matching "vehtyp" option, or it has no label, the title is an empty
        // string.
        val vehtyp = StringUtil.extractValue(param.queryString, "vehtyp")
        val option = masterDataUsecase.getOption("vehtyp", vehtyp)
        return option
            ?.getLabel(mCurrentLng)
            ?: ""
    }

    /**
     * Builds one row per index below counter, combining the make, model and typename at that
     * index. The title is numbered from 1 only when there is more than one group.
     */
    private fun transformVehicleGroups(
        counter: Int,
        makeArray: List<String>,
        modelArray: List<String>,
        typenameArray: List<String>,
    ): MutableList<Pair<String, String>> {
        val mutableList = mutableListOf<Pair<String, String>>()

        val defaultVehicleTitle = localizationService.localize("search.sectiontitle.makemodel")

        (0 until counter).forEach {
            val vehicleTitle = when {
                counter > 1 -> "$defaultVehicleTitle ${S24Formatter.formatInt(it + 1)}"
                else -> defaultVehicleTitle
            }

            val makeValue =
                if (makeArray.size > it) {
                    // Make and model are mapped to option labels, while typename (below) is shown
                    // as it appears in the query.
                    getFormattedValue("make", makeArray[it])
                } else {
                    null
                }
            val modelValue =
                if (modelArray.size > it) {
                    getFormattedValue("model", modelArray[it])
                } else {
                    null
                }
            val typenameValue =
                if (typenameArray.size > it) {
                    typenameArray[it]
                } else {
                    null
                }

            val stringBuilder = StringBuilder()
            // Blank parts are skipped, and ", " is placed only between parts that are present. A
            // group whose parts are all blank still adds a row with an empty value.
            if (!makeValue.isNullOrBlank()) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(makeValue)
            }
            if (!modelValue.isNullOrBlank()) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(modelValue)
            }
            if (!typenameValue.isNullOrBlank()) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(typenameValue)
            }

            mutableList.add(Pair(vehicleTitle, stringBuilder.toString()))
        }
        return mutableList
    }

    /**
     * Prefers the option label. With no option, the raw value is kept only if the parameter
     * accepts custom values or is unknown to master data. Otherwise it returns null.
     */
    private fun getFormattedValue(parameterName: String, value: String): String? {
        var formettedValue: String? = null
        val option = masterDataUsecase.getOption(parameterName, value)
        when (option) {
            null -> {
                val parameter = masterDataUsecase.getParameter(parameterName)
                if (parameter?.acceptsCustomValues == true || parameter == null) {
                    formettedValue = value
                }
            }
            else -> {
                formettedValue = option.getLabel(mCurrentLng)
            }
        }
        return formettedValue
    }

    private fun getFormattedValueFromQueryString(parameterName: String, queryString: String): String? {
        var formattedValue: String?
        val value = StringUtil.extractValue(queryString, parameterName)
        val options = when {
            // For "br" with value "0", all available options are listed instead of the selected
            // ones. Errors become an empty list, and blockingGet blocks the calling thread until
            // the result arrives.
            parameterName == "br" && value == "0" -> masterDataUsecase
                .getAvailableOptions(parameterName, queryString)
                .onErrorReturnItem(emptyList())
                .blockingGet()
            else -> masterDataUsecase
                .getSelectedOptions(parameterName, value, queryString)
        }

        if (options.isNotEmpty()) {
            // Options are sorted for the current language and then joined with ", " into one row
            // value.
            MasterDataUtil.sortOptions(parameterName, options, mCurrentLng)
            formattedValue = options.joinToString(separator = ", ") { transformOptionLabel(it) }
        } else {
            val parameter = masterDataUsecase.getParameter(parameterName)
            if (parameter?.acceptsCustomValues == true || parameter == null) {
                // Falls back to the decoded raw query value under the same custom-value rule as
                // getFormattedValue.
                formattedValue = StringUtil.extractValue(queryString, parameterName)?.decode()
            } else {
                formattedValue = null
            }
        }

        return formattedValue
    }

    /**
     * "br" option values 1 and 2 map to fixed localized texts. Any other value throws when
     * BuildConfigUtil.isTestable() is true. Other parameters use the option label, or an empty
     * string if it has none.
     */
    private fun transformOptionLabel(option: Option): String =
        if (option.parameterName == "br") {
            localizationService.localize(
                when (option.value) {
                    "1" -> "searchjobs.label.batteryIncludedInPrice"
                    "2" -> "searchjobs.label.batteryRental"
                    else -> {
                        if (BuildConfigUtil.isTestable()) {
                            throw RuntimeException("Unknown br option: ${option.id} ${option.getLabel(mCurrentLng)}")
                        }
                        ""
                    }
                }
            )
        } else {
            option.getLabel(mCurrentLng) ?: ""
        }

    private fun transformParameterTitle(parameterName: String): String {
        // The title key comes from SearchMaskHelper. The "from" check runs first, so "cfrom" gets
        // the from text, while "cto" and "ygto" get the to text.
        var title = localizationService.localize(SearchMaskHelper.getTextKeyForTitle(parameterName))
        if (parameterName.endsWith("from")) {
            title = "$title ${localizationService.localize("search.rowtitle.from")}"
        } else if (parameterName.endsWith("to")) {
            title = "$title ${localizationService.localize("search.rowtitle.to")}"
        }
        return title
    }

    override fun transformErrorMessage(throwable: Throwable): String = when (throwable) {
        is ApiError -> when {
            // An ApiError without a message shows the no-internet text for status -1 and the
            // not-available text for any other status. A non-blank message is shown as it is.
            throwable.errorMessage.isNullOrBlank() -> when (throwable.metaData.httpStatusCode) {
                -1 -> localizationService.localize("hud.statustext.nointernet")
                else -> localizationService.localize("hud.statustext.notavailable")
            }
            else -> throwable.errorMessage
        }
        else -> null
    } ?: localizationService.localize("hud.statustext.internalerror")

    /**
     * Leaves null as null, so callers can chain safe calls.
     */
    private fun String?.decode() = this?.let { Uri.decode(this) }

    companion object {
        private const val MAX_CRITERIA = 9
    }
}
