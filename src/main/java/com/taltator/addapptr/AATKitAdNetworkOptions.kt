/*
 * Holds six optional, mutable option groups in one object; each stays null until a caller assigns
 * it.
 */
package com.taltator.addapptr

class AATKitAdNetworkOptions(
    var appNexusOptions: AppNexusOptions? = null,
    var feedAdOptions: FeedAdOptions? = null,
    var adMobOptions: AdMobOptions? = null,
    var dfpOptions: DFPOptions? = null,
    var superAwesomeOptions: SuperAwesomeOptions? = null,
    var graviteRTBOptions: GraviteRTBOptions? = null
)
