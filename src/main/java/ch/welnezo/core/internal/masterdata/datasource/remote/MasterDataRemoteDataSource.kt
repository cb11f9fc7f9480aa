package ch.welnezo.core.internal.masterdata.datasource.remote

import io.reactivex.Maybe
import java.util.Date

interface MasterDataRemoteDataSource {
    fun getMasterData(ifModifiedSince: Date?): Maybe<ByteArray>
}
