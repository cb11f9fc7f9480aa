/*
 * Turns master-data make options into the make-picker screen model: localized titles, the full
 * list, a popular subset and optional search results, with each option flagged when its value
 * equals the selected make. Popular makes come from fixed label sets chosen by vehicle-type code.
 * Membership is decided by exact match on the localized label, and both lists keep the order of
 * the incoming options rather than the order of the set. The transformer also supplies the
 * localized action-bar title and search hint read by the view model.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers

import ch.welnezo.welnezo.domain.masterdata.getLabel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.core.masterdata.entities.Option
import javax.inject.Inject

@Suppress("MagicNumber")
class SearchMakeTransformer @Inject constructor(val localizationService: ILocalizationService) {

    companion object {
        private val POPULAR_MAKE_FOR_CAR = setOf(
            "ALFA ROMEO", "ASTON MARTIN", "AUDI", "BENTLEY", "BMW", "BMW-ALPINA", "CADILLAC", "CHEVROLET",
            "CHRYSLER", "CITROEN", "DACIA", "DAEWOO", "DAIHATSU", "DAIMLER", "DODGE", "DS AUTOMOBILES", "FERRARI",
            "FIAT", "FORD", "HONDA", "HUMMER", "HYUNDAI", "INFINITI", "JAC", "JAGUAR", "JEEP", "KIA", "LAMBORGHINI",
            "LANCIA", "LAND ROVER", "LEXUS", "LINCOLN", "LOTUS", "MASERATI", "MAZDA", "MERCEDES-BENZ", "MG", "MINI",
            "MITSUBISHI", "NISSAN", "OPEL", "PEUGEOT", "PONTIAC", "PORSCHE", "RENAULT", "ROLLS-ROYCE", "ROVER",
            "SAAB", "SEAT", "SKODA", "SMART", "SSANGYONG", "SUBARU", "SUZUKI", "TESLA", "TOYOTA", "TRIUMPH",
            "VOLVO", "VW"
        )

        private val POPULAR_MAKE_FOR_COMMERCIAL_VEHICLE = setOf(
            "CITROEN", "DACIA", "FIAT", "FORD", "HYUNDAI", "IVECO", "MERCEDES-BENZ", "NISSAN", "OPEL", "PEUGEOT",
            "PIAGGIO", "RENAULT", "TOYOTA", "VW"
        )

        private val POPULAR_MAKE_FOR_MOTO = setOf(
            "APRILIA", "ARCTIC CAT", "BMW", "BUELL", "CAN-AM", "DUCATI", "GILERA", "HARLEY-DAVIDSON", "HONDA",
            "HYOSUNG", "KAWASAKI", "KTM", "KYMCO", "LML", "MOTO GUZZI", "MV AGUSTA", "PEUGEOT", "PIAGGIO", "POLARIS",
            "SMC (SM)", "SUZUKI", "SYM (SANYANG)", "TRIUMPH", "YAMAHA"
        )

        // "10" = car, "20" = commercial vehicle, "60" = motorcycle
        fun popularMakes(vehicleType: String): Set<String> = when (vehicleType) {
            "10" -> POPULAR_MAKE_FOR_CAR
            "20" -> POPULAR_MAKE_FOR_COMMERCIAL_VEHICLE
            "60" -> POPULAR_MAKE_FOR_MOTO
            else -> emptySet()
        }
    }

    fun getActionBarTitle(): String = localizationService.localize("search.makes.navbartitle")

    fun getSearchBoxHint(): String = localizationService.localize("make.search.placeholder")

    fun transform(
        vehicleType: String,
        options: List<Option>,
        make: String?,
        searchMode: Boolean,
        searchText: String,
        searchResults: List<Option>?
    ): SearchMakeUiModel {
        val allMakes = ArrayList<SearchMakeOptionUiModel>()
        val popularMakes = ArrayList<SearchMakeOptionUiModel>()
        // Used only for membership tests; the popular list follows the order of options.
        val popularMakeOrdering = popularMakes(vehicleType)

        options.forEach { option ->
            val trfOption = transformOption(option, make)
            allMakes.add(trfOption)
            // Case-sensitive match against uppercase labels; a localized label such as "Audi"
            // would not count as popular.
            if (popularMakeOrdering.contains(trfOption.label)) {
                popularMakes.add(trfOption)
            }
        }

        return SearchMakeUiModel(
            vehicleType = vehicleType,
            defaultRowTitle = localizationService.localize("search.rowtitle.all"),
            allMakeTitle = localizationService.localize("search.makes.allmakes"),
            allMakeOptions = allMakes,
            popularMakeTitle = localizationService.localize("search.makes.popularmakes"),
            popularMakeOptions = popularMakes,
            popularMakeLogo = vehicleType == "10" || vehicleType == "20",
            searchMode = searchMode,
            searchText = searchText,
            searchResults = searchResults?.map {
                // Results are rebuilt with the same make so their isSelected flag matches the full
                // list; a null searchResults yields an empty list.
                transformOption(it, make)
            } ?: emptyList()
        )
    }

    /**
     * The label falls back to "" when the option has none for the current language.
     */
    private fun transformOption(option: Option, make: String?) = SearchMakeOptionUiModel(
        parameterName = option.parameterName,
        value = option.value,
        label = option.getLabel(localizationService.getCurrentLanguage()).orEmpty(),
        isSelected = option.value == make
    )
}
