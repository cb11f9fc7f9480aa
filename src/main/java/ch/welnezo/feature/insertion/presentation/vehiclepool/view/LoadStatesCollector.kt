/*
 * Maps the paging adapter's refresh load state to one of three fragment pages: success when idle,
 * error with its cause, or loading.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collector for the listing adapter's load states.
 * Dispatches on [CombinedLoadStates.source] refresh state.
 */
internal class LoadStatesCollector(
    private val fragment: InsertionVehiclePoolFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // Only the source refresh state is checked, so append, prepend and mediator states never
        // switch pages; a failed next-page load leaves the success page shown.
        when (value.source.refresh) {
            is LoadState.NotLoading -> {
                // An empty result is NotLoading too, so zero items still shows the success page.
                Timber.d("Adapter LoadState is NotLoading - item count is ${fragment.listingAdapter.itemCount}")
                fragment.showSuccessPage()
            }

            is LoadState.Error -> {
                // The property is read again and cast, since the when subject was not bound to a
                // local.
                val error = (value.source.refresh as LoadState.Error).error
                Timber.d("Adapter LoadState is Error - $error")
                fragment.showErrorPage(error)
            }

            is LoadState.Loading -> {
                Timber.d("Adapter LoadState is Loading")
                fragment.showLoadingPage()
            }
        }
    }
}
