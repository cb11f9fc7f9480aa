/*
 * View model contract for the model picker of one make. It covers the search box text and an
 * action bar title that depends on the make. It also covers a stream of model lists for a vehicle
 * type and make, the selected model, and a text search mode.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

interface SearchModelViewModel : IBaseViewModel {
    fun getSearchBoxHint(): String
    fun getModels(vehicleType: String, make: String, model: String?): Observable<SearchModelUiModel>
    fun setModel(model: SearchModelOptionUiModel?)
    fun getModel(): String?
    fun getActionBarTitle(make: String): String
    fun enterSearchModel()
    fun leaveSearchModel()
    fun filter(searchText: String)
}
