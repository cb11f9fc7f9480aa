/*
 * Localizes its labels once at construction and starts two subscriptions: one caches the
 * authorized user, and the other pushes the number of unwatched dealer-rating guids into a
 * BehaviorSubject. The login and dealer flags read the cached user on each access, so both are
 * false until a user arrives. Tracking calls forward counts read at call time. The vehicle-pool
 * check chains the dealer flag, the domain and a refreshed property count.
 */
package ch.welnezo.welnezo.main.viewmodel

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.notifications.NotificationHitService
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase
import ch.welnezo.welnezo.main.model.NavigationUIModel
import ch.welnezo.welnezo.main.tracking.MainTracking
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.core.entities.Domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import rx.schedulers.Schedulers

import timber.log.Timber

class MainViewModelImpl @Inject constructor(
    localizationService: ILocalizationService,
    userService: IUserService,
    private val notificationHitService: NotificationHitService,
    private val favoriteService: IVehicleFavoriteService,
    private val userPropertyCountUseCase: UserPropertyCountUsecase,
    dealerRatingService: DealerRatingService,
    schedulersProvider: SchedulersProvider,
    private val tracking: MainTracking,
    private val domain: Domain
) : BaseViewModel(localizationService), MainViewModel {

    override val navigationUIModel: NavigationUIModel
    override val generalLoadingMessage: String
    private var currentUser: User? = null
    /**
     * Keeps the latest count so a subscriber arriving after the load still receives it. Until the
     * first count arrives it emits nothing, and an upstream error leaves it silent rather than
     * failed.
     */
    private val unwatchedGuidsSource: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        navigationUIModel = NavigationUIModel(
            localizationService.localize("dashboard.buttontitle.search"),
            localizationService.localize("dashboard.buttontitle.insertion"),
            localizationService.localize("dashboard.buttontitle.favorites"),
            localizationService.localize("bottomNav.searchJobs.title"),
            localizationService.localize("bottomNav.more.title")
        )
        // This is an RxJava 1 observable, so it is registered with addSubscription, while the
        // RxJava 2 stream below uses addDisposable.
        val authorizedUserChanges: rx.Observable<User> = userService.onAuthorizedUserChanged()
            .subscribeOn(Schedulers.io())

        addSubscription(
            authorizedUserChanges.subscribe(
                {
                    currentUser = it
                },
                {
                    Timber.e("Failed to get authorized user with error " + it)
                    // After an error the stream ends, so the user stays null and isUserLoggedIn
                    // reports false for the rest of this view model's life.
                    currentUser = null
                }
            )
        )

        val unwatchedGuids = dealerRatingService.getUnwatchedGuids()
            .map {
                Timber.d("unwatchedGuids: " + it.size)
                // Only the size is published; for example, three unwatched guids emit 3.
                it.size
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

        addDisposable(unwatchedGuids
            .subscribe({ unwatchedGuidsSource.onNext(it) }, { Timber.e(it) })
        )

        generalLoadingMessage = localizationService.localize("general.nav.loading")
    }

    override fun onUnwatchedNotifications(): Observable<List<Int>> {
        return notificationHitService.onUnwatchedIds()
    }

    override fun onUnwatchedGuidsReceived(): Observable<Int> {
        return unwatchedGuidsSource
    }

    override val isUserLoggedIn: Boolean
        get() = currentUser != null

    /**
     * A missing user counts as not a dealer.
     */
    override val isDealer: Boolean
        get() = currentUser?.isDealer() ?: false

    override fun trackOpenFavorite() {
        // The favourite count is read synchronously when the tracking call is made.
        tracking.openFavorites(favoriteService.getCount())
    }

    override fun trackOpenNotifications() {
        tracking.openNotification(notificationHitService.count)
    }

    override fun trackOpenInsertion() {
        tracking.openInsertion()
    }

    override fun trackOpenMyListingInsertion() {
        tracking.openMyListingInsertion()
    }

    // Only non-dealers on WelneZo who own at least one vehicle may open the vehicle pool
    override fun canNavigateToVehiclePool(): Single<Boolean> {
        // fromCallable defers reading isDealer and the domain until subscription, so a user that
        // arrived after construction is still seen. Example: a non-dealer with domain.isAs24 true
        // and two own vehicles yields true, while a dealer yields false without refreshing the
        // count.
        return Single
            .fromCallable { !isDealer && domain.isAs24 }
            .flatMap { canNavigate ->
                if (canNavigate) {
                    // Only this branch performs a refresh; if it fails, onErrorReturnItem turns
                    // the error into false.
                    userPropertyCountUseCase
                        .refreshUserPropertyCount()
                        .map { it.numberOfOwnVehicles > 0 }
                } else {
                    Single.just(false)
                }
            }
            .onErrorReturnItem(false)
    }
}
