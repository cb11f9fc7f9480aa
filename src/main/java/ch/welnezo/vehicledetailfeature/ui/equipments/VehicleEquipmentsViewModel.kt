/*
 * Builds the row list for the vehicle equipment screen and remembers which expandable sections the
 * user opened or closed. equipments() starts tracking for the vehicle, then adds info rows and, in
 * a fixed order, one expandable section each for extras, optional and standard equipment when
 * present, and emits the finished list once. Each section's starting open state is read from a
 * JSON map stored in preferences and defaults to open. The expander callbacks log a tracking event
 * and write the updated map back, so the next list built reuses that state.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.PreferencesManager
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * this view model offers data for the vehicle equipments screen.
 */
internal class VehicleEquipmentsViewModel
    @Inject
    constructor(
        private val translation: VehicleEquipmentTranslator,
        private val tracking: VehicleEquipmentsTracking,
        private val sharedPreferencesManager: PreferencesManager,
        private val gson: Gson
    ) : ViewModel() {

        // The title is set only once, from the translator in init, and the view observes it
        // through the read-only property below.
        private val _toolbarTitle = MutableLiveData<String>()
        val toolbarTitle: LiveData<String>
            get() = _toolbarTitle

        init {
            _toolbarTitle.value = translation.toolbarTitle()
        }

        // Open/closed state of the expandable sections, persisted as JSON keyed by section id
        var isExpandSectionOpen: HashMap<Int, Boolean>
            get() =
                sharedPreferencesManager.getString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN)
                    .let { value ->
                        if (value.isNullOrEmpty()) {
                            // A missing or empty stored value yields an empty map, so every
                            // section falls back to its default open state.
                            hashMapOf()
                        } else {
                            // The anonymous TypeToken subclass captures the generic map type, so
                            // Gson can rebuild Int keys and Boolean values instead of a raw map.
                            val type = object : TypeToken<HashMap<Int, Boolean>>() {}.type
                            gson.fromJson<HashMap<Int, Boolean>>(value, type)
                        }
                    }
            set(value) {
                // The whole map is serialized and replaces the stored value; because each read
                // builds a new map, changes only persist when assigned back through this setter.
                sharedPreferencesManager.putString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN, gson.toJson(value))
            }

        // Each call creates a new LiveData whose block runs on the IO dispatcher, so the
        // preference reads happen off the main thread; the block emits one list.
        fun equipments(vehicle: Vehicle): LiveData<ArrayList<VehicleEquipmentItem>> = liveData(Dispatchers.IO) {
            tracking.setupTrackingData(vehicle)
            val equipmentItems = arrayListOf<VehicleEquipmentItem>()
            // Direct imports get a different info message; either way the info row comes first.
            val message = if (vehicle.isDirectImport) translation.importCarMessageInfo() else translation.messageInfo()
            equipmentItems.add(VehicleInfo(translation.titleInfo(), message))
            vehicle.equipment.equipmentsNotGrouped?.let { equipmentsNotGrouped ->
                with(equipmentsNotGrouped) {
                    // The fallback note needs the flag and at least one non-empty list: isFallback
                    // with both lists null or empty adds nothing.
                    if (isFallback && (!optional.isNullOrEmpty() || !standard.isNullOrEmpty())) {
                        equipmentItems.add(VehicleInfo(translation.titleInfo(), translation.defaultLanguageInfo()))
                    }
                }
            }
            // A section is added whenever its list is non-null, even when empty; a section absent
            // from the stored map opens by default.
            vehicle.equipment.extras?.run {
                equipmentItems.add(
                    VehicleEquipmentExpand(
                        id = SectionId.EQUIPMENTS_EXTRAS,
                        tracking = "vehicleEquipmentExtras",
                        icon = R.drawable.ic_description_black_24dp,
                        label = translation.titleExtras(),
                        sublabel = null,
                        isOpen = isExpandSectionOpen[SectionId.EQUIPMENTS_EXTRAS] ?: true,
                        items = this.map { VehicleEquipmentBulletListItem(it) }
                    )
                )
            }
            // Optional entries are flattened into subtitle and bullet rows rather than mapped one
            // to one like extras.
            vehicle.equipment.equipmentsNotGrouped?.optional?.run {
                equipmentItems.add(
                    VehicleEquipmentExpand(
                        SectionId.EQUIPMENTS_OPTIONAL,
                        "vehicleEquipmentOptional",
                        R.drawable.ic_optional_equipments_black_24dp,
                        translation.titleOptional(),
                        null,
                        isExpandSectionOpen[SectionId.EQUIPMENTS_OPTIONAL] ?: true,
                        items = getEquipmentExpand(this)
                    )
                )
            }

            vehicle.equipment.equipmentsNotGrouped?.standard?.run {
                equipmentItems.add(
                    VehicleEquipmentExpand(
                        SectionId.EQUIPMENTS_STANDARD,
                        "vehicleEquipmentStandard",
                        R.drawable.ic_description_black_24dp,
                        translation.titleStandard(),
                        null,
                        isExpandSectionOpen[SectionId.EQUIPMENTS_STANDARD] ?: true,
                        items = getEquipmentExpand(this)
                    )
                )
            }

            emit(equipmentItems)
        }

        // Reads the stored map, sets this section to open and writes it back; skipping the
        // write-back would lose the change, since the getter returns a fresh map.
        fun onExpanderOpened(sectionId: Int, trackingLabel: String) {
            tracking.openExpander(trackingLabel)
            val expandSectionOpenIds = isExpandSectionOpen
            expandSectionOpenIds[sectionId] = true
            isExpandSectionOpen = expandSectionOpenIds
        }

        fun onExpanderClosed(sectionId: Int, trackingLabel: String) {
            tracking.closeExpander(trackingLabel)
            val expandSectionOpenIds = isExpandSectionOpen
            expandSectionOpenIds[sectionId] = false
            isExpandSectionOpen = expandSectionOpenIds
        }

        // Flattens grouped entries in order, for example [{label "A", items [x, y]}, {label null,
        // items [z]}] becomes [Subtitle A, Bullet x, Bullet y, Bullet z].
        private fun getEquipmentExpand(list: List<EquipmentItem>): ArrayList<Any> {
            val list2 = arrayListOf<Any>()
            list.forEach { item ->
                item.label?.let { label -> list2.add(VehicleSubtitle(label)) }
                item.items?.forEach {
                    list2.add(VehicleEquipmentBulletListItem(it))
                }
            }
            return list2
        }

        companion object {
            private const val KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN = "KEY_IS_EXPAND_SECTION_EQUIPMENTS_OPEN"
            private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"

            /**
             * These ids are the keys in the stored map, so changing a value makes stored open
             * states apply to a different section or to none.
             */
            object SectionId {
                const val EQUIPMENTS_EXTRAS = 1
                const val EQUIPMENTS_OPTIONAL = 2
                const val EQUIPMENTS_STANDARD = 3
            }
        }
    }
