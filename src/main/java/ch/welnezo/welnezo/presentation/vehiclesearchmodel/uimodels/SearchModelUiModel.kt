/*
 * Holds the full state of the model list, including all options and, while searching, the search
 * text and the matching results.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels

data class SearchModelUiModel(
    val defaultRowTitle: String,
    val vehicleType: String,
    val make: String,
    val hasGroupOptions: Boolean,
    val options : List<SearchModelOptionUiModel>,
    val searchMode : Boolean,
    val searchText : String,
    val searchResults : List<SearchModelOptionUiModel>
) {
    /**
     * Computed once on first read and −1 when no option is selected, for example 2 when the third
     * option is selected.
     */
    val indexOfSelectedOption : Int by lazy {
        options.indexOfFirst{ option -> option.isSelected}
    }
}
