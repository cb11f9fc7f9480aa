/*
 * Screen-wide load state, where only Loading carries data, its progress model, while Success and
 * Error are data-free singletons.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

import ch.welnezo.shared.uimodel.ProgressDialogUiModel

sealed class MyListingDetailState {
    data class Loading(val model: ProgressDialogUiModel.LoadingState) : MyListingDetailState()
    object Success : MyListingDetailState()
    object Error : MyListingDetailState()
}
