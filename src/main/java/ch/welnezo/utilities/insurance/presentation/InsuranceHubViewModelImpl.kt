/*
 * Drives the insurance hub screen. setUp pushes the localized title, and syncInsuranceHub fetches
 * the hub content through the use case on the io scheduler and delivers the result on the main
 * thread. During a fetch the state subject moves to Loading and then to LoadingDone or
 * LoadingError. On success the flattened item list goes to the hub subject and the normal title is
 * sent again; on failure the title becomes the generic error title. cleanUp clears every
 * subscription held in compositeDisposable, which cancels any fetch still running.
 */
package ch.welnezo.utilities.insurance.presentation

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubState
import ch.welnezo.utilities.insurance.view.uimodel.InsuranceHubUiModel
import ch.welnezo.utilities.insurance.view.uimodel.RateComparisonUiModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class InsuranceHubViewModelImpl @Inject constructor(
    private val getInsuranceUseCase: GetInsuranceUseCase,
    private val genericErrorModelService: GenericErrorModelService,
    private val localizationUseCase: LocalizationUseCase,
    private val schedulersProvider: SchedulersProvider,
    @Named("YoutubeToken") private val youtubeToken: String
) : InsuranceHubViewModel {

    companion object {
        /**
         * The lookbehind starts the match right after "watch?v=", "/videos/" or "embed/", and the
         * match runs until the first #, & or ?; for example, ".../watch?v=abc123&t=5" yields
         * "abc123".
         */
        private const val YOUTUBE_VIDEO_PATTERN = "(?<=watch\\?v=|/videos/|embed/)[^#&?]*"
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject gives a subscriber only the items emitted after it subscribes, so a list
     * sent before the view subscribes is not replayed.
     */
    private val _insuranceHubSubject: PublishSubject<List<InsuranceHubUiModel>> = PublishSubject.create()
    /**
     * Emits only when a fetched hub has both link text and href for the rate comparison.
     */
    private val _rateComparisonLabelObservable: PublishSubject<RateComparisonUiModel> = PublishSubject.create()
    /**
     * Localized once, when the view model is constructed.
     */
    private val insuranceHubTitle = localizationUseCase.localize("dashboard.buttontitle.insurance")
    /**
     * A BehaviorSubject replays the latest title, or the latest state below, to each new
     * subscriber.
     */
    private val _insuranceHubTitleObservable: BehaviorSubject<String> = BehaviorSubject.create()
    private val _insuranceHubState: BehaviorSubject<InsuranceHubState> = BehaviorSubject.create()
    override fun getInsuranceHubObservable(): Observable<List<InsuranceHubUiModel>> = _insuranceHubSubject
    override fun getRateComparisonLabelObservable(): Observable<RateComparisonUiModel> = _rateComparisonLabelObservable
    /**
     * Read from the service on every access, not cached.
     */
    private val genericErrorScreenTitle: String
        get() = genericErrorModelService.screenTitle
    private val genericErrorUiModel: GenericErrorUiModel
        get() = genericErrorModelService.errorModel
    override fun getInsuranceHubTitleObservable(): Observable<String> = _insuranceHubTitleObservable
    /**
     * Localized again on every read.
     */
    private val _videoErrorMessage: String
        get() = localizationUseCase.localize("openVideo.toast.error")
    override val videoErrorMessage: String
        get() = _videoErrorMessage
    override val insuranceHubState: Observable<InsuranceHubState>
        get() = _insuranceHubState

    override fun setUp() {
        _insuranceHubTitleObservable.onNext(insuranceHubTitle)
    }

    override fun syncInsuranceHub() {
        compositeDisposable.add(
            getInsuranceUseCase
                .execute()
                .doOnSubscribe { _insuranceHubState.onNext(InsuranceHubState.Loading) }
                .doOnSuccess { insuranceHub ->
                    val rateComparisonHref = insuranceHub.rateComparison.link.href
                    val rateComparisonText = insuranceHub.rateComparison.link.text
                    // A blank text or href suppresses the label, and nothing is emitted to clear a
                    // label from an earlier sync.
                    if (rateComparisonHref.isNotBlank() && rateComparisonText.isNotBlank()) {
                        // Emitted on the io thread, before the mapped list reaches the main
                        // thread.
                        _rateComparisonLabelObservable.onNext(RateComparisonUiModel(rateComparisonText, rateComparisonHref))
                    }
                }.map { transformDisplayableInsuranceItems(it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ data ->
                    Timber.d("Insurance data=$data")
                    // Restores the normal title in case an earlier failed sync replaced it with
                    // the error title.
                    _insuranceHubTitleObservable.onNext(insuranceHubTitle)
                    _insuranceHubSubject.onNext(data)
                    _insuranceHubState.onNext(InsuranceHubState.LoadingDone)
                }, { error ->
                    Timber.d("Failed to get insurance data with error $error")
                    // Also reached when transformDisplayableInsuranceItems throws, because errors
                    // from map go to this handler.
                    _insuranceHubTitleObservable.onNext(genericErrorScreenTitle)
                    _insuranceHubState.onNext(InsuranceHubState.LoadingError(genericErrorUiModel))
                })
        )
    }

    override fun cleanUp() {
        // clear disposes the subscriptions but leaves the container usable, so syncInsuranceHub
        // still works after cleanUp.
        compositeDisposable.clear()
    }

    /**
     * Builds the list in a fixed order: description, advices, video, partner title, logos,
     * articles title, article teasers and the more link; with 2 advices, 3 logos and 4 articles
     * that is 1+2+1+1+3+1+4+1 = 14 items.
     */
    fun transformDisplayableInsuranceItems(insuranceHub: InsuranceHub): List<InsuranceHubUiModel> {
        val displayItems = mutableListOf<InsuranceHubUiModel>()
        displayItems.add(InsuranceHubUiModel.InsuranceDescriptionHubUiModel(insuranceHub.title, insuranceHub.description))
        displayItems.addAll(
            insuranceHub.advices.let { advices ->
                advices.map { advice ->
                    InsuranceHubUiModel.AdviceUiModel(advice.title, advice.text, advice.icon.src)
                }
            }
        )
        displayItems.add(
            InsuranceHubUiModel.RateComparisonVideoUiModel(
                getYoutubeVideoId(insuranceHub.rateComparison.video.src),
                youtubeToken
            )
        )
        displayItems.add(InsuranceHubUiModel.SectionTitle(insuranceHub.partner.title))
        insuranceHub.partner.let { partner ->
            partner.logos.forEach { partnerLogo ->
                displayItems.add(InsuranceHubUiModel.PartnerUiModel(partnerLogo.src))
            }
        }
        displayItems.add(InsuranceHubUiModel.SectionTitle(insuranceHub.topArticles.title))
        insuranceHub.topArticles.let { topArticles ->
            displayItems.addAll(
                topArticles.items.map { topArticle ->
                    InsuranceHubUiModel.TopArticleUiModel(
                        topArticle.title,
                        topArticle.text,
                        topArticle.image,
                        topArticle.href,
                        topArticle.gtmLabel
                    )
                }
            )
            displayItems.add(InsuranceHubUiModel.MoreTopArticlesUiModel(topArticles.link.text, topArticles.link.href))
        }
        return displayItems
    }

    private fun getYoutubeVideoId(src: String): String {
        val pattern =
            Pattern.compile(YOUTUBE_VIDEO_PATTERN)
        val matcher = pattern.matcher(src)
        // Only the first match in src is used.
        return if (matcher.find()) {
            matcher.group() ?: ""
        } else {
            ""
        }
    }
}
