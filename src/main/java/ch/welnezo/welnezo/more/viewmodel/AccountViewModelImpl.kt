/*
 * Backs the account screen. On construction it builds the two-item feature list off the main
 * thread and publishes it. On request it turns the user's security token into a localized
 * change-password URL and emits it for opening. Feature lists go through a BehaviorSubject, so a
 * view that subscribes late still gets the latest list. URLs go through a PublishSubject and reach
 * only observers subscribed when a URL is emitted. Every subscription is handed to addDisposable
 * from BaseViewModel.
 */
package ch.welnezo.welnezo.more.viewmodel

import ch.welnezo.welnezo.more.tracking.MoreTracking
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

internal class AccountViewModelImpl @Inject constructor(
    private val applicationService: IApplicationService,
    private val localizationService: ILocalizationService,
    private val userService: IUserService,
    private val schedulersProvider: SchedulersProvider,
    private val tracking: MoreTracking
) : BaseViewModel(localizationService), AccountViewModel {

    private val accountFeatureListSource: BehaviorSubject<List<MoreFeature>> = BehaviorSubject.create()

    private val openUriEvent: PublishSubject<String> = PublishSubject.create()

    init {
        addDisposable(
            getFeatureList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { accountFeatureListSource.onNext(it) },
                    { Timber.e(it) }
                )
        )
    }

    override fun onOpenUri(): Observable<String> = openUriEvent

    override fun onAccountFeatureListChanged(): Observable<List<MoreFeature>> = accountFeatureListSource

    override fun changePassword() {
        // Progress is shown before the token is fetched and cleared with null on both the success
        // and error paths, so it cannot stay up after either outcome.
        sendProgressMessage(localizationService.localize("matches.navbartitle.loading"))
        addDisposable(
            userService.securityToken
                .map { token -> generateChangePasswordUrl(token) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { url ->
                        sendProgressMessage(null)
                        // Tracking fires only once a URL exists, just before the URL is emitted.
                        tracking.changePassword()
                        openUriEvent.onNext(url)
                    },
                    { e ->
                        sendProgressMessage(null)
                        sendToastMessage(getApiErrorMessage(e))
                    }
                )
        )
    }

    override fun logout() {
        // Tracking runs after userService.logout returns, and nothing here waits on or checks its
        // result.
        userService.logout()
        tracking.logout()
    }

    private fun getApiErrorMessage(throwable: Throwable): String {
        // An ApiError whose HTTP status code is -1 gets the no-internet text. Every other failure,
        // including throwables that are not ApiError, gets the generic text.
        return if (throwable is ApiError && throwable.metaData.httpStatusCode == -1) {
            localizationService.localize("hud.statustext.nointernet")
        } else {
            localizationService.localize("hud.statustext.otherfailure")
        }
    }

    internal fun generateChangePasswordUrl(securityToken: String?): String {
        // Device type 2 gets the tablet variant of the URL
        return (if (applicationService.deviceType == 2) {
            localizationService.localize("account.changepwd.url.tablet")
        } else {
            localizationService.localize("account.changepwd.url.phone")
        })
            .replace("{0}", securityToken ?: "")
            .replace("{1}", applicationService.backToAppUrl)
    }

    private fun getFeatureList(): Single<List<MoreFeature>> {
        // fromCallable defers the localize calls until subscription, so they run on the io
        // scheduler chosen in init. The list order is change password, then sign out.
        return Single.fromCallable {
            listOf(
                MoreFeature.AccountChangePassword(localizationService.localize("account.buttontitle.changepassword")),
                MoreFeature.Logout(localizationService.localize("account.buttontitle.signout"))
            )
        }
    }
}
