/*
 * Contract for caching a dealer page keyed by both account id and language code.
 */
package ch.welnezo.welnezo.data.dealerpages.local

import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import io.reactivex.Single

interface DealerPageLocalDataSource {
    fun storeDealer(accountId: Int, lng: String, dealer: DealerPage)
    fun getDealer(accountId: Int, lng: String): Single<DealerPage>
}
