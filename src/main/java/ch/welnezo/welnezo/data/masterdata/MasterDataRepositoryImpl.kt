/*
 * Serves countries and native ads per language from local storage first, falling back to the
 * remote source and writing what it fetches back locally. Each countries request may also start a
 * background refresh on the io scheduler. That refresh re-fetches and stores the list only when
 * its stored update date is at least a day old. Ads fall back to the remote source when the local
 * read fails or the stored ad has expired.
 */
package ch.welnezo.welnezo.data.masterdata

import androidx.annotation.VisibleForTesting

import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSource
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSource
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository
import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class MasterDataRepositoryImpl @Inject constructor(
    private val localDataSource: MasterDataLocalDataSource,
    private val remoteDataSource: MasterDataRemoteDataSource,
    private val masterDataService: IMasterDataService
) : MasterDataRepository {

    /**
     * Holds the last background refresh subscription; a new refresh starts only when this is null
     * or already disposed, so repeated calls do not stack refreshes.
     */
    private var mUpdating: Disposable? = null

    override fun getCountries(lng: String): Observable<List<Country>> {
        if (mUpdating == null || mUpdating!!.isDisposed) mUpdating = checkForUpdate(lng)

        val remote = remoteDataSource
            .getCountries(lng)
            .doOnSuccess {
                localDataSource.storeCountry(lng, it)
                localDataSource.storeCountryDateUpdated(lng, Date())
            }

        return localDataSource
            .getCountries(lng)
            .onErrorResumeNext(remote)
            .toObservable()
    }

    private fun checkForUpdate(lng: String): Disposable = localDataSource
        .getCountryDateUpdated(lng)
        // only refresh when the stored countries are at least a day old
        .filter { System.currentTimeMillis() - it.time >= TimeUnit.DAYS.toMillis(1) }
        .flatMapSingle { remoteDataSource.getCountries(lng) }
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .subscribe(
            {
                localDataSource.storeCountry(lng, it)
                localDataSource.storeCountryDateUpdated(lng, Date())
            },
            Timber::d
        )

    override fun getNativeAd(lng: String): Single<NativeAd> =
        localDataSource.getNativeAd(lng)
            .map {
                // Throwing turns an expired ad into an error, so onErrorResumeNext sends it down
                // the same remote path as a failed local read.
                if (it.hasExpired()) throw NoSuchElementException()
                else it
            }
            .onErrorResumeNext(fetchNativeAd(lng))

    @VisibleForTesting
    fun fetchNativeAd(lng: String): Single<NativeAd> =
        remoteDataSource
            .getNativeAd(lng)
            .map {
                it.refresh()
                localDataSource.storeNativeAd(lng, it)
                it
            }
}
