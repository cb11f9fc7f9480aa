/*
 * Forwards request outcomes to the sink's listener: a Failure passes its reason to onFailure, a
 * Response casts its value to BidResponse for onResponse, and other events are ignored; a null
 * listener drops them all.
 */
package com.melnoto.sdk.request

import com.melnoto.sdk.response.BidResponse
import io.refiner.AdEvent
import io.refiner.AdEventSink

internal class AdEventHandler constructor(private val target: AdEventSink) : (AdEvent) -> Unit {
    override fun invoke(event: AdEvent) {
        when (event) {
            is AdEvent.Failure -> {
                target.listener?.onFailure(event.failure.reason)
            }
            is AdEvent.Response -> {
                target.listener?.onResponse(event.value as BidResponse)
            }
            else -> {
            }
        }
    }
}
