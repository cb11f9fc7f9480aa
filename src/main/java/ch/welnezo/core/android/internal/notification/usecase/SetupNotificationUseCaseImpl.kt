/*
 * Sets up notifications in order: verifyRegisteredDevice checks the stored device against the
 * backend, then setupAndGetToken runs and its token is discarded. Verification never fails the
 * chain, because onErrorComplete turns its errors into completion.
 */
package ch.welnezo.core.android.internal.notification.usecase

import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService
import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.android.notification.SetupNotificationUseCase
import ch.welnezo.core.exceptions.ApiError

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection.HTTP_NOT_FOUND

import javax.inject.Inject

internal class SetupNotificationUseCaseImpl @Inject constructor(private val firebaseCloudMessageService: FirebaseCloudMessageService,
                                                       private val repository: NotificationRepository,
                                                       private val notificationUseCase: NotificationUseCase) : SetupNotificationUseCase {

    override fun setupNotification(): Completable =
        verifyRegisteredDevice()
            .andThen(notificationUseCase.setupAndGetToken()).ignoreElement()

    private fun verifyRegisteredDevice(): Completable = firebaseCloudMessageService.firebaseCloudMessageToken
        .observeOn(Schedulers.io())
        .filter { repository.getRegisteredDevice()?.let { device -> device.value == it } ?: true }
        .flatMapSingleElement(repository::fetchDevice)
        .doOnError {
            // A 404 means the backend no longer knows the device, so the local record is cleared
            // before setupAndGetToken reads it.
            if (it is ApiError && it.httpCode == HTTP_NOT_FOUND) {
                repository.clearRegisteredDevice()
            }
        }
        .ignoreElement()
        .onErrorComplete()
}
