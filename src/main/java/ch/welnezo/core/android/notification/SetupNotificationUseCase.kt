/*
 * Use case whose Completable only reports whether the notification setup succeeded.
 */
package ch.welnezo.core.android.notification

import io.reactivex.Completable

interface SetupNotificationUseCase {
    fun setupNotification(): Completable
}
