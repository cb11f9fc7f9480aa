/*
 * Decides at attach time whether to show a start-up update prompt and pushes the chosen UI model
 * to subscribers. onAttach stores the versions and runs one check on the IO scheduler. Each later
 * settingsChangeObservable event starts a new check, unless the previous check is still running.
 * Results flow through a PublishSubject, so a subscriber only gets models emitted after it
 * subscribes. setAppUpdateResponse records the display time that throttles the soft prompts, and
 * onDetach disposes everything.
 */
package ch.welnezo.welnezo.startup

import ch.welnezo.welnezo.domain.appupdate.AppUpdateInfo
import ch.welnezo.welnezo.domain.appupdate.AppUpdateUseCase
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer
import ch.welnezo.welnezo.startup.uimodels.AppStartUpUiModel
import ch.welnezo.core.localization.LocalizationUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class AppStartUpViewModelImpl @Inject constructor(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val transformer: AppStartUpTransformer
) : AppStartUpViewModel {

    /**
     * onAttach replaces this when it is disposed, because a disposed CompositeDisposable
     * immediately disposes anything added to it, so attaching again after onDetach would otherwise
     * never listen.
     */
    private var disposables = CompositeDisposable()
    /**
     * This is kept outside disposables so the settings listener can test whether a check is still
     * in flight; onDetach disposes it explicitly.
     */
    private var checkForStartUpTaskDisposable: Disposable? = null
    private val _appStartUpUiModel: PublishSubject<AppStartUpUiModel> = PublishSubject.create()
    private var appVersion = ""
    private var osVersion = 0

    override fun getAppStartUpUiModel(): Flowable<AppStartUpUiModel> =
        _appStartUpUiModel.toFlowable(BackpressureStrategy.BUFFER)

    override fun onAttach(osVersion: Int, appVersion: String) {
        this.appVersion = appVersion
        this.osVersion = osVersion
        if (disposables.isDisposed)
            disposables = CompositeDisposable()

        // The first check runs right away, without waiting for a settings event.
        checkForStartUpTaskDisposable = checkForAppStartUpTasks()
        disposables.add(
            appUpdateUseCase.settingsChangeObservable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe {
                    // run only on settings change event, if not already running
                    if (checkForStartUpTaskDisposable?.isDisposed == false) {
                        // already ongoing
                    } else {
                        checkForStartUpTaskDisposable = checkForAppStartUpTasks()
                    }
                }
        )
    }

    override fun onDetach() {
        checkForStartUpTaskDisposable?.dispose()
        checkForStartUpTaskDisposable = null
        disposables.dispose()
    }

    override fun setAppUpdateResponse() {
        appUpdateUseCase.lastDisplayed = Date()
    }

    /**
     * An empty Maybe completes without calling onNext, so no prompt is emitted; errors are only
     * logged.
     */
    private fun checkForAppStartUpTasks(): Disposable {
        return checkForAppUpdate()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                _appStartUpUiModel.onNext(it)
            }, {
                Timber.e(it)
            })
    }

    /**
     * onErrorComplete turns any failure in the callable into an empty result, so subscribers never
     * see an error from a check.
     */
    private fun checkForAppUpdate(): Maybe<AppStartUpUiModel> = Maybe
        .fromCallable<AppStartUpUiModel> {
            // If no prompt was ever recorded, diffMillis is the full epoch time, which exceeds
            // both intervals. For example, a prompt recorded 10 days ago gives about 864,000,000
            // ms, which is at least 604,800,000 (soon-retired shows) but below 1,814,400,000
            // (check-for-update does not).
            val diffMillis = appUpdateUseCase.lastDisplayed?.let {
                System.currentTimeMillis() - it.time
            } ?: System.currentTimeMillis()
            // Without the desired language, no prompt is produced at all.
            return@fromCallable if (localizationUseCase.hasDesiredLanguage) {
                when (appUpdateUseCase.checkForAppUpdate(osVersion, appVersion)) {
                    // Retired and outdated prompts ignore lastDisplayed and show on every check.
                    AppUpdateInfo.AppRetired -> transformer.transformAppRetiredUiModel()
                    AppUpdateInfo.AppOutdated -> transformer.transformAppOutdatedUiModel()
                    AppUpdateInfo.AppSoonRetired -> {
                        if (diffMillis >= INTERVAL_7_DAYS_IN_MILLIS) {
                            transformer.transformAppSoonRetiredUiModel()
                        } else {
                            // Returning null from fromCallable makes the Maybe complete empty.
                            null
                        }
                    }
                    AppUpdateInfo.AppUpToDate -> {
                        if (diffMillis >= INTERVAL_21_DAYS_IN_MILLIS) {
                            transformer.transformCheckForUpdateUiModel()
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
        }
        .onErrorComplete()

    companion object {
        // These are Int products; 1,814,400,000 still fits below Int.MAX_VALUE (2,147,483,647),
        // and the 7-day value is 604,800,000.
        private const val INTERVAL_21_DAYS_IN_MILLIS = 3 * 7 * 24 * 60 * 60 * 1000 // 3 weeks
        private const val INTERVAL_7_DAYS_IN_MILLIS = 1 * 7 * 24 * 60 * 60 * 1000
    }
}
