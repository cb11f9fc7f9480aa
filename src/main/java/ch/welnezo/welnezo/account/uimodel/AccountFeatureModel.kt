/*
 * Pairs an AccountFeature flag with optional, loosely typed extra parameters.
 */
package ch.welnezo.welnezo.account.uimodel

@AccountFeature
data class AccountFeatureModel(
    @AccountFeature val targetFeature: Int,
    val params: Map<String, Any>? = null
)
