/*
 * Holds a partner section's title and the logos listed beneath it.
 */
package ch.welnezo.utilities.insurance.domain.entity.partner

data class Partner(
    val title: String,
    val logos: List<PartnerLogo>
)
