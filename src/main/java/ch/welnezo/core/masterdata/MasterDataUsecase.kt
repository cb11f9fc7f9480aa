/*
 * Answers option lookups for master-data parameters, filtering each parameter's options by the
 * selected values of the other parameters it depends on. Each public lookup first builds a
 * FilterMatcher from either a filter map or a query string. It then passes a predicate to
 * internalGetOptions, which walks the list from internalGetAllOptions, skips repeated values and
 * stops at an optional limit. The "br" and "hw" options are built here with localized labels,
 * while every other name is read from repository.masterData. When a required filter has no value,
 * no matcher is built, so lookups yield an empty list or null, except hasAvailableModels, which
 * throws.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.entities.Filter
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.core.masterdata.entities.Parameter
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.Single
import javax.inject.Inject

/**
 * The repository supplies parameter definitions; localizationUsecase is used only for the labels
 * of the locally built "br" and "hw" options.
 */
class MasterDataUsecase @Inject constructor(
    private val repository: MasterDataRepository,
    private val localizationUsecase: LocalizationUseCase
) {

    companion object {
        const val BR_ALL = "0"
        const val BR_INCLUDED_IN_PRICE = "1"
        const val BR_RENTAL = "2"

        /**
         * With UNLIMITED (zero), internalGetOptions collects every match; a positive limit stops
         * it once that many are found.
         */
        private const val UNLIMITED = 0

        /**
         * The id joins parameter and value with a dot, so ("hw", "true") gives "hw.true". The same
         * label text serves all three languages, groupId is null and the option is never marked
         * deleted.
         */
        internal fun createOption(
            parameter: String,
            value: String,
            label: String,
            filters: List<Filter>? = null
        ): Option = object : Option {
            override val parameterName = parameter
            override val id = "$parameterName.$value"
            override val value = value
            override val labels = object : Label {
                override val de: String? = label
                override val fr: String? = label
                override val it: String? = label
            }
            override val filters = filters
            override val groupId: String? = null
            override val isDeleted = false
        }

        /**
         * Maps each filter name to the set of accepted values; an option matches only if every
         * filter it carries has a name present here and a value in that name's set.
         */
        internal class FilterMatcher(val filters: Map<String, Set<String>>) {
            fun isMatched(option: Option): Boolean {
                // Looks for the first failing filter, one whose name is absent or whose value is
                // not accepted; finding none, including when the option's filters are null or
                // empty, means a match. Example: with {vehtyp={10}}, vehtyp=10 matches, vehtyp=20
                // does not, and an option also filtered by make fails because make is absent from
                // the map.
                return option.filters?.firstOrNull {
                    val v = filters[it.name]
                    !(v != null && v.contains(it.value))
                } == null
            }
        }
    }

    /**
     * Null when the repository's master data has no parameter of that name.
     */
    fun getParameter(name: String): Parameter? {
        return repository.masterData.parameters[name]
    }

    /**
     * Returns available makes for specified vehicle type (vehtyp value)
     */
    fun getAvailableMakes(vehicleType: String): Single<List<Option>> {
        return getAvailableOptions("make", mapOf(Pair("vehtyp", vehicleType)))
    }

    /**
     * Returns available models for specified vehicle type and make
     */
    fun getAvailableModels(vehicleType: String, makeValue: String): Single<List<Option>> {
        return getAvailableOptions("model", mapOf(Pair("vehtyp", vehicleType), Pair("make", makeValue)))
    }

    /**
     * Returns true if there is any models for specified vehicle type and make, false - otherwise
     */
    fun hasAvailableModels(vehicleType: String, makeValue: String): Boolean {
        // requireNotNull throws IllegalArgumentException, rather than returning false, when the
        // model parameter filters on a name that gets no non-empty value from this map. The limit
        // of 1 ends the scan at the first matching model.
        return requireNotNull(getFilterMatcher("model", mapOf(Pair("vehtyp", vehicleType), Pair("make", makeValue)))).run {
            internalGetOptions("model", 1) { this.isMatched(it) }.isNotEmpty()
        }
    }

    /**
     * Returns options for specified parameter and filter values
     */
    fun getAvailableOptions(parameterName: String, filterMap: Map<String, String>): Single<List<Option>> {
        // fromCallable defers building the matcher and scanning until subscription, so both run on
        // whichever scheduler the caller subscribes on.
        return Single.fromCallable {
            val filterMatcher = getFilterMatcher(parameterName, filterMap)
            if (filterMatcher != null)
                internalGetOptions(parameterName, UNLIMITED) { filterMatcher.isMatched(it) }
            else
                emptyList<Option>()
        }
    }

    /**
     * Returns options for specified parameter and filter values. Filter values must be appended to query string in format param=value
     * like below:
     * model.946,947,948?r=51,54,56&br=2
     */
    fun getAvailableOptions(parameterName: String, queryString: String?): Single<List<Option>> {
        return Single.fromCallable {
            // A null matcher means the query string gave no value for at least one required
            // filter, so the result is an empty list rather than unfiltered options.
            val filterMatcher = getFilterMatcher(parameterName, queryString)
            if (filterMatcher != null)
                internalGetOptions(parameterName, UNLIMITED) { filterMatcher.isMatched(it) }
            else
                emptyList<Option>()
        }
    }

    /**
     * Returns selected option
     */
    fun getOption(parameterName: String, value: String, filterMap: Map<String, String>): Option? {
        val filterMatcher = getFilterMatcher(parameterName, filterMap)
        if (filterMatcher != null) {
            // Limit 1 returns the first option with this value that also passes the filters.
            return internalGetOptions(parameterName, 1) { it.value == value && filterMatcher.isMatched(it) }.firstOrNull()
        }
        return null
    }

    /**
     * Returns selected option without applying filters
     */
    fun getOption(parameterName: String, value: String): Option? {
        return internalGetOptions(parameterName, 1) { it.value == value }.firstOrNull()
    }

    /**
     * Returns selected options for specified parameter and query string with values in format param=value
     * parameterValue example: 946,947
     * query string example: r=51,54,56
     * return: list of all options for "model" parameter that are presented in given filters ("r=51,54,56" in example)
     */
    fun getSelectedOptions(parameterName: String, value: String, queryString: String): List<Option> {
        val filterMatcher = getFilterMatcher(parameterName, queryString)
        // The selection is parsed like a filter value, so for a bitwise-encoded parameter it
        // expands to every option whose bits are covered by the given values.
        val selectedOptions = parseParamValues(parameterName, value)
        return if (filterMatcher == null || selectedOptions.isEmpty()) {
            emptyList()
        } else {
            internalGetOptions(parameterName, UNLIMITED) { selectedOptions.contains(it.value) && filterMatcher.isMatched(it) }
        }
    }

    /**
     * Returns selected options for specified parameter and filter values map
     */
    fun getSelectedOptions(parameterName: String, value: String, filterMap: Map<String, String>): List<Option> {
        val filterMatcher = getFilterMatcher(parameterName, filterMap)
        val selectedOptions = parseParamValues(parameterName, value)
        return if (filterMatcher == null || selectedOptions.isEmpty()) {
            emptyList()
        } else {
            internalGetOptions(parameterName, UNLIMITED) { selectedOptions.contains(it.value) && filterMatcher.isMatched(it) }
        }
    }

    /**
     * Keeps at most one option per value: once a value is included, later options with it are
     * skipped. A value whose first copy failed the predicate can still be taken from a later copy.
     */
    private fun internalGetOptions(parameterName: String, limit: Int, predicate: (Option) -> Boolean): List<Option> {
        val result = mutableListOf<Option>()
        val includedOptions = HashSet<String>()
        val allOptions = internalGetAllOptions(parameterName)
        if (allOptions != null) {
            for (option in allOptions) {
                val notIncluded = !includedOptions.contains(option.value)
                if (notIncluded && predicate(option)) {
                    result.add(option)
                    includedOptions.add(option.value)
                }
                // Checked after every option, so with limit 1 the loop ends right after the first
                // inclusion; a limit of 0 never breaks.
                if (limit > 0 && limit <= result.size) {
                    break
                }
            }
        }

        return result
    }

    /**
     * Null when the name is neither "br" nor "hw" and the repository has no such parameter;
     * callers then find no options.
     */
    private fun internalGetAllOptions(parameterName: String): List<Option>? {
        return when (parameterName) {
            "br" -> {
                // Both battery options carry a vehtyp=10 filter, so they match only when vehtyp 10
                // is among the selected values.
                listOf(
                    createOption(
                        parameterName, BR_INCLUDED_IN_PRICE,
                        localizationUsecase.localize("search.rowtitle.batteryIncludedInPrice"),
                        listOf(object : Filter {
                            override val name = "vehtyp"
                            override val value = "10"
                        })
                    ),
                    createOption(
                        parameterName, BR_RENTAL,
                        localizationUsecase.localize("search.rowtitle.batteryRental"),
                        listOf(object : Filter {
                            override val name = "vehtyp"
                            override val value = "10"
                        })
                    )
                )
            }
            "hw" -> {
                // The warranty option has no filters and therefore passes any matcher.
                listOf(
                    createOption(
                        parameterName,
                        "true",
                        localizationUsecase.localize("search.rowtitle.WithWarranty")
                    )
                )
            }
            else -> {
                getParameter(parameterName)?.options
            }
        }
    }

    /**
     * Turns a comma-separated selection into a set of option values; null, blank or the text
     * "null" in any case gives an empty set.
     */
    private fun parseParamValues(parameterName: String, value: String?): Set<String> {
        var result = setOf<String>()

        if (!value.isNullOrBlank() && !"null".equals(value, true)) {
            val parameter = getParameter(parameterName)
            // Bitwise case: the values are ORed into one mask, and each nonzero option value whose
            // bits all lie in that mask is selected. Example: "1,4" gives mask 5, so options 1, 4
            // and 5 are selected and 2 is not. Non-numeric input makes toLong throw
            // NumberFormatException.
            result = if (parameter != null && parameter.hasOptionsBitwiseEncoded) {
                var accumulator = 0L
                for (s in value.split(Regex(","))) {
                    accumulator = accumulator or s.trim().toLong()
                }
                val temp = HashSet<String>()
                val allOptions = internalGetAllOptions(parameterName)
                if (allOptions != null) {
                    for (o in allOptions) {
                        val o2 = o.value.toLong()
                        if (o2 != 0L && o2 and accumulator == o2 && !temp.contains(o.value)) {
                            temp.add(o.value)
                        }
                    }
                }
                temp
            } else {
                // Plain case: pieces are kept as written without trimming, so "946, 947" yields "
                // 947".
                value.split(Regex(",")).filterNotNullTo(HashSet())
            }
        }

        return result
    }

    /**
     * parse the queryString to get the filter that should be applied when select the options for a parameter
     * eg: model.946,947,948?r=51,54,56&br=2.
     */
    private fun getFilterMatcher(parameterName: String, queryString: String?): FilterMatcher? {
        val filters = HashMap<String, Set<String>>()
        // Filter names come from the parameter, except that "br" always filters on vehtyp.
        val filterNames = getFilterNames(parameterName)
        val count = filterNames?.count() ?: 0

        filterNames?.forEach { name ->
            val value = QueryStringUtil.extractValue(queryString, name)
            val selectedValues = parseParamValues(name, value)
            if (selectedValues.isNotEmpty())
                filters[name] = selectedValues
        }

        // A matcher is built only when every filter name got a non-empty value. Example: names
        // [vehtyp, make] with only vehtyp filled give size 1 against count 2, so the result is
        // null. With no filter names, the empty matcher accepts only options without filters.
        return if (filters.size == count) FilterMatcher(filters) else null
    }

    private fun getFilterMatcher(parameterName: String, filterMap: Map<String, String>): FilterMatcher? {
        val filters = HashMap<String, Set<String>>()
        val filterNames = getFilterNames(parameterName)
        val count = filterNames?.count() ?: 0

        filterNames?.forEach { name ->
            val selectedValues = filterMap[name]?.let { parseParamValues(name, it) }
            if (!selectedValues.isNullOrEmpty())
                filters[name] = selectedValues
        }

        return if (filters.size == count) FilterMatcher(filters) else null
    }

    private fun getFilterNames(parameterName: String): List<String>? {
        return when (parameterName) {
            "br" -> listOf("vehtyp")
            else -> getParameter(parameterName)?.filterNames
        }
    }

}
