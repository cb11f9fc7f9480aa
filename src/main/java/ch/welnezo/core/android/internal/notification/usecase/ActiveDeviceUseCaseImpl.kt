/*
 * Reports the device as active to the repository, but only when the current Firebase token matches
 * the registered device and that device was never marked active or was last active over 12 hours
 * ago. activeDevice fetches the token and runs the check on the io scheduler. A failed check
 * filters the token out, so the result completes without calling repository.activeDevice.
 */
package ch.welnezo.core.android.internal.notification.usecase

import androidx.annotation.VisibleForTesting

import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.notification.ActiveDeviceUseCase

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class ActiveDeviceUseCaseImpl @Inject constructor(private val firebaseCloudMessageService: FirebaseCloudMessageService,
                                                           private val repository: NotificationRepository) : ActiveDeviceUseCase {

    override fun activeDevice(): Completable =
        firebaseCloudMessageService.getFirebaseCloudMessageToken()
            .observeOn(Schedulers.io())
            .filter { shouldActiveDevice(it) }
            .flatMapCompletable(repository::activeDevice)

    @VisibleForTesting
    internal fun shouldActiveDevice(token: String): Boolean {
        // No registered device means there is nothing to mark active, so the result is false.
        return repository.getRegisteredDevice()?.let {
            containSameToken(token, it.value) && lastUpdateTimeOlderThanLimit(it.dateLastActive)
        } ?: false
    }

    // region helper methods

    private fun containSameToken(currentToken: String, storedTokenValue: String?) = currentToken == storedTokenValue
    private fun lastUpdateTimeOlderThanLimit(lastActiveTime: Date?): Boolean {
        // A null date counts as too old, because null?.before yields null and null != false is
        // true. Example: last active 13 hours ago is before now minus 12 hours, so the result is
        // true.
        return lastActiveTime?.before(Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12))) != false
    }

    // endregion
}
