/*
 * Casts the argument to Number, converts it with toInt(), and passes the result to the target
 * view's applyValue.
 */
package com.melnoto.sdk.callbacks

import io.refiner.MraidAdView

class IntValueCallback constructor(private val target: MraidAdView) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val intValue = (p1 as Number).toInt()
        target.applyValue(intValue)
    }
}
