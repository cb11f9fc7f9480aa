/*
 * Builds the sort menu for a search query string. It fetches the "sort" options from master data
 * and drops watchlist options, plus km options when the query's vehtyp is the trailer type. It
 * then maps each option to a label in the current language and orders them by a fixed ranking.
 * Finally it puts a localized default entry with an empty value at the top.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.getLabel
import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import ch.welnezo.shared.services.StringManipulationService
import io.reactivex.Single
import javax.inject.Inject

class GetSortOptionsUseCaseImpl @Inject constructor(
    private val masterDataUseCase: MasterDataUsecase,
    private val localizationUseCase: LocalizationUseCase,
    private val stringManipulationService: StringManipulationService
) : GetSortOptionsUseCase {

    companion object {
        /**
         * The ranking used by the sort step: an option's position in this list is its sort key.
         */
        private val sortedSortOption = listOf(
            "price_asc", "price_desc", "km_asc",
            "km_desc", "year_asc", "year_desc", "distance_asc",
            "distance_desc", "makemodel_asc", "makemodel_desc",
            "hp_desc"
        )
    }

    override fun execute(queryString: String): Single<List<SortOptionUiModel>> =
        masterDataUseCase.getAvailableOptions("sort", queryString)
            .map {
                // Trailers have no mileage, so km based sorting is dropped for them
                val filterOnTrailerVehType = stringManipulationService
                    .extractValue(queryString, "vehtyp") == VehicleType.Trailer.id.toString()
                it.filter { option ->
                    val rule1 = option.value.startsWith("watchlist_")
                    // The km filter applies only when vehtyp exactly equals the trailer id as a
                    // string.
                    val rule2 = filterOnTrailerVehType && option.value.startsWith("km_")
                    !rule1 && !rule2
                }
            }
            .map {
                // The language is read once per emission, not once per option.
                val currentLanguage = localizationUseCase.getCurrentLanguage()
                it.map { option ->
                    SortOptionUiModel(
                        option.getLabel(currentLanguage).orEmpty(),
                        option.value
                    )
                }
            }
            .map {
                // Options missing from sortedSortOption are placed after the known ones
                it.toMutableList().apply {
                    val maxSize = sortedSortOption.size
                    // Collections sorting is stable, so options sharing a key keep their master
                    // data order. Example: price_desc gets key 1 and an unknown "foo" gets key 11,
                    // so 1 - 11 < 0 puts price_desc first.
                    sortWith { filter1, filter2 ->
                        val index1 = sortedSortOption.indexOf(filter1.stringValue)
                            .let { index ->
                                if (index < 0) maxSize else index
                            }
                        val index2 = sortedSortOption.indexOf(filter2.stringValue)
                            .let { index ->
                                if (index < 0) maxSize else index
                            }
                        // Keys stay within 0..11, so this subtraction cannot overflow.
                        index1 - index2
                    }
                }
            }
            .map {
                // Added after sorting so the default entry always stays first, whatever the
                // ranking would give it.
                it.apply {
                    add(
                        0,
                        SortOptionUiModel(
                            localizationUseCase.localize("serp.sort.default"),
                            ""
                        )
                    )
                }
            }
}
