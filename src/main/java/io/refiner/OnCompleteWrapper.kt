/*
 * Adapts a host listener with two untyped values to the typed completion callback.
 */
package io.refiner

internal class OnCompleteWrapper(private val callback: (Any?, Any?) -> Unit) : (String, Any) -> Unit {
    override fun invoke(formId: String, formData: Any) {
        callback(formId, formData)
    }
}
