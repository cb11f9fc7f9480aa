/*
 * Passes master-data initialization straight to the repository, adding nothing around the
 * Completable.
 */
package ch.welnezo.core.masterdata

import io.reactivex.Completable
import javax.inject.Inject

class InitializeMasterDataUsecase @Inject constructor(private val repository: MasterDataRepository) {
    fun initializeMasterData(): Completable = repository.initializeMasterData()
}
