/*
 * Internal contract for the backend device calls keyed by push token; each returns a Device, or a
 * Completable in the case of activation.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import ch.welnezo.core.android.internal.notification.entities.Device
import io.reactivex.Completable
import io.reactivex.Single

internal interface NotificationRemoteDataSource {
    fun activeDevice(token: String): Completable
    fun getDevice(token: String): Single<Device>
    fun registerDevice(token: String): Single<Device>
    fun updateDevice(oldToken: String, newToken: String): Single<Device>
}
