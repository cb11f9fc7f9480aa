/*
 * Turns an incoming link string into a RouteData that says which screen to open, with optional
 * language, vehicle id, search filter and query pairs. route parses the string once into a
 * LinkData, then picks one of two parser chains by scheme: the app-scheme chain or the web-URL
 * chain. Each chain tries its parsers in order, takes the first non-null result and falls back to
 * a Home route. route then may start a language change and passes any query pairs to the tracking
 * service. Query normalization runs before the search filter is derived, so both see the merged
 * equipment value.
 */
package ch.welnezo.welnezo.deeplink

import ch.welnezo.welnezo.deeplink.models.RouteData
import ch.welnezo.welnezo.deeplink.models.RouteTarget
import ch.welnezo.welnezo.deeplink.services.DeepLinkTrackingService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.util.QueryStringUtil
import io.reactivex.schedulers.Schedulers
import java.net.URI
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

class DeepLinkViewModelImpl(
    private val domain: Domain,
    private val trackingService: DeepLinkTrackingService,
    private val localizationUseCase: LocalizationUseCase
) : DeepLinkViewModel {

    /**
     * A malformed string makes the URI constructor in parseLinkData throw, and that exception
     * leaves this method.
     */
    override fun route(uriString: String): RouteData {
        val linkData = parseLinkData(uriString)

        val routeData = if ((linkData.scheme).matches("(?i:(autoscout24|motoscout24))".toRegex())) {
            parseAppUri(linkData)
        } else {
            parseAs24Url(linkData)
        }

        // The language from the link is only applied when the user has not already chosen one.
        routeData.language?.let { setCurrentLanguageIfNotExist(it) }

        // BackToApp routes carry an empty map, so they never reach the tracking service.
        if (routeData.queryPairs.isNotEmpty()) {
            trackingService.updateDataSource(routeData.queryPairs)
        }

        return routeData
    }

    private fun setCurrentLanguageIfNotExist(language: Language) {
        if (!localizationUseCase.hasDesiredLanguage) {
            // The change runs on the io scheduler and errors are dropped, so route returns at once
            // and a failed change has no effect on routing.
            localizationUseCase.changeLanguage(language)
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
        }
    }

    /**
     * Order matters: home and backtoapp are checked before the numeric detail pattern, and
     * anything else opens Home with the link's filter.
     */
    private fun parseAppUri(linkData: LinkData): RouteData =
        tryParseAppHomeUri(linkData) ?:
        tryParseBackToAppUri(linkData) ?:
        tryParseAppDetailUri(linkData) ?:
        RouteData(
            target = RouteTarget.Home,
            searchFilter = linkData.searchFilter,
            queryPairs = linkData.queryPairs
        )

    private fun tryParseAppHomeUri(linkData: LinkData) =
        when (linkData.pathSegments.size) {
            // A bare link with no path opens Home without search filter or query pairs.
            0 -> {
                RouteData(RouteTarget.Home)
            }
            // Only a single case-insensitive "de", "fr" or "it" segment counts; "DE" becomes
            // Language "de" through the lowercase call.
            1 -> if ("(?i:(de|fr|it))".toRegex().matches(linkData.pathSegments[0])) {
                val language = Language.parse(linkData.pathSegments[0].lowercase(Locale.US))
                RouteData(
                    target = RouteTarget.Home,
                    language = language
                )
            } else {
                null
            }
            else ->
                null
        }

    private fun tryParseBackToAppUri(linkData: LinkData) =
        if (PATH_BACK_TO_APP.equals(linkData.pathSegments.firstOrNull(), ignoreCase = true)) {
            RouteData(target = RouteTarget.BackToApp, queryPairs = emptyMap())
        } else {
            null
        }

    private fun tryParseAppDetailUri(linkData: LinkData): RouteData? {
        // Runs on the raw path, which still has its slashes, so "/fr/12345/" gives group 1 "fr"
        // and group 2 "12345". The language group only matches lower case and may be absent, as in
        // "/12345".
        val matcher = Pattern.compile("(de|fr|it)?/([\\d]+)(/)?\\Z").matcher(linkData.path)

        if (matcher.find()) {
            // An id above Int.MAX_VALUE gives null here, so the chain falls back to Home.
            val id = matcher.group(2).toIntOrNull() ?: return null
            val language = matcher.group(1)?.let { Language.parse(it) }
            return RouteData(
                target = RouteTarget.Detail,
                language = language,
                vehicleId = id,
                searchFilter = linkData.searchFilter,
                queryPairs = linkData.queryPairs
            )
        } else {
            return null
        }
    }

    /**
     * The SERP prefixes are tested first; detail parsing is only tried when no prefix matches.
     */
    private fun parseAs24Url(linkData: LinkData): RouteData =
        tryParseAs24Serp(linkData) ?:
        tryParseAs24Detail(linkData) ?:
        RouteData(target = RouteTarget.Home, searchFilter = linkData.searchFilter, queryPairs = linkData.queryPairs)

    private fun tryParseAs24Detail(linkData: LinkData): RouteData? {
        // The query used here is already normalized; a missing or non-numeric "vehid" leaves id
        // null and sends the chain to the path-based parser.
        val id = QueryStringUtil.extractValue(linkData.query, PARAM_VEHICLE_ID)?.toIntOrNull()
        return tryParseAs24DetailWithQuery(linkData, id)
            ?: tryParseAs24DetailWithPath(linkData)
    }

    private fun tryParseAs24DetailWithQuery(
        linkData: LinkData,
        id: Int?
    ): RouteData? {
        // Needs a path ending in a language, "/d/" and one more segment, such as "/de/d/some-car"
        // with "?vehid=42", which gives Detail 42 in "de".
        val matcher = Pattern.compile("(de|fr|it)/d/[^/]+\\Z").matcher(linkData.path)

        return if (matcher.find() && id != null) {
            val language = matcher.group(1)?.let { Language.parse(it) }

            RouteData(
                target = RouteTarget.Detail,
                language = language,
                vehicleId = id,
                searchFilter = linkData.searchFilter,
                queryPairs = linkData.queryPairs
            )
        } else {
            null
        }
    }

    private fun tryParseAs24DetailWithPath(
        linkData: LinkData
    ): RouteData? {
        // Unlike the app pattern, no trailing slash is allowed, so "/it/987" matches but
        // "/it/987/" does not.
        val matcher = Pattern.compile("(de|fr|it)?/([\\d]+)\\Z").matcher(linkData.path)

        return if (matcher.find()) {
            val detailViewId = matcher.group(2).toIntOrNull() ?: return null

            val language = matcher.group(1)?.let { Language.parse(it) }
            RouteData(
                target = RouteTarget.Detail,
                language = language,
                vehicleId = detailViewId,
                searchFilter = linkData.searchFilter,
                queryPairs = linkData.queryPairs
            )
        } else {
            return null
        }
    }

    /**
     * Prefix matching ignores case; the first path segment then supplies the language, passed to
     * Language.parse without lowercasing.
     */
    private fun tryParseAs24Serp(linkData: LinkData): RouteData? =
        PATH_SERP.firstOrNull {
            linkData.path.startsWith(
                it,
                ignoreCase = true
            )
        }
            ?.let {
                // A SERP link without a valid search filter still opens Home with the link's
                // language and query pairs.
                val target = if (linkData.searchFilter != null) RouteTarget.List else RouteTarget.Home
                val language = Language.parse(linkData.pathSegments[0])

                return@let RouteData(
                    target = target,
                    language = language,
                    searchFilter = linkData.searchFilter,
                    queryPairs = HashMap(linkData.queryPairs)
                )
            }

    private fun parseLinkData(uriString: String): LinkData {
        val uri = URI(uriString)
        // A URI without a path yields an empty string here and so no segments.
        var path = uri.rawPath.orEmpty()

        // Only one leading and one trailing slash are removed before splitting, so "/de/123/"
        // yields the segments "de" and "123".
        if (path.startsWith("/")) {
            path = path.substring(1)
        }

        if (path.endsWith("/")) {
            path = path.substring(0, path.length - 1)
        }

        val pathSegments = if (path.isBlank()) {
            emptyList()
        } else {
            path.split('/')
        }

        val rawQuery = uri.rawQuery
        // Normalization runs before the pairs and the search filter are built, so both see the
        // merged "equip" value.
        val query = rawQuery?.let { normalizedQueryString(it) }
        val queryPairs = hashMapOf<String, String>().apply {
            query?.let { if (it.isNotBlank()) putAll(QueryStringUtil.parseQuery(it)) }
        }

        // path keeps the untrimmed raw path, which the regex parsers need, while pathSegments
        // comes from the trimmed copy.
        return LinkData(
            uriString = uriString,
            scheme = uri.scheme,
            host = uri.host,
            path = uri.rawPath,
            pathSegments = pathSegments,
            query = query,
            searchFilter = parseSearchFilter(query),
            queryPairs = queryPairs
        )
    }

    private fun parseSearchFilter(queryString: String?) =
        if (isValidSearchFilter(queryString)) {
            // The vehicle id, back URL and account id are removed, leaving only the filter
            // parameters.
            queryString
                ?.let { QueryStringUtil.update(it, PARAM_VEHICLE_ID, null) }
                ?.let { QueryStringUtil.update(it, PARAM_BACK_URL, null) }
                ?.let { QueryStringUtil.update(it, PARAM_ACCOUNT_ID, null) }
        } else {
            null
        }

    // Merges the "equipor" id list into the "equip" bit mask.
    private fun normalizedQueryString(queryString: String): String {
        // Example: "equip=4&equipor=1,2" ORs 4, 1 and 2 into 7, giving a query with "equip=7" and
        // no "equipor".
        val equipOrList = QueryStringUtil.extractValue(queryString, PARAM_EQUIPMENT_OR)
        var result: String? = queryString

        if (equipOrList != null) {
            val decodecEquipOrList = URLDecoder.decode(equipOrList, "UTF-8")
            if (decodecEquipOrList != null) {
                val equipParamValue = QueryStringUtil.extractValue(queryString, "equip")
                var equipParamValueLong = equipParamValue?.toLongOrNull() ?: 0L
                // Entries may be separated by a comma with one optional space; entries that are
                // not numbers count as 0.
                decodecEquipOrList.split("(,|, | ,)".toRegex()).forEach {
                    equipParamValueLong = equipParamValueLong.or(it.toLongOrNull() ?: 0)
                }

                result = StringUtil.update(queryString, PARAM_EQUIPMENT_OR, null)
                // When the merged mask is 0, "equip" is removed instead of being written as "0".
                if (equipParamValueLong != 0L) {
                    result = QueryStringUtil.update(result, "equip", equipParamValueLong.toString())
                } else {
                    result = QueryStringUtil.update(result, "equip", null)
                }
            }
        }

        // For this domain "vehtype" is removed and "vehtyp" is always set to the Motor id, so such
        // queries pass the Motor check in isValidSearchFilter unless isAs24 is also true.
        if (domain.isMs24) {
            result = result.let { QueryStringUtil.update(it, PARAM_VEHICLE_TYPE_MS24, null) }
                .let { QueryStringUtil.update(it, "vehtyp", VehicleType.Motor.id.toString()) }
        }

        return result.orEmpty()
    }

    private fun isValidSearchFilter(queryString: String?): Boolean {
        // A missing, non-numeric or unknown "vehtyp" gives null, and null is rejected in both
        // branches below.
        val vehicleType = QueryStringUtil.extractValue(queryString, "vehtyp")
            ?.toIntOrNull()
            ?.let { typeInt ->
                VehicleType.values().firstOrNull { type -> type.id == typeInt }
            }

        return if (domain.isAs24) {
            // As24 links accept any known vehicle type except Motor; the other domain accepts only
            // Motor.
            vehicleType != null && vehicleType != VehicleType.Motor
        } else {
            vehicleType == VehicleType.Motor
        }
    }

    companion object {

        private const val PARAM_ACCOUNT_ID = "accountid"
        private const val PARAM_BACK_URL = "backurl"
        private const val PARAM_EQUIPMENT_OR = "equipor"
        private const val PARAM_VEHICLE_ID = "vehid"
        private const val PARAM_VEHICLE_TYPE_MS24 = "vehtype"
        private const val PATH_BACK_TO_APP = "backtoapp"

        /**
         * Compared with the raw path, so each entry keeps the leading slash and needs the trailing
         * slash after the category word.
         */
        private val PATH_SERP = listOf(
            "/de/autos/",
            "/de/nutzfahrzeuge/",
            "/de/lkws/",
            "/de/wohnmobile/",
            "/de/transportanhaenger/",
            "/de/motorraeder/",

            "/fr/voitures/",
            "/fr/vehicules-utilitaires/",
            "/fr/camions/",
            "/fr/camping-cars/",
            "/fr/remorques/",
            "/fr/motos/",

            "/it/automobili/",
            "/it/veicoli-commerciali/",
            "/it/autocarri/",
            "/it/roulotte/",
            "/it/rimorchi/",
            "/it/motos/"

        )
    }

    /**
     * Holds one parse of the link, shared by every parser so the URI is read only once.
     */
    private data class LinkData(
        val uriString: String,
        val scheme: String,
        val host: String,
        val path: String,
        val pathSegments: List<String>,
        val query: String?,
        val searchFilter: String?,
        val queryPairs: Map<String, String>
    )
}
