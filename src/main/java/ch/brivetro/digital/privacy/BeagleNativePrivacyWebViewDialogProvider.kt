/*
 * Builds the privacy dialog fragment from a URL and an optional element id. It attaches the result
 * callback before showing, so the callback is in place when the view is created. It then shows the
 * dialog under a fixed tag that callers can use to find it in the fragment manager.
 */
package ch.brivetro.digital.privacy

import androidx.fragment.app.FragmentManager

class BeagleNativePrivacyWebViewDialogProvider {

    companion object {
        const val PRIVACY_DIALOG_TAG = "PRIVACY_DIALOG_TAG"
    }

    fun showWebView(
        fragmentManager: FragmentManager,
        url: String,
        elementId: String? = null,
        resultCallback: (() -> Unit)? = null,
    ) {
        val dialog = BeagleNativePrivacyWebFragment.newInstance(
            url = url,
            elementId = elementId
        ).apply {
            this.resultCallback = resultCallback
        }

        dialog.show(fragmentManager, PRIVACY_DIALOG_TAG)
    }
}
