/*
 * Holds the image source of one partner logo shown in the hub.
 */
package ch.welnezo.utilities.insurance.domain.entity.partner

data class PartnerLogo(
    val src: String
)
