/*
 * Drives a two-checkbox shortcut for the "cond" search criterion: it shows which of two fixed
 * options are selected and edits that selection. setUp passes "cond" changes from an RxJava 1
 * subscription into a BehaviorSubject, which is mapped on the io scheduler into the two check
 * states. setUpVisibilityChangeListener recomputes availability and labels whenever "vehtyp"
 * changes. Toggling a box rebuilds the whole "cond" selection, writes it back and sends a tracking
 * event. Subscriptions live in two containers, one per Rx generation, and onDetach clears both.
 */
package ch.welnezo.welnezo.vehiclesearch.models

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class NewCarShortcutViewModel(
    private val searchConfigurationService: ISearchConfigurationService,
    private val localizationUseCase: LocalizationUseCase,
    private val trackingService: NewCarShortcutTrackingService,
    private val schedulersProvider: SchedulersProvider
) : ISearchGroupViewModel {

    /**
     * Starts false, so visibilitySource reports hidden until updateAvailability runs.
     */
    private var isAvailable: Boolean = false
    private val _newCarLabel = BehaviorSubject.createDefault("")
    private val _usedCarLabel = BehaviorSubject.createDefault("")

    val newCarLabel: Observable<String> = _newCarLabel.distinctUntilChanged()
    val usedCarLabel: Observable<String> = _usedCarLabel.distinctUntilChanged()

    private val _newCarCheckChangedSource = BehaviorSubject.create<Boolean>()
    val newCarCheckChangedSource = _newCarCheckChangedSource.distinctUntilChanged()

    private val _usedCarCheckChangedSource = BehaviorSubject.create<Boolean>()
    val usedCarCheckChangedSource = _usedCarCheckChangedSource.distinctUntilChanged()

    private val _shortcutStatusesChangedSource = BehaviorSubject.create<Boolean>()
    val conditionVisibilityChangeSource: Observable<Boolean> = _shortcutStatusesChangedSource

    /**
     * Seeded with ["cond"] so the first setUp pass computes check states from the current
     * selection before any change arrives; the mapping ignores the list contents.
     */
    private val searchConfigurationChangedSource: BehaviorSubject<List<String>> =
        BehaviorSubject.createDefault(listOf("cond"))

    private val compositeDisposable = CompositeDisposable()
    private val compositeSubscription = CompositeSubscription()

    /**
     * Property initializers run in order, so isAvailable is already false here and the initial
     * value is false.
     */
    private val _isVisible = BehaviorSubject.createDefault(isVisible())
    val visibilitySource: Observable<Boolean> = _isVisible.distinctUntilChanged()

    override fun isVisible() = isAvailable

    /**
     * clear() disposes the current subscriptions but leaves both containers usable, so setUp can
     * add new ones later.
     */
    override fun onDetach() {
        compositeDisposable.clear()
        compositeSubscription.clear()
    }

    fun setUp() {
        addDisposable(
            searchConfigurationChangedSource
                .map {
                    Pair(
                        getSelectedOptionsByValue(NEW_CAR_VALUE),
                        getSelectedOptionsByValue(USED_CAR_VALUE)
                    )
                }
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    {
                        _newCarCheckChangedSource.onNext(it.first.isNotEmpty())
                        _usedCarCheckChangedSource.onNext(it.second.isNotEmpty())
                    },
                    {
                        // A BehaviorSubject that has received onError accepts no further values,
                        // so after a failure both check streams stay terminated.
                        Timber.d(it)
                        _newCarCheckChangedSource.onError(it)
                        _usedCarCheckChangedSource.onError(it)
                    }
                )
        )

        // Errors or completion from this stream terminate searchConfigurationChangedSource the
        // same way, and later emissions are then ignored.
        compositeSubscription.add(
            searchConfigurationService.onSearchConfigurationChanged(
                listOf("cond")
            ).subscribe(
                { searchConfigurationChangedSource.onNext(it) },
                { searchConfigurationChangedSource.onError(it) },
                { searchConfigurationChangedSource.onComplete() }
            )
        )
    }

    fun setUpVisibilityChangeListener() {
        compositeSubscription.add(
            searchConfigurationService.onSearchConfigurationChanged(listOf("vehtyp"))
                .subscribeOn(schedulersProvider.legacyIO())
                .subscribe({
                    updateAvailability()
                    updateLabels()
                }, { Timber.d(it) })
        )
        // Computes availability once right away, so visibilitySource reflects the current vehicle
        // type without waiting for a change event.
        updateAvailability()
    }

    private fun updateAvailability() {
        // A blank or non-numeric "vehtyp" gives null and so false; an integer matching the Truck
        // or Trailer id gives false; any other integer gives true.
        isAvailable = searchConfigurationService.get("vehtyp").toIntOrNull()?.let { s ->
            !unSupportedVehicleType.contains(s)
        } ?: false

        _isVisible.onNext(isVisible())
    }

    fun updateLabels() {
        val availableOptions: List<Option> = searchConfigurationService.getAvailableOptions("cond")

        // If the option or its labels are missing, the label is empty; distinctUntilChanged on the
        // public stream suppresses repeats of the same text.
        val newCarLabel = availableOptions.firstOrNull { it.value == NEW_CAR_VALUE }?.labels?.let { labels ->
            getLocalizedLabel(labels)
        } ?: ""

        _newCarLabel.onNext(newCarLabel)

        val usedCarLabel = availableOptions.firstOrNull { it.value == USED_CAR_VALUE }?.labels?.let { labels ->
            getLocalizedLabel(labels)
        } ?: ""

        _usedCarLabel.onNext(usedCarLabel)
    }

    /**
     * Passes USED_CAR_VALUE as the untouched group, so existing used-car selections are kept while
     * the new-car option is added or removed.
     */
    fun updateNewCarStatus(isChecked: Boolean) {
        updateStatus(NEW_CAR_VALUE, isChecked, USED_CAR_VALUE)
        if (isChecked) {
            trackingService.trackAddedOption(NEW_CAR_VALUE)
        } else {
            trackingService.trackRemovedOption(NEW_CAR_VALUE)
        }
    }

    fun updateUsedCarStatus(isChecked: Boolean) {
        updateStatus(USED_CAR_VALUE, isChecked, NEW_CAR_VALUE)
        if (isChecked) {
            trackingService.trackAddedOption(USED_CAR_VALUE)
        } else {
            trackingService.trackRemovedOption(USED_CAR_VALUE)
        }
    }

    /**
     * Example: unchecking new car while used car is selected yields only the selected options
     * whose groupId is "272". Checking it yields the available "251" option, if one exists,
     * followed by those same group members. The result replaces the whole "cond" selection.
     */
    private fun updateStatus(currentGroupId: String, isChecked: Boolean, unChangedGroupId: String) {
        addDisposable(
            Single.fromCallable {
                arrayListOf<Option>().also { theList ->
                    if (isChecked) {
                        getOptionByValue(currentGroupId)?.let { theList.add(it) }
                    }
                    theList.addAll(getSelectedOptionsInGroup(unChangedGroupId))
                }
            }
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                    { selectedOptions ->
                        Timber.d("Selected options ${selectedOptions.map { it.value }}")
                        searchConfigurationService.set("cond", selectedOptions)
                        // Emits true on both success and failure, so listeners of
                        // conditionVisibilityChangeSource are told after every attempt.
                        _shortcutStatusesChangedSource.onNext(true)
                    },
                    {
                        Timber.d("Could not toggle new car option with error $it")
                        _shortcutStatusesChangedSource.onNext(true)
                    }
                )
        )
    }

    /**
     * Disposables added here are disposed by onDetach.
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun getOptionByValue(value: String): Option? {
        return searchConfigurationService.getAvailableOptions("cond").find { it.value == value }
    }

    private fun getSelectedOptionsByValue(value: String): List<Option> {
        return searchConfigurationService.getSelectedOptions(
            "cond"
        ).filter { it.value == value }
    }

    private fun getSelectedOptionsInGroup(groupId: String): List<Option> {
        return searchConfigurationService.getSelectedOptions(
            "cond"
        ).filter {
            it.groupId == groupId
        }
    }

    /**
     * The when is exhaustive over the three Language values, so it needs no else branch.
     */
    private fun getLocalizedLabel(label: Label) = when (localizationUseCase.getCurrentLanguage()) {
        Language.German -> label.de
        Language.French -> label.fr
        Language.Italian -> label.it
    }

    companion object {
        /**
         * Each value is matched against Option.value when reading selections and used as a groupId
         * when keeping the other checkbox's selections.
         */
        private const val NEW_CAR_VALUE = "251"
        private const val USED_CAR_VALUE = "272"
        /**
         * If the parsed "vehtyp" id is in this list, the shortcut is unavailable.
         */
        private val unSupportedVehicleType =
            arrayListOf(
                VehicleType.Truck.id,
                VehicleType.Trailer.id
            )
    }
}
