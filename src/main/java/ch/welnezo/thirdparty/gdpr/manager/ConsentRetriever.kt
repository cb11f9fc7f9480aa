/*
 * Base class for callbacks tied to one category that receive a status for it.
 */
package ch.welnezo.thirdparty.gdpr.manager

abstract class ConsentRetriever(val consentCategory: ConsentCategory) {
    abstract fun onConsentReady(consentStatus: ConsentStatus)
}
