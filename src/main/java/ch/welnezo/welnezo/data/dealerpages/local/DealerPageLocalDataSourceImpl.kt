package ch.welnezo.welnezo.data.dealerpages.local

import android.util.LruCache

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage

import io.reactivex.Single

import javax.inject.Inject

internal class DealerPageLocalDataSourceImpl @Inject constructor() : DealerPageLocalDataSource {
    /**
     * Capacity 1 keeps only the last dealer and language pair. Opening another dealer or switching
     * language evicts the previous page.
     */
    private val mCachedDealers = LruCache<String, DealerPage>(1)

    override fun storeDealer(accountId: Int, lng: String, dealer: DealerPage) {
        mCachedDealers.put(keyOf(accountId, lng), dealer)
    }

    override fun getDealer(
        accountId: Int,
        lng: String
    ): Single<DealerPage> {
        // LruCache returns null on a miss. RxJava rejects a null from fromCallable with an error,
        // which the repository treats as a miss.
        return Single.fromCallable { mCachedDealers.get(keyOf(accountId, lng)) }
    }

    /**
     * This "dealer[account id, lang]" will be used as a cache key
     *
     * @param accountId id of the dealer account
     * @param lng current selected language
     * @return cache key
     */
    private fun keyOf(accountId: Int, lng: String): String {
        return "dealer[$accountId,$lng]"
    }
}
