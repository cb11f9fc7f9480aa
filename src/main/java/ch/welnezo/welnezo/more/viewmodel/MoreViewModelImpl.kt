/*
 * Builds the ordered list of entries for a "more" screen and publishes it through a replaying
 * subject that the view observes. setUpFeatureList emits a first list with no listing count, then
 * rebuilds the list each time the app user or the dealer-rating invitations emit.
 * refreshFeatureList fetches the user's vehicle count, stores it in a shared counter and rebuilds.
 * The user/invitation rebuilds reuse that counter. Both flags are read each time a list is built,
 * so initConfigs has to run before setUpFeatureList for them to affect the first list.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase
import ch.welnezo.welnezo.more.tracking.MoreTracking
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.user.services.IUserService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import timber.log.Timber

class MoreViewModelImpl @Inject constructor(
    private val localizationService: ILocalizationService,
    private val userPropertyCountUseCase: UserPropertyCountUsecase,
    private val userService: IUserService,
    private val dealerRatingService: DealerRatingService,
    private val schedulersProvider: SchedulersProvider,
    private val tracking: MoreTracking
) : BaseViewModel(localizationService), MoreViewModel {

    /**
     * Replays the latest list to new subscribers, and every build path pushes into it, so
     * whichever build finishes last wins.
     */
    private val featureListSource: BehaviorSubject<List<MoreFeature>> =
        BehaviorSubject.create()
    /**
     * Last known count of the user's own vehicles, written by refreshFeatureList and by the logout
     * reset, and read by the user/invitation rebuild path.
     */
    private val numOfOwnVehicles = AtomicInteger(0)
    private val isAs24 = AtomicBoolean(false)
    private val isLive = AtomicBoolean(false)

    // Flags can only be switched on once, never back off.
    override fun initConfigs(isAs24: Boolean, isLive: Boolean) {
        // For example, initConfigs(true, false) followed by initConfigs(false, true) leaves both
        // flags true.
        this.isAs24.compareAndSet(false, isAs24)
        this.isLive.compareAndSet(false, isLive)
    }

    override fun setUpFeatureList() {
        addDisposable(
            generateFeatureList(0)
                .subscribeOn(schedulersProvider.io())
                .subscribe(featureListSource::onNext) { Timber.e("Failed to get feature list with error: $it") }
        )

        addDisposable(
            Observable.combineLatest(
                userService.observeAppUser(),
                dealerRatingService.getInvitations(),
                BiFunction { _, _ ->
                    // A logged-out user has no own listings.
                    if (!userService.isLoggedIn()) numOfOwnVehicles.getAndSet(0)
                    numOfOwnVehicles.get()
                })
                .flatMapSingle {
                    generateFeatureList(it)
                }
                .subscribeOn(schedulersProvider.io())
                .subscribe(featureListSource::onNext) { Timber.e("Failed to get feature list with error: $it") }
        )
    }

    override fun refreshFeatureList() {
        // The count is stored before the list is built, so later user or invitation rebuilds show
        // the same number.
        addDisposable(
            userPropertyCountUseCase.refreshUserPropertyCount()
                .doOnSuccess { numOfOwnVehicles.getAndSet(it.numberOfOwnVehicles) }
                .flatMap { generateFeatureList(it.numberOfOwnVehicles) }
                .subscribeOn(schedulersProvider.io())
                .subscribe(featureListSource::onNext) { Timber.e("Failed to get feature list with error: $it") }
        )
    }

    /**
     * Emits nothing until the first build succeeds.
     */
    override fun onFeatureListChanged(): Observable<List<MoreFeature>> = featureListSource

    /**
     * This only tracks the selection. Any entry not listed here is just logged.
     */
    override fun selectFeature(feature: MoreFeature) {
        when (feature) {
            is MoreFeature.DealerRating -> tracking.openDealerRating()
            is MoreFeature.MyListing -> tracking.openMyListing(feature.numberOfListings)
            is MoreFeature.NewCar -> tracking.openNewCar()
            else -> Timber.d("Selected feature $feature")
        }
    }

    override fun onLoginRequested() {
        tracking.openLogin()
    }

    /**
     * Takes only the first invitations and unwatched-GUID values, and keeps just their sizes. If
     * either source completes without emitting, firstOrError fails, and the caller's error handler
     * logs it.
     */
    private fun generateFeatureList(ownVehicles: Int): Single<List<MoreFeature>> {
        return dealerRatingService.getInvitations().firstOrError()
            .zipWith(dealerRatingService.getUnwatchedGuids().firstOrError(),
                BiFunction { invitations, unwatchedGuids ->
                    Pair(invitations.size, unwatchedGuids.size)
                })
            .map { (invitationsSize, unreadGuidsSize) ->
                mutableListOf<MoreFeature>().apply {
                    add(generateAccountHeaderItem())
                    // The rating entry appears only when there is at least one invitation. Its
                    // badge is the number of unwatched GUIDs, not the number of invitations.
                    if (invitationsSize > 0) add(generateDealerRating(unreadGuidsSize))
                    add(generateMyListing(ownVehicles))
                    add(MoreFeature.Dealer(localizationService.localize("dashboard.buttontitle.dealersearch")))
                    if (isAs24.get()) add(MoreFeature.NewCar(localizationService.localize("dashboard.buttontitle.newcarsearch")))
                    add(MoreFeature.Insurance(localizationService.localize("dashboard.buttontitle.insurance")))
                    add(MoreFeature.Language(localizationService.localize("contextmenu.language.selection")))
                    add(MoreFeature.Feedback(localizationService.localize("dashboard.buttontitle.feedback")))
                    add(MoreFeature.About(localizationService.localize("dashboard.buttontitle.about")))
                    // The settings entry, with a fixed unlocalized title, is added only when
                    // isLive is false.
                    if (!isLive.get()) {
                        add(MoreFeature.Setting("Settings"))
                    }
                }
            }
    }

    private fun generateDealerRating(unwatchedGuids: Int) =
        MoreFeature.DealerRating(localizationService.localize("more.dealerRatings"), unwatchedGuids)

    /**
     * For example, 3 vehicles gives the title "<title> (3)". The raw count is kept unclamped and
     * is what selectFeature passes to tracking.
     */
    private fun generateMyListing(ownVehicles: Int): MoreFeature.MyListing {
        val ownVehicleStr = transformCount(ownVehicles)
        val myListingTitle = if (ownVehicleStr.isNotBlank()) {
            localizationService.localize(
                "dashboard.buttontitle.mylistings"
            ) + " ($ownVehicleStr)"
        } else {
            localizationService.localize("dashboard.buttontitle.mylistings")
        }
        return MoreFeature.MyListing(myListingTitle, ownVehicles)
    }

    /**
     * For example, 150 gives "99+", 7 gives "7", and 0 or a negative count gives "", which makes
     * the caller leave out the parentheses.
     */
    private fun transformCount(count: Int) = when {
        count > COUNT_LIMIT -> "99+"
        count > 0 -> count.toString()
        else -> ""
    }

    private fun generateAccountHeaderItem(): MoreFeature.AccountHeader {
        val isLoggedIn = userService.isLoggedIn()
        val title =
            if (isLoggedIn) localizationService.localize("account.sectiontitle.youaresignedinas")
            else localizationService.localize("dashboard.buttontitle.account")
        // A dealer is shown by username, falling back to email. Anyone else is shown by email.
        // With no authorized user, this is an empty string.
        val user =
            userService.authorizedUser?.let { if (it.isDealer) userService.username ?: it.email else it.email }
                .orEmpty()

        val button = if (isLoggedIn)
            localizationService.localize("bottomNav.more.manageAccount") else
            localizationService.localize("dashboard.buttontitle.signin")

        return MoreFeature.AccountHeader(title, user, button, isLoggedIn)
    }

    companion object {
        private const val COUNT_LIMIT = 99
    }
}
