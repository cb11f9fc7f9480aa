/*
 * Narrows a set of candidate vehicles one spec at a time for price estimation.
 * getVeIdSpecOptions(model) fetches identification models in the current language, flattens each
 * vehicle's specs into one row per spec value, and caches both lists. It must run before
 * getFlattenList, getVehicleModelSpecValues or the empty-list fallback can return anything. Each
 * later round groups the rows by spec name, drops specs already asked and offers the spec with the
 * fewest distinct values. Once no spec is left to ask, it offers the remaining vehicles. The other
 * calls pass straight through to the repository.
 */
package ch.welnezo.feature.insertion.domain.priceestimation

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.Resource
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import ch.scout24.components.extensions.isNotNull
import javax.inject.Inject

class PriceEstimationUseCaseImpl @Inject constructor(
    private val repository: PriceEstimationRepository,
    private val localizationUseCase: LocalizationUseCase
) : PriceEstimationUseCase {

    /**
     * Both lists are replaced on each successful identification fetch and are read by later calls
     * on this instance.
     */
    private var _veIdFlattenList: List<VeIdFlattenModel> = emptyList()
    private var vehicleModelList: List<VehicleIdentificationModel> = emptyList()

    override fun getFlattenList() = _veIdFlattenList

    override suspend fun getMakes(vehicleTypeId: Int, year: Int) =
        repository.getMakes(vehicleTypeId, year, localizationUseCase.getCurrentLanguage().isoCode)

    override suspend fun getModels(vehicleTypeId: Int, makeId: Int, year: Int) =
        repository.getModels(vehicleTypeId, makeId, year, localizationUseCase.getCurrentLanguage().isoCode)

    override suspend fun getVeIdSpecOptions(model: MakeModelIdentificationModel): Resource<PriceEstSpecModel> {
        val language = localizationUseCase.getCurrentLanguage().isoCode
        val resourceVeIdList = repository.getIdentificationModel(model, language).map {
            vehicleModelList = it.vehicleModelList
            // The flattened rows are cached before the first round, so a later round given an
            // empty list can fall back to them.
            flattenVeIdList(vehicleModelList).also { list -> _veIdFlattenList = list }
        }
        return resourceVeIdList.flatmap {
            // The first round has no selected spec and no previously asked specs.
            getVeIdSpecOptions(null, it, null)
        } as Resource<PriceEstSpecModel>
    }

    override fun getVehicleModelSpecValues(providerVehicleId: Int): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Only the first vehicle with this provider id is used, so an unknown id yields an empty
        // map.
        vehicleModelList.firstOrNull { vehicleModel -> (vehicleModel.providerVehicleId == providerVehicleId) }
            ?.specs?.forEach {
            when (it.name) {
                "Doors", "Seats" -> {
                    if (it.value.size == 1) {
                        map[it.name] = it.value[0]
                    }
                }
                else -> {
                    // Every other spec is expected to carry at least one value, and only its first
                    // value is stored.
                    map[it.name] = it.value[0]
                }
            }
        }
        return map
    }

    // Picks the spec group with the fewest distinct values (more than one), skipping the selected spec
    private fun findMinimumEntry(
        selectedSpecName: String?,
        groupList: Map<String, List<VeIdFlattenModel>>
    ): Resource<Map.Entry<String, List<VeIdFlattenModel>>?> {
        var minEntry: Map.Entry<String, List<VeIdFlattenModel>>? = null
        groupList.forEach {
            // Example: for Fuel with {Diesel, Petrol} and Body with {Sedan, Wagon, Coupe}, Fuel
            // has 2 distinct values against 3, so Fuel wins. A group with a single distinct value
            // is never chosen.
            val entryIdsList = it.value.groupBy { model -> model.specValue }.size
            val minEntrySize = minEntry?.value?.groupBy { model -> model.specValue }?.size ?: 0
            // The zero fallback is never compared, because a null minEntry short-circuits the
            // check. On a tie the earlier group is kept.
            if ((minEntry == null || entryIdsList < minEntrySize) && entryIdsList > 1) {
                if (selectedSpecName != it.key) minEntry = it
            }
        }
        return Resource.Success(minEntry)
    }

    override suspend fun getVeIdSpecOptions(
        selectedSpecName: String?,
        veIdFlattenList: List<VeIdFlattenModel>,
        lastSpecs: List<String>?
    ): Resource<PriceEstSpecModel> {

        // groupBy yields an insertion-ordered mutable map, so the cast holds and first-seen order
        // decides ties.
        val groupList = veIdFlattenList.groupBy { it.specName } as MutableMap<String, List<VeIdFlattenModel>>
        lastSpecs?.forEach {
            groupList.remove(it)
        }

        return findMinimumEntry(selectedSpecName, groupList).map { minEntry ->
            when {
                // A null entry means no askable spec remains, so the distinct vehicles themselves
                // become the options.
                minEntry.isNotNull() -> {
                    getSpecOptionsFromMinEntry(requireNotNull(minEntry), veIdFlattenList, lastSpecs)
                }
                veIdFlattenList.isNotEmpty() -> {
                    PriceEstSpecModel.VehicleOptionModel(veIdFlattenList.distinctBy { it.key })
                }
                else -> {
                    // An empty list here falls back to every cached vehicle from the last fetch.
                    PriceEstSpecModel.VehicleOptionModel(_veIdFlattenList.distinctBy { it.key })
                }
            }
        } as Resource<PriceEstSpecModel>
    }

    private fun getSpecOptionsFromMinEntry(
        minEntry: Map.Entry<String, List<VeIdFlattenModel>>,
        veIdFlattenList: List<VeIdFlattenModel>,
        lastSpecs: List<String>?
    ): PriceEstSpecModel {
        // There is one option per distinct value. result[0] exists because the chosen group has
        // more than one distinct value.
        val result = minEntry.value.distinctBy { it.specValue }
        // The chosen spec is appended so the next round removes it. For example, [Fuel] with Doors
        // chosen becomes [Fuel, Doors].
        val lastSpecList: MutableList<String> =
            lastSpecs.let {
                if (lastSpecs.isNullOrEmpty()) {
                    arrayListOf(minEntry.key)
                } else {
                    lastSpecs.toMutableList().apply {
                        add(minEntry.key)
                    }
                }
            }
        return PriceEstSpecModel.SpecOptionModel(
            minEntry.key,
            result[0].specLabel,
            PriceEstSpecModel.UnknownOptionItem(lastSpecList),
            result,
            veIdFlattenList,
            lastSpecList
        )
    }

    override suspend fun getPriceEstimate(model: PriceEstimateModel, language: String) =
        repository.getPriceEstimate(model, language)

    override suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long
    ) = repository.createVehicle(year, month, providerId, transmissionTypeId)

    /**
     * zip pairs each raw value with its display text and stops at the shorter list. Two values
     * with two texts give two rows for that spec.
     */
    private fun flattenVeIdList(list: List<VehicleIdentificationModel>): List<VeIdFlattenModel> {
        return list.flatMap { vehicleModel ->
            vehicleModel.specs.map { spec ->
                spec.value.zip(spec.valueText).map { pair ->
                    VeIdFlattenModel(
                        vehicleModel.builtRange,
                        vehicleModel.key,
                        vehicleModel.title,
                        vehicleModel.make,
                        vehicleModel.model,
                        vehicleModel.type, spec.label,
                        spec.name,
                        pair.first,
                        pair.second,
                        vehicleModel.providerVehicleId
                    )
                }
            }
        }.flatten()
    }
}
