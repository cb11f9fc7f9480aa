/*
 * Declares contact-form data access: per-user form details saved and read back by user id, and
 * message leads posted for a listing, with the reply wrapped in a Resource.
 */
package ch.welnezo.feature.contactform.data

import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.data.models.MessageLeadRequest
import ch.welnezo.feature.contactform.data.models.MessageLeadResponse
import ch.welnezo.vehicledetailfeature.utils.Resource

interface ContactFormRepository {
    suspend fun saveContactUserInfo(userInfo: ContactUserInfo)
    suspend fun getContactUserInfo(userId: Int): ContactUserInfo
    suspend fun postMessageLead(listingId: Int, data: MessageLeadRequest): Resource<MessageLeadResponse>
}
