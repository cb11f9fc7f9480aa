/*
 * Use case whose Completable only reports whether activating the device succeeded.
 */
package ch.welnezo.core.android.notification

import io.reactivex.Completable

interface ActiveDeviceUseCase {
    fun activeDevice(): Completable
}
