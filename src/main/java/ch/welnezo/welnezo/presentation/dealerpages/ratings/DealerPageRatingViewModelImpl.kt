/*
 * Presents a dealer's ratings as a stream of UI models by paging ratings from the rating use case
 * and combining them with dealer details once those load. onAttach must run before the other calls
 * because it creates the BehaviorSubject and wires the rating and error events through the
 * transformer into it. initWith then stores the summary figures and starts the dealer request, and
 * each fetchNextPage call appends one page. The BehaviorSubject replays the latest model to anyone
 * who subscribes through onDataUpdated.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings

import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase
import ch.welnezo.welnezo.domain.dealerpages.exceptions.InactiveRatingException
import ch.welnezo.welnezo.domain.dealerpages.exceptions.NoRatingException
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer
import ch.welnezo.welnezo.presentation.dealerpages.ratings.uimodels.DealerPageRatingUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.RxUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class DealerPageRatingViewModelImpl @Inject constructor(
    localizationService: ILocalizationService,
    private val dealerPageUsecase: DealerPageUsecase,
    private val ratingUsecase: DealerPageRatingUsecase,
    private val transformer: DealerPageRatingTransformer
) : BaseViewModel(localizationService),
    DealerPageRatingViewModel {

    companion object {
        private const val PAGE_SIZE: Int = 50
    }

    /**
     * One minute is 60,000 ms. After paging has stopped, hasMore allows one more request once this
     * much time has passed since the last one.
     */
    private val mRefreshInterval = TimeUnit.MINUTES.toMillis(1)

    private var mLastRefresh: Long = 0
    private var mAccountId: Int = 0
    private var mCompanyName: String? = null
    private var mRatingCount: Int = 0
    private var mRatingAverage: Float = 0f
    private var mDisposables: CompositeDisposable? = null
    private lateinit var mDataStream: BehaviorSubject<DealerPageRatingUiModel>
    private var mDealerDisposable: Disposable? = null
    private var mRatingDisposable: Disposable? = null
    private var mDealer: DealerPage? = null

    private val mRatingsEvent = PublishSubject.create<List<DealerRating>>()
    private val mErrorEvent = PublishSubject.create<Throwable>()
    /**
     * Holds the ratings of every loaded page, and its size is the offset passed for the next page.
     */
    private val mRatings: ArrayList<DealerRating> = arrayListOf()
    private var mHasMore: Boolean = true

    // Ratings are only listed when the rating count is above this number; otherwise the error state is shown
    private var mRatingCountLimit = 3

    private var mRatingStars: Map<Int, Int> = HashMap()

    override fun onAttach() {
        mDataStream = BehaviorSubject.create<DealerPageRatingUiModel>()
        mDealer = null
        mRatings.clear()

        // A count at or below the limit gives the error model, even when ratings arrived. Above
        // the limit, the dealer-based transform is used once the dealer is loaded; until then the
        // summary figures from initWith are used. Example: with a count of 3 and a limit of 3, the
        // error model is shown.
        val smallRatingUIStream = mRatingsEvent.map {
            if (mRatingCount <= mRatingCountLimit) {
                transformer.transformError(mAccountId, mCompanyName, mRatingCount, Throwable())
            } else {
                mDealer?.let { dp ->
                    return@map transformer.transform(dp, it)
                } ?: return@map transformer.transform(
                    mAccountId,
                    mCompanyName,
                    mRatingCount,
                    mRatingAverage,
                    mRatingStars,
                    it
                )
            }
        }

        val largeRatingUIStream =
            mErrorEvent.map { transformer.transformError(mAccountId, mCompanyName, mRatingCount, it) }

        // An exception thrown by the transformer ends this merged subscription, and it is only
        // logged.
        mDisposables = RxUtil.addDisposable(
            mDisposables,
            Observable.merge(smallRatingUIStream, largeRatingUIStream)
                .subscribe(
                    {
                        mDataStream.onNext(it)
                    },
                    { Timber.e(it) })
        )
    }

    override fun onDetach() {
        super.onDetach()
        RxUtil.safetyDispose(mDealerDisposable)
        RxUtil.safetyDispose(mRatingDisposable)
        RxUtil.safetyDispose(mDisposables)
    }

    override fun initWith(
        accountId: Int,
        companyName: String?,
        ratingCount: Int,
        ratingAverage: Float,
        ratingStars: Map<Int, Int>
    ) {
        mAccountId = accountId
        mCompanyName = companyName
        mRatingCount = ratingCount
        mRatingAverage = ratingAverage
        mRatingStars = ratingStars
        // The dealer is requested here, and fetchNextPage requests it again if it is still
        // missing.
        fetchDealer(accountId)
    }

    override fun onDataUpdated(): Observable<DealerPageRatingUiModel> {
        return mDataStream
    }

    override fun fetchNextPage() {
        // fetchDealer ignores this call while an earlier dealer request is still running.
        if (mDealer == null) {
            fetchDealer(mAccountId)
        }
        // Only one page request runs at a time, so a call made while a request is in flight does
        // nothing.
        if (mRatingDisposable == null || mRatingDisposable?.isDisposed == true) {
            if (hasMore()) {
                mLastRefresh = System.currentTimeMillis()
                mRatingDisposable =
                    ratingUsecase.getDealerRatings(mAccountId, mRatings.size, PAGE_SIZE)
                        .map {
                            mHasMore = true
                            mRatings.addAll(it)
                            // A copy is emitted so that later appends do not change a list that
                            // was already published.
                            return@map ArrayList(mRatings)
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { mRatingsEvent.onNext(it) },
                            {
                                // Only these two exceptions stop paging. Any other error leaves
                                // mHasMore true, so the next call retries the same offset.
                                mHasMore =
                                    it !is NoRatingException && it !is InactiveRatingException
                                // Clearing the list for an inactive rating makes the check below
                                // emit the error model.
                                if (it is InactiveRatingException) {
                                    mRatings.clear()
                                }
                                // The error model appears only when nothing is loaded. For
                                // example, a NoRatingException after the first page keeps the
                                // loaded list on screen.
                                if (mRatings.isEmpty() && !mHasMore) {
                                    mErrorEvent.onNext(it)
                                }
                            }
                        )
            }
        }
    }

    private fun fetchDealer(accountId: Int) {
        if (mDealerDisposable == null || mDealerDisposable?.isDisposed == true) {
            mDealerDisposable = dealerPageUsecase.getDealer(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mDealer = it
                    // Re-emits the loaded ratings so the transformer can switch to the
                    // dealer-based model.
                    if (mRatings.isNotEmpty()) {
                        mRatingsEvent.onNext(ArrayList(mRatings))
                    }
                },
                    { Timber.e(it) })
        }
    }

    /**
     * Example: if paging stopped with the last request at t=0, a call at 30 s returns false and a
     * call at 61 s returns true.
     */
    private fun hasMore() =
        mHasMore || (System.currentTimeMillis() - mLastRefresh) > mRefreshInterval
}
