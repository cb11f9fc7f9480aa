/*
 * Remote dealer page calls that return plain models instead of HTTP responses. Ratings are paged
 * by skip and take, and the contact may be null.
 */
package ch.welnezo.welnezo.data.dealerpages.remote

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.domain.dealerpages.models.DealerRating
import io.reactivex.Single

interface DealerPageRemoteDataSource {
    fun getDealer(accountId: Int, lng: String): Single<DealerPage>
    fun getDealerRatings(accountId: Int, skip: Int, take: Int, lng: String): Single<List<DealerRating>>
    fun getContact(accountId: Int, lng: String): Single<DealerContact?>
}
