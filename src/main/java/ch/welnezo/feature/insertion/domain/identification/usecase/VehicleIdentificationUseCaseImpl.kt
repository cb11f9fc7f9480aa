/*
 * Supplies vehicle identification data for an insertion flow: makes and models come from the
 * repository in the current language, and vehicle types come from master data filtered by domain.
 * Loading identification variants stores them and flattens each variant's specs into one row per
 * spec value. Each spec question call then groups rows by spec name, drops specs already asked,
 * and asks for the spec with the fewest distinct values above one. Once no spec can split the
 * rows, it returns the distinct vehicles. The model-based getVeIdSpecOptions must run before
 * getVeIdFlattenList or the list fallback, because both read a lateinit field.
 */
package ch.welnezo.feature.insertion.domain.identification.usecase

import ch.welnezo.core.entities.Domain
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel
import ch.welnezo.feature.insertion.domain.common.model.vehicle.VehicleReadOnly
import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VeIdSpecModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleIdentificationModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.identification.repository.VehicleIdentificationRepository
import javax.inject.Inject

class VehicleIdentificationUseCaseImpl @Inject constructor(
    private val repository: VehicleIdentificationRepository,
    private val masterDataUseCase: MasterDataUsecase,
    private val domain: Domain,
    private val localizationUseCase: LocalizationUseCase
) : VehicleIdentificationUseCase {

    /**
     * Set only by getVeIdSpecOptions(model); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _veIdFlattenList: List<VeIdFlattenModel>
    override fun getVeIdFlattenList(): List<VeIdFlattenModel> {
        return _veIdFlattenList
    }

    private lateinit var _vehicleModelList: List<VehicleIdentificationModel>

    override suspend fun getMakes(
        vehicleTypeId: Int,
        year: Int
    ): List<VehicleMake> {
        return repository.getMakes(vehicleTypeId, year, localizationUseCase.currentLanguage.isoCode)
    }

    override suspend fun getModels(
        vehicleTypeId: Int,
        makeId: Int,
        year: Int
    ): List<VehicleModel> {
        return repository.getModels(vehicleTypeId, makeId, year, localizationUseCase.currentLanguage.isoCode)
    }

    override fun getVehicleTypeUiModel(): List<Option> {
        // The isAs24 domain filters on the car type id; any other domain filters on the motor type
        // id.
        val origin = if (domain.isAs24) {
            VehicleType.Car.id.toString()
        } else {
            VehicleType.Motor.id.toString()
        }

        // blockingGet waits on the master data Rx call, so this non-suspend method blocks its
        // calling thread until the options arrive.
        val vehicleTypesOptions = this.masterDataUseCase
            .getAvailableOptions(
                "vehtyp",
                HashMap(mapOf("vehtyp" to origin))
            ).blockingGet()

        return vehicleTypesOptions
    }

    override suspend fun getVeIdSpecOptions(model: MakeModelIdentificationModel): VeIdSpecModel {
        val identificationModel = repository.getIdentificationModel(
            model,
            localizationUseCase.currentLanguage.isoCode
        )

        _vehicleModelList = identificationModel.vehicleModelList
        _veIdFlattenList = flattenVeIdList(_vehicleModelList)

        // The first question passes only the fresh flattened list; the selected spec and asked
        // specs take the interface's default arguments.
        return getVeIdSpecOptions(veIdFlattenList = getVeIdFlattenList())
    }

    override suspend fun createVehicle(
        year: Int,
        month: Int,
        providerId: Long,
        transmissionTypeId: Long
    ): VehicleReadOnly =

        repository.createVehicle(year, month, providerId, transmissionTypeId)

    /**
     * zip pairs each value with its text and truncates to the shorter list, so an unmatched value
     * or text is dropped. For example, values [1,2] with texts ["A","B"] give two rows, each
     * carrying the variant's key, title and provider id.
     */
    private fun flattenVeIdList(list: List<VehicleIdentificationModel>) =
        list.flatMap { veIdModel ->
            veIdModel.specs.flatMap { specModel ->
                specModel.value.zip(
                    specModel.valueText
                ).map { (key, value) ->
                    VeIdFlattenModel(
                        veIdModel.builtRange,
                        veIdModel.key,
                        veIdModel.title,
                        veIdModel.make,
                        veIdModel.model,
                        veIdModel.type,
                        specModel.label,
                        specModel.name,
                        key,
                        value,
                        veIdModel.providerVehicleId
                    )
                }
            }
        }

    // Picks the spec group with the fewest distinct values (more than one), skipping the selected spec.
    private fun findMinimumEntry(
        selectedSpecName: String?,
        groupList: Map<String, List<VeIdFlattenModel>>
    ) =
        groupList.entries
            .fold(initial = null as Map.Entry<String, List<VeIdFlattenModel>>?) { minEntry, currentEntry ->
                val currentSize = currentEntry.value.groupBy { it.specValue }.size
                // The current minimum's size is recomputed on every step, and a null minimum
                // yields 0, so null is checked separately in the condition.
                val minSize = minEntry?.value?.groupBy { it.specValue }?.size ?: 0

                // Because the comparison is strict, ties keep the earlier entry, and groupBy keeps
                // first-seen order. For example, sizes 3, 2, 2 pick the first size-2 spec. A spec
                // with a single value is never chosen.
                when {
                    (minEntry == null || currentSize < minSize) && currentSize > 1 && selectedSpecName != currentEntry.key -> currentEntry
                    else -> minEntry
                }
            }

    private fun getSpecOptionsFromMinEntry(
        minEntry: Map.Entry<String, List<VeIdFlattenModel>>,
        veIdFlattenList: List<VeIdFlattenModel>,
        lastSpecs: List<String>?
    ): VeIdSpecModel =

        minEntry.value.distinctBy { it.specValue }.let { list ->
            val listSpecs = if (!lastSpecs.isNullOrEmpty()) {
                // The chosen spec is appended to a copy, so the caller's list is unchanged; this
                // record of asked specs is passed on so later calls exclude them.
                lastSpecs.toMutableList().apply { add(minEntry.key) }
            } else {
                mutableListOf<String>().apply { add(minEntry.key) }
            }

            // list.first() cannot fail here, since a chosen group has more than one distinct
            // value; specifyOptions holds one row per distinct value.
            VeIdSpecModel.SpecOptionModel(
                specName = minEntry.key,
                specLabel = list.first().specLabel,
                unknownOption = VeIdSpecModel.UnknownOptionItem(listSpecs),
                specifyOptions = list,
                lastFlattenList = veIdFlattenList,
                passedSpec = listSpecs
            )
        }

    override suspend fun getVeIdSpecOptions(
        selectedSpecName: String?,
        veIdFlattenList: List<VeIdFlattenModel>,
        lastSpecs: List<String>?
    ): VeIdSpecModel {
        val groupedList: MutableMap<String, List<VeIdFlattenModel>> = veIdFlattenList
            .groupBy { it.specName }.toMutableMap()

        // Removing asked specs keeps them from being chosen again, even when selectedSpecName is
        // null.
        lastSpecs?.forEach { key -> groupedList.remove(key) }

        val minEntry = findMinimumEntry(selectedSpecName, groupedList)

        return if (minEntry == null) {
            // With no splitting spec left, one row per vehicle key is returned; an empty input
            // falls back to the full stored list.
            VeIdSpecModel.VehicleOptionsModel(
                if (veIdFlattenList.isNotEmpty()) veIdFlattenList.distinctBy { it.key }
                else _veIdFlattenList.distinctBy {
                    it.key
                }
            )
        } else {
            getSpecOptionsFromMinEntry(
                minEntry = minEntry,
                veIdFlattenList = veIdFlattenList,
                lastSpecs = lastSpecs
            )
        }
    }
}
