/*
 * When invoked, this no-argument function object hands its stored Context to
 * ContextInitializer.initialize.
 */
package com.melnoto.sdk.init

import android.content.Context
import io.refiner.ContextInitializer

internal class SdkContextInitializer constructor(private val context: Context) : () -> Unit {
    override fun invoke() {
        ContextInitializer.initialize(context)
    }
}
