package ch.welnezo.core.masterdata

import io.reactivex.Completable
import javax.inject.Inject

class UpdateMasterDataUsecase @Inject constructor(private val repository: MasterDataRepository) {
    /**
     * Asks only for master data newer than the loaded one.
     */
    fun updateMasterData(): Completable =
        Completable.defer { repository.updateMasterData(repository.masterData.dateModified) }
}
