/*
 * Shows a privacy web page inside a dialog. newInstance puts the URL and the optional element id
 * into the arguments bundle. Once the view exists, a new web view manager loads that URL into the
 * layout's WebView. The manager gets resultCallback as it is at that moment, plus a dismiss
 * callback that closes this dialog, so resultCallback must be set before the view is created to
 * take effect.
 */
package ch.brivetro.digital.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import ch.brivetro.digital.R

class BeagleNativePrivacyWebFragment : DialogFragment() {
    /**
     * This is not part of the arguments bundle, so a fragment recreated by the system starts with
     * null here.
     */
    var resultCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tda_sdk_privacy_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val BeagleNativePrivacyWebViewManager = BeagleNativePrivacyWebViewManager(
            requireContext()
        )
        val webView: WebView = view.findViewById(R.id.tspWebView)
        // A missing URL argument becomes an empty string rather than null.
        val url = arguments?.getString(KEY_WEB_VIEW_FRAGMENT_URL).orEmpty()
        val elementId = arguments?.getString(KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID)
        BeagleNativePrivacyWebViewManager.showPrivacyPage(
            webView,
            url,
            elementId,
            resultCallback,
        ) {
            this@BeagleNativePrivacyWebFragment.dismiss()
        }
    }

    override fun getTheme(): Int = R.style.tda_sdk_DialogTheme

    companion object {
        private const val KEY_WEB_VIEW_FRAGMENT_URL = "KEY_WEB_VIEW_FRAGMENT_URL"
        private const val KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID = "KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID"

        @JvmStatic
        fun newInstance(url: String, elementId: String? = null): BeagleNativePrivacyWebFragment {
            val args = Bundle().apply {
                putString(KEY_WEB_VIEW_FRAGMENT_URL, url)
                putString(KEY_WEB_VIEW_FRAGMENT_ELEMENT_ID, elementId)
            }

            return BeagleNativePrivacyWebFragment().apply {
                arguments = args
            }
        }
    }
}
