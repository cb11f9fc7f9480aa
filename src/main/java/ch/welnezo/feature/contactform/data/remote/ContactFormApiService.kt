/*
 * Declares the suspending call that posts a message lead for a listing and wraps the outcome in a
 * Resource.
 */
package ch.welnezo.feature.contactform.data.remote

import ch.welnezo.feature.contactform.data.models.MessageLeadRequest
import ch.welnezo.feature.contactform.data.models.MessageLeadResponse
import ch.welnezo.vehicledetailfeature.utils.Resource

interface ContactFormApiService {

    suspend fun postMessageLead(listingId: Int, messageLeadRequest: MessageLeadRequest): Resource<MessageLeadResponse>
}
