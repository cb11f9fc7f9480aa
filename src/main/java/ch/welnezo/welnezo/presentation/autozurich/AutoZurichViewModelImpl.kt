/*
 * Keeps one current AutoZurichUiModel that every state change replaces through the transformer and
 * then re-emits on a BehaviorSubject, so subscribers always get the latest model first. Vehicle
 * searches go the other way: showVehicles adds a default vehicle type to the query, pushes it into
 * a PublishSubject, and onShowVehicles debounces it and tracks it on its way out. The tracking
 * methods hand their arguments straight to AutoZurichTrackingService.
 */
package ch.welnezo.welnezo.presentation.autozurich

import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.domain.vehicles.models.VehicleType
import ch.welnezo.welnezo.presentation.autozurich.tracking.AutoZurichTrackingService
import ch.welnezo.welnezo.presentation.autozurich.transformers.AutoZurichTransformer
import ch.welnezo.welnezo.presentation.autozurich.uimodels.AutoZurichFairState
import ch.welnezo.welnezo.presentation.autozurich.uimodels.AutoZurichInitState
import ch.welnezo.welnezo.presentation.autozurich.uimodels.AutoZurichUiModel
import ch.welnezo.welnezo.presentation.autozurich.uimodels.HomeNavigator
import ch.welnezo.welnezo.presentation.shared.drawermenu.DrawerMenuFunction
import ch.welnezo.welnezo.presentation.shared.drawermenu.DrawerMenuViewModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.StringUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class AutoZurichViewModelImpl(
    localizationService: ILocalizationService,
    override val menuViewModel: DrawerMenuViewModel,
    private val transformer: AutoZurichTransformer,
    private val trackingService: AutoZurichTrackingService
) : BaseViewModel(localizationService), AutoZurichViewModel, DrawerMenuFunction {
    /**
     * Declared before uiModelSubject so the subject's default value is already assigned when the
     * subject is created.
     */
    private var uiModel: AutoZurichUiModel = transformer.transformInitialUiModel()
    private val showVehiclesSubject = PublishSubject.create<String>()
    /**
     * Replays the most recent model to each new subscriber, so a view that subscribes late still
     * gets the current state.
     */
    private val uiModelSubject: BehaviorSubject<AutoZurichUiModel> = BehaviorSubject.createDefault(this.uiModel)

    override fun onDataChange(): Observable<AutoZurichUiModel> {
        return uiModelSubject
    }

    /**
     * Each call builds a new chain on the shared subject, so each subscriber gets its own debounce
     * and its own tracking call per query. Only a query followed by 200 ms with no newer one is
     * passed on. The debounce timer runs on RxJava's computation scheduler by default, so items
     * arrive on that thread.
     */
    override fun onShowVehicles(): Observable<String> {
        return showVehiclesSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .doOnNext { trackingService.showVehicles(it) }
    }

    /**
     * Always emits the title change first. The fair-state transition and its second emission
     * happen only while the state is not yet AutoZurichFairState, so later title changes emit just
     * once.
     */
    override fun setAppTitle(title: String) {
        uiModel = transformer.transformAppTitle(uiModel, title)
        uiModelSubject.onNext(uiModel)

        if (uiModel.appState !is AutoZurichFairState) {
            uiModel = transformer.transformFairState(uiModel)
            uiModelSubject.onNext(uiModel)
        }
    }

    /**
     * The loading state is shown only if the model is still in AutoZurichInitState 750 ms later.
     * If a title or an error has already moved the state on, nothing is emitted, so short loads
     * never flash a loading indicator.
     */
    override fun setLoadingInProgress() {
        addDisposable(
            Completable.complete()
                .delay(750, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (uiModel.appState is AutoZurichInitState) {
                        uiModel = transformer.transformLoadingState(uiModel)
                        uiModelSubject.onNext(uiModel)
                    }
                })
    }

    override fun setLoadingError() {
        uiModel = transformer.transformErrorState(uiModel)
        uiModelSubject.onNext(uiModel)
    }

    override fun getCurrentMenuId(): Int = 17

    override fun trackScreenView(id: Int) {
        trackingService.trackScreenView(id)
    }

    override fun trackView(key: String) {
        trackingService.trackView(key)
    }

    override fun trackBackView(key: String) {
        trackingService.trackBackView(key)
    }

    /**
     * Adds a default vehtyp only when StringUtil.hasValue finds none in the query. Builds where
     * isAS24 is true get the Car type id, all others the Motor id. A query that already has a
     * vehtyp is passed on unchanged.
     */
    override fun showVehicles(queryString: String) {
        val query: String = if (!StringUtil.hasValue(queryString, "vehtyp")) {
            if (BuildConfigUtil.isAS24()) {
                StringUtil.update(queryString, "vehtyp", VehicleType.Car.typeId.toString())
            } else {
                StringUtil.update(queryString, "vehtyp", VehicleType.Motor.typeId.toString())
            }
        } else {
            queryString
        }

        showVehiclesSubject.onNext(query)
    }

    override fun showMenuButton() {
        uiModel = transformer.transformHomeNavigatorState(uiModel, HomeNavigator.MenuButton)
        uiModelSubject.onNext(uiModel)
    }

    override fun showBackButton() {
        uiModel = transformer.transformHomeNavigatorState(uiModel, HomeNavigator.BackButton)
        uiModelSubject.onNext(uiModel)
    }

    /**
     * Only tracks the viewed time; no UI state is changed here.
     */
    override fun quitAutoZurich(viewedTimeInSeconds: Int) {
        trackingService.viewFairScreen(viewedTimeInSeconds)
    }
}
