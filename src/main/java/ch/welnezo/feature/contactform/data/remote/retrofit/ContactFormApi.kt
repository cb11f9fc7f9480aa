package ch.welnezo.feature.contactform.data.remote.retrofit

import ch.welnezo.feature.contactform.data.models.MessageLeadRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The seller message on the "Api_Gateway" Retrofit; the created lead comes back in the location header. */
interface ContactFormApi {
    @POST("listings/{listingId}/leads/message")
    suspend fun postMessageLead(@Path("listingId") listingId: Int, @Body request: MessageLeadRequest): Response<Unit>
}
