/*
 * Implements ContactFormRepository by pure delegation. User info goes to and from the local data
 * source, and message leads go to the remote API service, with no caching, mapping or error
 * handling added here.
 */
package ch.welnezo.feature.contactform.data

import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.data.models.MessageLeadRequest
import ch.welnezo.feature.contactform.data.models.MessageLeadResponse
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService
import ch.welnezo.vehicledetailfeature.utils.Resource
import javax.inject.Inject

class ContactFormRepositoryImpl @Inject constructor(
    private val local: ContactLocalDataSource,
    private val remote: ContactFormApiService
) : ContactFormRepository {

    override suspend fun saveContactUserInfo(userInfo: ContactUserInfo) {
        local.saveUserInfo(userInfo)
    }

    override suspend fun getContactUserInfo(userId: Int): ContactUserInfo {
        return local.getUserInfo(userId)
    }

    override suspend fun postMessageLead(listingId: Int, data: MessageLeadRequest): Resource<MessageLeadResponse> {
        // The Resource from the API service is passed through unchanged, so success and failure
        // states are decided there.
        return remote.postMessageLead(listingId, data)
    }
}
