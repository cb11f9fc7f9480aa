/*
 * Contract for a consent manager: set it up with per-category retrievers, show its welcome or
 * settings screens, and read or watch the consent status of each category. Readiness is exposed as
 * an RxJava Flowable. Screen closing and consent changes are reported through plain callbacks that
 * callers register and remove.
 */
package ch.welnezo.thirdparty.gdpr.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Flowable

interface GdprConsentManagerService {
    fun isGDPRApplied(context: Context): Boolean
    fun shouldShowConsentForm(): Boolean
    fun isInitialized(): Flowable<Boolean>
    fun initialize(
        context: Context,
        onInitialized: () -> Unit,
        vararg consentRetrievers: ConsentRetriever
    )

    fun openWelcomeScreenCMP(activity: AppCompatActivity)
    fun openSettingsScreenCMP(activity: AppCompatActivity)
    fun setWelcomeClosedCallback(onWelcomeClosed: () -> Unit)
    fun addOnSettingScreenClosedCallback(callback: () -> Unit)
    fun removeOnSettingScreenClosedCallback(callback: () -> Unit)

    /**
     * DmpServiceImpl calls this synchronously on every profile update to decide whether to send
     * the request.
     */
    fun getConsentStatus(category: ConsentCategory): ConsentStatus

    fun registerConsentChangeCallback(
        category: ConsentCategory,
        onConsentReady: (ConsentStatus) -> Unit
    )

    fun unregisterConsentChangeCallback(
        category: ConsentCategory,
        onConsentReady: (ConsentStatus) -> Unit
    )

    fun needToReConfig(): Boolean
    fun reConfig(onComplete: () -> Unit)
}
