/*
 * Sends GTM analytics events when search-condition options are added or removed, either at once or
 * from a queue that is flushed later. Each event turns an option value into a label by loading the
 * condition options for the vehicle type in the current search configuration. The work runs on the
 * computation scheduler, and every subscription goes into one shared CompositeDisposable. An event
 * whose label cannot be found is dropped without an error.
 */
package ch.welnezo.welnezo.vehiclesearch.services

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class NewCarShortcutTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val searchConfigurationService: ISearchConfigurationService,
    private val masterDataUseCase: MasterDataUsecase,
    private val schedulersProvider: SchedulersProvider
) : NewCarShortcutTrackingService {

    /**
     * Holds queued events in the order they were added; only clearPendingEvents empties it, so
     * pushing them does not remove them.
     */
    private val pendingEvents = ArrayList<NewCarShortcutEvent>()
    private val compositeDisposable = CompositeDisposable()

    override fun trackAddedOption(optionValue: String) {
        pushEventWithOptionValue(ADD_CHECKBOX_ACTION, optionValue)
    }

    override fun trackRemovedOption(optionValue: String) {
        pushEventWithOptionValue(REMOVE_CHECKBOX_ACTION, optionValue)
    }

    /**
     * Queues the event without sending it; nothing is pushed until pushAllPendingEvents runs.
     */
    override fun addPendingAddEventForNewStatus(optionValue: String) {
        pendingEvents.add(NewCarShortcutEvent.AddOptionEvent(optionValue))
    }

    override fun addPendingRemoveEventForNewStatus(optionValue: String) {
        pendingEvents.add(NewCarShortcutEvent.RemoveOptionEvent(optionValue))
    }

    /**
     * Pushes all queued option events:
     * category: app_Interaction_PI-Home
     * action: Add_SearchCond_Checkbox or Remove_SearchCond_Checkbox
     * label: the German label of the option
     */
    override fun pushAllPendingEvents() {
        Timber.d("Pushing ${pendingEvents.size} pending events")

        // Reads the queue when subscribed on the computation thread and makes one blocking
        // master-data lookup for each event.
        val d = Observable.fromIterable(pendingEvents)
            .map {
                when (it) {
                    is NewCarShortcutEvent.AddOptionEvent -> Pair(ADD_CHECKBOX_ACTION, it.optionValue)
                    is NewCarShortcutEvent.RemoveOptionEvent -> Pair(REMOVE_CHECKBOX_ACTION, it.optionValue)
                }
            }
            .doOnNext {
                val action = it.first
                val label = getLabelFromOptionValue(it.second)
                // A null label, from an unknown option value or a failed lookup, skips the event.
                if (label != null) {
                    gtmService.pushEvent(EVENT_CATEGORY, action, label)
                }
            }
            .ignoreElements()
            .subscribeOn(schedulersProvider.computation())
            .subscribe({
                Timber.d("Pushed all pending events")
            }, {
                Timber.d(it)
            })

        compositeDisposable.add(d)
    }

    override fun clearPendingEvents() {
        Timber.d("Clear ${pendingEvents.size} pending events")
        pendingEvents.clear()
    }

    private fun pushEventWithOptionValue(action: String, optionValue: String) {

        val d = Completable.fromCallable {
            val label = getLabelFromOptionValue(optionValue)
            // With a null label the Completable still completes, so the success message is logged
            // although nothing was pushed.
            label?.let { label -> gtmService.pushEvent(EVENT_CATEGORY, action, label) }
        }.subscribeOn(schedulersProvider.computation())
            .subscribe({
                Timber.d("Pushed event with action $action")
            }, {
                Timber.d(it)
            })
        compositeDisposable.add(d)
    }

    private fun getLabelFromOptionValue(optionValue: String): String? {
        val conditionOptions = getConditionOptions()
        return conditionOptions
            ?.firstOrNull { it.value == optionValue }
            ?.let {
                // Uses the German label with spaces turned into underscores, so "A B" becomes
                // "A_B"; a missing label gives an empty string.
                var label = it.labels.de.orEmpty().replace(' ', '_')
                // An option whose value equals its groupId, in a group that has other members, is
                // the group's catch-all entry. Example: value "g", groupId "g", a sibling with
                // groupId "g" and value "g1", and label "A B" give "A_B_Alle".
                if (it.value == it.groupId && conditionOptions
                    ?.any { groupItem -> groupItem.groupId == it.groupId && groupItem.value != it.value } == true
                ) {
                    label += "_Alle"
                }
                return label
            }
    }

    private fun getConditionOptions(): List<Option>? {
        return try {
            // Takes the vehicle type from the current search query string and sends it as the
            // vehtyp parameter, so the options depend on the selected type.
            val params = mapOf(Pair("vehtyp", StringUtil.extractValue(searchConfigurationService.toQueryString(), CAR_TYPE_FIELD)))
            masterDataUseCase.getAvailableOptions(CONDITION_FIELD, params).blockingGet()
        } catch (e: Throwable) {
            null
        }
    }

    private companion object {
        const val CAR_TYPE_FIELD = "vehtyp"
        const val CONDITION_FIELD = "cond"
        const val ADD_CHECKBOX_ACTION = "Add_SearchCond_Checkbox"
        const val REMOVE_CHECKBOX_ACTION = "Remove_SearchCond_Checkbox"
        const val EVENT_CATEGORY = "app_Interaction_PI-Home"
    }

    private sealed class NewCarShortcutEvent {
        data class AddOptionEvent(val optionValue: String) : NewCarShortcutEvent()
        data class RemoveOptionEvent(val optionValue: String) : NewCarShortcutEvent()
    }
}
