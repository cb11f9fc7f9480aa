/*
 * Declares an RxJava contract that returns one page of price-dropped vehicles as a
 * LightVisitedVehicleList, chosen by the skip and take values.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList

import io.reactivex.Single

@Deprecated("This class use RxJava, you should use other classes that support Kotlin coroutine.\n" +
        "This class is kept to support Search feature, which is still using RxJava.")
interface GetLightPriceDroppedVehicleListUseCase {
    fun execute(skip: Int, take: Int): Single<LightVisitedVehicleList>
}
