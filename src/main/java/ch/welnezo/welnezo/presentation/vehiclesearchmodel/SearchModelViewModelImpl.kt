/*
 * Builds the model-selection screen state by combining the available models for a vehicle type and
 * make with a debounced search query and a search-mode flag, and caches each emitted UI model.
 * filter, enterSearchModel and leaveSearchModel push into the two subjects, and each push makes
 * the stream from getModels emit again. setModel decides whether to track a selection from the
 * last cached UI model, so it only tracks after getModels has been subscribed and has emitted.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingService
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers.SearchModelTransformer
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchModelViewModelImpl @Inject constructor(
    private val masterDataUsecase: MasterDataUsecase,
    private val transformer: SearchModelTransformer,
    private val localizationService: ILocalizationService,
    private val trackingService: SearchModelTrackingService
) : BaseViewModel(localizationService), SearchModelViewModel {

    /**
     * Value of the option last passed to setModel, or null after a null option; it is separate
     * from the model argument of getModels.
     */
    private var model: String? = null

    /**
     * Null until the stream from getModels first emits, and in that case setModel records the
     * model without tracking.
     */
    private var uiModel: SearchModelUiModel? = null
    /**
     * The empty default lets combineLatest emit before the user types anything.
     */
    private val searchQuery: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val searchMode: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun getSearchBoxHint(): String = transformer.getSearchBoxHint()

    override fun getModels(vehicleType: String, make: String, model: String?): Observable<SearchModelUiModel> {

        val models = masterDataUsecase.getAvailableModels(vehicleType, make).toObservable()

        // Only a query held for 200 ms reaches the filter, and a repeated value is dropped.
        val searchQuery = searchQuery.debounce(DEBOUNCE_FOR_TYPING, TimeUnit.MILLISECONDS).distinctUntilChanged()
        val searchMode = searchMode.distinctUntilChanged()

        // Results are null unless search mode is on and the query is non-empty, so turning search
        // on with an empty query still passes null.
        return Observable.combineLatest(models, searchQuery, searchMode) { options, searchQuery, searchMode ->
            val searchResults = if (searchMode && searchQuery.isNotEmpty()) {
                options.filter {
                    isMatchSearchText(it, searchQuery)
                }
            } else null

            transformer.transform(options, vehicleType, make, model, searchMode, searchQuery, searchResults)
        }.doOnNext {
            uiModel = it
        }
    }

    /**
     * Spaces are removed on both sides and case is ignored, so "a 4" (sent as "a4") matches a
     * label "A 4". A null label becomes empty and matches no non-empty query.
     */
    private fun isMatchSearchText(option: Option, searchQuery: String) =
        option.getLabel(localizationService.getCurrentLanguage()).orEmpty()
            .replace(" ", "").contains(searchQuery, ignoreCase = true)

    override fun setModel(model: SearchModelOptionUiModel?) {
        this.model = model?.value
        val uiModel = uiModel

        // A selection is tracked only when the last emitted state was in search mode with text.
        if (model != null && uiModel != null && uiModel.searchMode && uiModel.searchText.isNotEmpty()) {
            trackingService.selectModelFromFilterResult(model)
        }
    }

    override fun getModel(): String? = model

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_search_model)
    }

    override fun getActionBarTitle(make: String): String {

        val makeOption = masterDataUsecase.getOption("make", make)
        val baseTitle = transformer.getActionBarTitle()
        // A make label "M" with base title "T" gives "M - T", and an unknown make gives just "T".
        val lastUsedTitle = makeOption?.let { it.getLabel(localizationService.getCurrentLanguage()) + " - $baseTitle" }
        return lastUsedTitle ?: baseTitle
    }

    override fun enterSearchModel() {
        searchMode.onNext(true)

        trackingService.startFilterModel()
    }

    override fun leaveSearchModel() {
        searchMode.onNext(false)
    }

    override fun filter(searchText: String) {
        // Removing spaces here matches the space-stripped labels in isMatchSearchText.
        searchQuery.onNext(searchText.replace(" ", ""))
    }

    companion object {
        private const val DEBOUNCE_FOR_TYPING = 200L
    }
}
