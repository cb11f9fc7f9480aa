// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal

import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent

object ConsentHelper {
    @get:JvmName("consentRequired")
    val isConsentRequired: Boolean get() = false

    val consentString: String? get() = null

    fun isConsentRequired(): Boolean = false

    fun getConsentForNetwork(network: AdNetwork): NonIABConsent = NonIABConsent.WITHHELD

    fun getConsentStringVersion(): ConsentImplementation.ConsentStringVersion? = null

    fun addApptrHasConsentForAdId(): Boolean = false
}
