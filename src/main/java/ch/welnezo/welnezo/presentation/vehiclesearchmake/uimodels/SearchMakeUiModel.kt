/*
 * Holds the state of the make picker: the full and popular option lists, search mode and its
 * results, plus flags and selected positions derived from those lists.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels

data class SearchMakeUiModel(
    val vehicleType: String,
    val defaultRowTitle: String,
    val allMakeTitle: String,
    val allMakeOptions: List<SearchMakeOptionUiModel>,
    val popularMakeTitle: String,
    val popularMakeOptions: List<SearchMakeOptionUiModel>,
    val popularMakeLogo: Boolean,
    val searchMode: Boolean,
    val searchText: String,
    val searchResults: List<SearchMakeOptionUiModel>
) {
    val hasPopularMakes = popularMakeOptions.isNotEmpty()
    /**
     * Both indexes are computed once at construction. Each is -1 when no option is selected, and
     * the first match wins if several are.
     */
    val selectedIndexInPopularOptions = popularMakeOptions.indexOfFirst { it.isSelected }
    val selectedIndexInAllOptions = allMakeOptions.indexOfFirst { it.isSelected }
}
