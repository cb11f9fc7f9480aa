/*
 * Sends a user's id and email to the remote profile endpoint, but only while the targeting consent
 * category is accepted. Each call starts a fire-and-forget coroutine on the injected dispatcher.
 * That coroutine checks consent at that moment, wraps the data in user, profile and body objects,
 * and posts them with the API key. Request failures are caught and logged, not passed back to the
 * caller.
 */
package ch.welnezo.thirdparty.dmp

import ch.welnezo.thirdparty.dmp.remote.BivrostApiService
import ch.welnezo.thirdparty.dmp.remote.BivrostBody
import ch.welnezo.thirdparty.dmp.remote.BivrostProfile
import ch.welnezo.thirdparty.dmp.remote.BivrostUser
import ch.welnezo.thirdparty.gdpr.manager.ConsentCategory
import ch.welnezo.thirdparty.gdpr.manager.ConsentStatus
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DmpServiceImpl(
    private val bivrostApiService: BivrostApiService,
    private val apiKey: String,
    private val source: String,
    ioDispatcher: CoroutineDispatcher,
    private val consentManagerService: GdprConsentManagerService
) : DmpService {

    /**
     * Nothing here cancels this scope, so each launched update runs on its own, apart from the
     * caller.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(ioDispatcher)

    /**
     * A getter rather than a stored value, so each update sees the current consent.
     */
    private val isTargetingCategoryAccepted: Boolean
        get() = consentManagerService.getConsentStatus(ConsentCategory.Targeting) == ConsentStatus.Accepted

    override fun updateUserProfile(id: String, email: String) {
        // Returns at once; the outcome shows up only in the logs.
        coroutineScope.launch {
            if (!isTargetingCategoryAccepted) {
                Timber.d("Targeting category has not been consent")
                return@launch
            }

            try {
                val user = BivrostUser(id, source, email)
                val profile = BivrostProfile(user)
                val body = BivrostBody(profile)
                val result = bivrostApiService.updateProfile(apiKey, body)
                // Logs true only when the response string is exactly "OK".
                Timber.d("Update profile result=${result == "OK"}")
            } catch (throwable: Throwable) {
                Timber.e("Failed to update profile with error=$throwable")
            }
        }
    }
}
