/*
 * Lowers a price-drop count by one and saves it locally with the current time.
 */
package ch.welnezo.core.consumer.traces.datasource

import java.util.Date

private class ReducePriceReductionTotalDataLambda(
    private val repository: TracesRepositoryImpl
) : suspend (Int) -> Unit {

    override suspend fun invoke(priceDropCount: Int) {
        // A count of 0 or less writes nothing; 5 stores 4.
        if (priceDropCount > 0) repository.localDataSource.updateTotalPriceDroppedVehicleCount(
            priceDropCount - 1,
            Date()
        )
    }
}
