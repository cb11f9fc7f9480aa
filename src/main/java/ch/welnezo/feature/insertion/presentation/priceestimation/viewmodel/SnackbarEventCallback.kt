/*
 * Wraps a lambda as a function-type object; invoking it runs the wrapped callback.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

internal class SnackbarEventCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
