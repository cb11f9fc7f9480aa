/*
 * Builds the make-picker screen model by combining the makes available for a vehicle type with a
 * debounced search query and a search-mode flag, and keeps the make the user picks. In getMakes a
 * new value from any source reruns the transformer with the latest values of the others. Each
 * emitted model is cached so that setMake can tell whether a pick came from filtered results.
 * filter, enterSearchModel and leaveSearchModel push into subjects that hold their latest value,
 * so calls made before subscribing still apply to the first emission.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingService
import ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers.SearchMakeTransformer
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchMakeViewModelImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val transformer: SearchMakeTransformer,
    private val localizationService: ILocalizationService,
    private val trackingService: SearchMakeTrackingService
) : BaseViewModel(localizationService), SearchMakeViewModel {

    companion object {
        /**
         * Milliseconds the query must stay unchanged before it reaches the filter, so a burst of
         * keystrokes leads to one rebuild.
         */
        private const val DEBOUNCE_FOR_TYPING: Long = 200
    }

    override fun getActionBarTitle(): String = transformer.getActionBarTitle()

    override fun getSearchBoxHint(): String = transformer.getSearchBoxHint()

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_search_make)
    }

    /**
     * Value of the chosen option, or null when nothing is chosen.
     */
    private var make: String? = null

    /**
     * Last model emitted by getMakes; it stays null until the first emission.
     */
    private var uiModel: SearchMakeUiModel? = null

    /**
     * The defaults let combineLatest emit once the makes arrive and the initial empty query passes
     * the debounce, without waiting for user input.
     */
    private val searchQuery: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val searchMode: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun getMakes(vehicleType: String, make: String?): Observable<SearchMakeUiModel> = Observable.combineLatest(
        masterDataUsecase.getAvailableMakes(vehicleType).toObservable(),
        searchQuery
            .debounce(DEBOUNCE_FOR_TYPING, TimeUnit.MILLISECONDS)
            .distinctUntilChanged(),
        searchMode.distinctUntilChanged(),
        Function3 { options: List<Option>, searchText: String, isInSearchMode: Boolean ->
            val filteredMakes = if (isInSearchMode && searchText.isNotEmpty()) {
                // Case-insensitive prefix match on the localized label; for example, "au" keeps a
                // make labelled "Audi" but not "Lamborghini".
                options.filter { isMatchSearchText(it, searchText) }
            } else {
                // Null when not searching or the query is empty, which the transformer turns into
                // an empty result list.
                null
            }
            transformer.transform(vehicleType, options, make, isInSearchMode, searchText, filteredMakes)
        }
    )
        .doOnNext {
            // Cached for setMake, which reads searchMode and searchText from it.
            uiModel = it
        }

    private fun isMatchSearchText(option: Option, searchText: String): Boolean =
        option.getLabel(localizationService.getCurrentLanguage()).orEmpty().startsWith(searchText, ignoreCase = true)

    override fun setMake(option: SearchMakeOptionUiModel?) {
        make = option?.value

        // The selection is stored even before any model exists; only tracking is skipped then.
        val uiModel = uiModel ?: return

        // Tracks only selections made from an active, non-empty filter, not picks from the full or
        // popular lists.
        if (option != null && uiModel.searchMode && uiModel.searchText.isNotEmpty()) {
            trackingService.selectMakeFromFilterResult(option)
        }
    }

    override fun getMake(): String? = make

    override fun enterSearchModel() {
        searchMode.onNext(true)
        trackingService.startFilterMake()
    }

    override fun leaveSearchModel() {
        searchMode.onNext(false)
    }

    /**
     * Trimming makes " bmw " and "bmw" the same query, so distinctUntilChanged drops the repeat.
     */
    override fun filter(searchText: String) = searchQuery.onNext(searchText.trim())
}
