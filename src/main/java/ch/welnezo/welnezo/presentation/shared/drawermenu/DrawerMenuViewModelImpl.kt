/*
 * Builds the drawer's UI model and carries out its menu actions. getDrawer combines the user, the
 * property count, the unwatched hit count and the search job count into one stream. Each model it
 * builds is also cached in mUiModel so that open() can read the current favorite and listing
 * counts when it tracks a selection. openDrawer subscribes to favorite and user events so that
 * property counts are refreshed while the drawer is active, and closeDrawer drops those
 * subscriptions through the base class. changePassword builds a localized URL and hands it to
 * observers of onOpenUri.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.notifications.CountSearchJobUsecase
import ch.welnezo.welnezo.domain.notifications.NotificationHitService
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase
import ch.welnezo.welnezo.presentation.shared.drawermenu.services.DrawerMenuTrackingService
import ch.welnezo.welnezo.presentation.shared.drawermenu.transformers.DrawerMenuTransformer
import ch.welnezo.welnezo.presentation.shared.drawermenu.uimodels.DrawerMenuUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.functions.Action1
import timber.log.Timber

class DrawerMenuViewModelImpl @Inject constructor(
        private val mApplicationService: IApplicationService,
        private val mPropertyCountUsecase: UserPropertyCountUsecase,
        private val searchJobCountUsecase: CountSearchJobUsecase,
        private val mTransformer: DrawerMenuTransformer,
        private val mDealerRatingService: DealerRatingService,
        private val mNotificationHitService: NotificationHitService,
        private val mUserService: IUserService,
        private val favoriteService: IVehicleFavoriteService,
        private val mTrackingService: DrawerMenuTrackingService,
        private val mLocalizationService: ILocalizationService
) : SubscriptionViewModel(), DrawerMenuViewModel {

    /**
     * Subject behind onOpenUri; a subscriber only receives URLs emitted after it subscribes.
     */
    private val mOpenUriEvent = PublishSubject.create<String>()

    /**
     * Latest model built by getDrawer, or null before the first one.
     */
    private var mUiModel: DrawerMenuUiModel? = null

    private var mCountingDisposable: Disposable? = null

    override val isLoggedIn: Boolean
        get() = mUserService.isLoggedIn

    override val isDealer: Boolean
        get() = mUserService.isDealer

    override val isTablet: Boolean
        get() = mApplicationService.isTablet

    override fun getDrawer(currentId: Int): Observable<DrawerMenuUiModel> {
        // combineLatest emits only after all four sources have emitted once. doOnNext caches each
        // model before the debounce, so mUiModel stays current even when a burst of changes within
        // 100 ms is reduced to its last model.
        return Observable
                .combineLatest(
                        mUserService.observeAppUser(),
                        mPropertyCountUsecase.getUserPropertyCount(),
                        observeUnwatchedHitsCount(),
                        searchJobCountUsecase.observeCount(),
                        Function4 { user, propertyCount, unwatchedNotifications, searchJobCount ->
                            mTransformer.transform(currentId, user, unwatchedNotifications, searchJobCount, propertyCount)
                        })
                .doOnNext { model -> mUiModel = model }
                .debounce(100, TimeUnit.MILLISECONDS)
    }

    override fun refreshCount() {
        // Skips the call while an earlier refresh is still running, so at most one refresh runs at
        // a time.
        if (mCountingDisposable == null || mCountingDisposable!!.isDisposed) {

            mCountingDisposable = mPropertyCountUsecase.refreshUserPropertyCount()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { e -> Timber.e(e) })
        }
    }

    private fun observeUnwatchedHitsCount(): Observable<Int> {
        // The leading 0 lets getDrawer emit before both hit sources have produced a value.
        // distinctUntilChanged then drops repeats, so a first combined total of 0 (for example, no
        // hit ids and no rating guids) is not emitted a second time.
        return Observable.just(0)
                .mergeWith(
                        Observable.combineLatest(
                                mNotificationHitService.onUnwatchedIds(),
                                mDealerRatingService.unwatchedGuids,
                                BiFunction<List<Int>, List<String>, Int> { p1, p2 -> p1.size + p2.size })
                )
                .distinctUntilChanged()
    }

    override fun open(menuId: Int) {
        // Tracks the opened drawer entry, identified by its menu id
        when (menuId) {
            4 -> mTrackingService.openNotification(searchJobCountUsecase.getCount())
            // Counts fall back to 0 when getDrawer has not yet built a model.
            3 -> mTrackingService.openFavorites(mUiModel?.favoriteCount ?: 0)
            6 -> mTrackingService.openMyListing(mUiModel?.mylistingCount ?: 0)
            17 -> mTrackingService.openAutoZurich(mApplicationService.isNewAppInstall)
            2 -> mTrackingService.openNewCar()
            9 -> {
                // Entry 9 is tracked only for users who are logged out.
                if (!isLoggedIn) {
                    mTrackingService.openLogin()
                }
            }
        }
    }

    override fun openDrawer() {
        // Each of these sources triggers refreshCount: a successful favorite change, a
        // synchronization event with the value 2, and every user emission.
        addSubscription(
                favoriteService.onFavoriteSuccess(),
                OnNextSubscriber(Action1 { refreshCount() })
        )
        addSubscription(
                favoriteService.onSynchronization().filter { it == 2 },
                OnNextSubscriber(Action1 { refreshCount() })
        )
        addDisposable(mUserService.observeAppUser()
                .subscribeOn(Schedulers.io())
                .subscribe({ refreshCount() }, { e -> Timber.e(e) }))
    }

    override fun closeDrawer() = clearObservers()

    override fun onOpenUri(): Observable<String> = mOpenUriEvent

    override fun logout() {
        mUserService.logout()
        mTrackingService.logout()
    }

    override fun changePassword() {
        // Shows the progress message first; both result paths below clear it again.
        sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"))
        mUserService.securityToken
                .map { securityToken ->
                    val url = if (mApplicationService.deviceType == 2)
                        mLocalizationService.localize("account.changepwd.url.tablet")
                    else
                        mLocalizationService.localize("account.changepwd.url.phone")
                    // The placeholder {0} receives the token, or an empty string when it is null,
                    // and {1} receives the back-to-app URL; for example, a template "a{0}b{1}"
                    // with token "T" and back URL "U" gives "aTbU".
                    url.replace("{0}", securityToken ?: "")
                            .replace("{1}", mApplicationService.backToAppUrl)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        { url ->
                            sendProgressMessage(null)
                            mTrackingService.changePassword()
                            mOpenUriEvent.onNext(url)
                        },
                        { throwable ->
                            sendProgressMessage(null)
                            sendToastMessage(getApiErrorMessage(throwable))
                        }
                )
    }

    private fun getApiErrorMessage(throwable: Throwable): String {
        // Only an ApiError whose HTTP status code is -1 maps to the no-internet text; every other
        // error, including non-ApiError throwables, maps to the generic failure text.
        val message: String = if (throwable is ApiError && throwable.metaData.httpStatusCode == -1)
            mLocalizationService.localize("hud.statustext.nointernet")
        else
            mLocalizationService.localize("hud.statustext.otherfailure")
        return message
    }
}
