/*
 * Result of posting a lead: the HTTP status code and the lead id.
 */
package ch.welnezo.feature.contactform.data.models

data class MessageLeadResponse(
    val statusCode: Int,
    val leadId: String
)
