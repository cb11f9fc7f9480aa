/*
 * Declares an RxJava Single-based contract that takes a list of vehicle ids and returns an id
 * list, kept for RxJava callers.
 */
package ch.welnezo.core.consumer.traces.usecase

import io.reactivex.Single

@Deprecated("This class use RxJava, you should use other classes that support Kotlin coroutine.\n" +
        "This class is kept to support SERP, which is still using RxJava.")
interface FilterVisitedVehiclesUseCase {
    fun execute(vehicleIds: List<Int>): Single<List<Int>>
}
