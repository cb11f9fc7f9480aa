package ch.welnezo.core.internal.masterdata.datasource.remote

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface MasterDataApi {
    @GET("masterdata")
    fun getMasterData(@Header("If-Modified-Since") ifModifiedSince: String?): Single<Response<ResponseBody>>
}
