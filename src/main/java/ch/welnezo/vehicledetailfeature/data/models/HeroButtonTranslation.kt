/*
 * Holds three optional strings, each null unless given; as a plain class, it compares by identity.
 */
package ch.welnezo.vehicledetailfeature.data.models

class HeroButtonTranslation(
    val titleText: String? = null,
    val callText: String? = null,
    val messageText: String? = null
)
