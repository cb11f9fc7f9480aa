/*
 * Contract returning one visited vehicle by id as an RxJava Single.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single

interface GetVisitedVehicleUseCase {
    fun execute(vehicleId: Int): Single<Vehicle>
}
