/*
 * Lists the ad placements, each pairing a name template with an ad type. placementName fills in
 * the template: AS24 domains get "AS24", all others "MS24", and the language is upper-cased. For
 * example, SERP_1 with an AS24 domain and "de" gives "AS24_Android_Placement_1_List_DE".
 */
package ch.welnezo.thirdparty.advertising

import ch.welnezo.core.entities.Domain

import java.util.Locale

enum class AatKitPlacement(private val template: String, val adType: AdType) {
    SEARCH_BACKGROUND("{flavor}_Android_SBG_Banner_{lng}", AdType.MultipleSizeBanner),
    SERP_NATIVE("{flavor}_Android_Native_SERP_{lng}", AdType.Native),
    SERP_1("{flavor}_Android_Placement_1_List_{lng}", AdType.MultipleSizeBanner),
    SERP_2("{flavor}_Android_Placement_2_List_{lng}", AdType.MultipleSizeBanner),
    PRODUCT_DETAIL_PAGE("{flavor}_Android_PDP_{lng}", AdType.MultipleSizeBanner);

    fun placementName(domain: Domain, isoLng: String) =
        template
            .replace(oldValue = "{flavor}", newValue = if (domain.isAs24) "AS24" else "MS24")
            .replace(oldValue = "{lng}", newValue = isoLng.uppercase(Locale.US))
}
