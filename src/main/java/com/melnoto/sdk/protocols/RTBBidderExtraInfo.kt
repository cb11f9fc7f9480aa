package com.melnoto.sdk.protocols

/**
 * @property bidderId - the id of the provider of bid
 * @property bidderName - the name of the provider of bid
 */
class RTBBidderExtraInfo(val bidderName: String? = null, val bidderId: String? = null)
