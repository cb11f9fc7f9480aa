/*
 * Keeps the latest PropertyCount for the current user in a BehaviorSubject, which
 * getUserPropertyCount exposes to subscribers. At construction, the saved count is loaded on the
 * io scheduler. A load error publishes an empty PropertyCount. refreshUserPropertyCount gets a new
 * count, saves it and publishes it, so subscribers see each refresh. A user id of 0 stands for
 * having no authorized user, and the code uses it for both loading and saving.
 */
package ch.welnezo.welnezo.domain.users

import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class UserPropertyCountUsecase @Inject constructor(
    private val repository: UserRepository,
    private val favoriteService: IVehicleFavoriteService,
    private val userService: IUserService
) {
    private val mPropertyCount = BehaviorSubject.create<PropertyCount>()
    private var mDisposables: CompositeDisposable? = null

    init {
        // No authorized user gives id 0, so the stored count for id 0 is loaded.
        val userId = userService.authorizedUser?.id ?: 0

        mDisposables = RxUtil.addDisposable(
            mDisposables,
            repository.getUserPropertyCount(userId)
                .onErrorReturnItem(PropertyCount())
                .subscribeOn(Schedulers.io())
                .subscribe({ count -> mPropertyCount.onNext(count) }, { Timber.e(it) })
        )
    }

    fun refreshUserPropertyCount(): Single<PropertyCount> {
        // The user id is read when the method is called. The source is chosen only when the
        // returned Single is subscribed.
        val userId = userService.authorizedUser?.id ?: 0
        return Single.defer {
            // Without a signed-in user only the local favorites can be counted
            if (userId == 0) {
                Single.fromCallable {
                    PropertyCount().also {
                        it.numberOfFavoriteVehicles = favoriteService.count
                    }
                }
            } else {
                repository.fetchUserPropertyCount(userId)
            }
        }.doOnSuccess { count ->
            repository.saveUserPropertyCount(userId, count)
            // The count is saved under the same id, which is 0 when signed out. It is then pushed
            // to current and future subscribers.
            mPropertyCount.onNext(count)
        }
    }

    /**
     * Returning the subject as an Observable keeps callers from pushing values into it. New
     * subscribers get the last count at once.
     */
    fun getUserPropertyCount(): io.reactivex.Observable<PropertyCount> = mPropertyCount
}
