/*
 * Keeps the registered device and Azure token by combining a local store with remote calls. Azure
 * token reads and writes go straight to the local data source. Each remote call that returns a
 * `Device` saves it locally through `storeRegisteredDevice` before subscribers receive it. That
 * method keeps an already known last-active date when the incoming device has none. `activeDevice`
 * stamps the current time on the cached device once the remote call completes.
 */
package ch.welnezo.core.android.internal.notification.data

import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.android.internal.notification.entities.copy

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

internal class NotificationRepositoryImpl @Inject constructor(
    private val localDataSource: NotificationLocalDataSource,
    private val remoteDataSource: NotificationRemoteDataSource
) : NotificationRepository {

    override fun getRegisteredAzureToken(): AzureToken? = localDataSource.registeredAzureToken

    override fun getRegisteredDevice(): Device? = localDataSource.registeredDevice

    override fun storeRegisteredAzureToken(azureToken: AzureToken) {
        localDataSource.storeRegisteredAzureToken(azureToken)
    }

    override fun clearRegisteredAzureToken() {
        localDataSource.clearRegisteredAzureToken()
    }

    // We need to copy the date last active when is nil in the request
    fun storeRegisteredDevice(device: Device) {
        val registeredDevice = localDataSource.registeredDevice
        val deviceToPersist = when {
            // Merges only when the token values match. With a cached "A" that has a last-active
            // date, an incoming "A" with null keeps the cached date, while an incoming "B" is
            // stored as given with null.
            device.dateLastActive == null && registeredDevice?.dateLastActive != null && registeredDevice.value == device.value -> {
                device.copy(dateLastActive = registeredDevice.dateLastActive)
            }
            else -> device
        }
        localDataSource.storeRegisteredDevice(deviceToPersist)
    }

    override fun clearRegisteredDevice() {
        localDataSource.clearRegisteredDevice()
    }

    override fun activeDevice(token: String): Completable {
        return remoteDataSource.activeDevice(token)
            .doOnComplete {
                // Runs only after the remote call completes, and nothing is stored when no device
                // is cached. The copy carries a non-null date, so `storeRegisteredDevice` stores
                // it unchanged.
                localDataSource.registeredDevice?.copy(dateLastActive = Date())?.let { device ->
                    storeRegisteredDevice(device)
                }
            }
    }

    override fun updateDevice(oldToken: String, newToken: String): Single<Device> {
        // On error nothing is stored. On success the returned device replaces the cached one
        // before it reaches subscribers.
        return remoteDataSource.updateDevice(oldToken, newToken)
            .doOnSuccess(::storeRegisteredDevice)
    }

    override fun registerDevice(token: String): Single<Device> {
        return remoteDataSource.registerDevice(token)
            .doOnSuccess(::storeRegisteredDevice)
    }

    /**
     * A fetched device overwrites the cache, merged with the cached last-active date if the
     * fetched one has none.
     */
    override fun fetchDevice(token: String): Single<Device> {
        return remoteDataSource.getDevice(token)
            .doOnSuccess(::storeRegisteredDevice)
    }
}
