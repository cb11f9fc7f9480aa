/*
 * View model contract for the make picker. It covers the action bar and search box texts, a stream
 * of make lists for a vehicle type, and the selected make. It also covers a search mode that is
 * entered and left around filtering by text.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

interface SearchMakeViewModel : IBaseViewModel {
    fun getActionBarTitle(): String
    fun getSearchBoxHint(): String
    fun getMakes(vehicleType: String, make: String?): Observable<SearchMakeUiModel>
    fun setMake(option: SearchMakeOptionUiModel?)
    fun getMake(): String?
    fun enterSearchModel()
    fun leaveSearchModel()
    fun filter(searchText: String)
}
