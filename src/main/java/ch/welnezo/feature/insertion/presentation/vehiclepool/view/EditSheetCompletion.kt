/*
 * Completion hook for collecting edit sheet options that cancels the passed coroutine scope.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// Cancels the launching scope once the edit options flow completes.
class EditSheetCompletion(private val scope: CoroutineScope) :
    suspend (FlowCollector<List<BottomSheetEditUiModel>>, Throwable?) -> Unit {
    /**
     * Both arguments go unused, so the same cancel runs whether the flow finished normally or with
     * an exception.
     */
    override suspend fun invoke(collector: FlowCollector<List<BottomSheetEditUiModel>>, throwable: Throwable?) {
        scope.cancel()
    }
}
