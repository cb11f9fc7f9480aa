/*
 * Wraps the vehicle favorites service for callers. Toggling and querying run the service's
 * blocking calls inside suspend functions. A LiveData stream emits the current favorite flag, then
 * reads the flag again each time the service reports a change for that vehicle.
 */
package ch.welnezo.core.consumer.vehiclefavorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService

import io.reactivex.Flowable

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VehicleFavoriteUseCase @Inject constructor(
    private val vehicleFavoriteService: IVehicleFavoriteService
) {
    /**
     * Entfernt das Fahrzeug aus den Favoriten, falls es bereits Favorit ist, sonst wird es hinzugefügt.
     */
    suspend fun toggleFavorite(vehicle: Vehicle) {
        // suspendCoroutine runs this block on the caller's thread, so the blocking
        // toBlocking().first() calls hold that thread. An exception thrown here propagates out of
        // toggleFavorite instead of resuming it.
        suspendCoroutine<Int> { continuation ->
            try {
                // The current state picks the direction: a favorite is removed, anything else is
                // added.
                if (vehicleFavoriteService.isFavorite(vehicle.id)) {
                    vehicleFavoriteService.remove(vehicle).toBlocking().first()
                } else {
                    vehicleFavoriteService.add(vehicle).toBlocking().first()
                }
            } catch (ex: RuntimeException) {
                // Unwrap the exception wrapped by the blocking call
                throw ex.cause ?: ex
            }
            continuation.resume(vehicle.id)
        }
    }

    suspend fun isFavorite(vehicleId: Int): Boolean {
        return suspendCoroutine { continuation ->
            continuation.resume(vehicleFavoriteService.isFavorite(vehicleId))
        }
    }

    fun getFavoriteLiveData(vehicleId: Int): LiveData<Boolean> {
        // Flowable.just takes the flag at call time, not at subscription.
        val initialState = Flowable.just(vehicleFavoriteService.isFavorite(vehicleId))
        val flowable = vehicleFavoriteService.onFavoriteChanged()
            .filter { it.id == vehicleId }
            .map {
                vehicleFavoriteService.isFavorite(it.id)
            }
        // distinctUntilChanged drops repeats: an initial true followed by a change event that
        // reads true again emits only once.
        return Flowable.merge(initialState, flowable).distinctUntilChanged().toLiveData()
    }

    /**
     * This is the non-suspending variant, which queries the service directly on the caller's
     * thread.
     */
    fun isFavoriteVehicle(vehicleId: Int) = vehicleFavoriteService.isFavorite(vehicleId)
}
