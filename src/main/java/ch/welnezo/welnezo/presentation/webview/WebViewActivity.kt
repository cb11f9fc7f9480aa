/*
 * Shows a single web page with a progress bar that tracks loading, using the URL and optional
 * title that startWebView puts in the intent extras. onCreate must inflate the binding before the
 * webView and progressBar getters are used. It then installs the page clients and starts the load.
 * The bar fills from the chrome client's progress callbacks, and it is hidden once the web view
 * client reports a finished page.
 */
package ch.welnezo.welnezo.presentation.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.databinding.WebviewActivityBinding
import ch.welnezo.welnezo.injection.webview.DaggerWebViewComponent
import ch.welnezo.welnezo.shared.controllers.BaseActivity

import timber.log.Timber

class WebViewActivity : BaseActivity<WebViewViewModel>() {

    private lateinit var viewBinding: WebviewActivityBinding
    private val webView: WebView
        get() = viewBinding.webView
    private val progressBar: ProgressBar
        get() = viewBinding.progressBar

    companion object {
        private const val EXTRA_URL = "extra.url"
        private const val EXTRA_TITLE = "extra.title"

        fun startWebView(context: Context, title: String?, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title ?: ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // This throws if the activity was started without a URL extra, which startWebView always
        // supplies.
        val url = requireNotNull(intent.getStringExtra(EXTRA_URL))
        val title = intent.getStringExtra(EXTRA_TITLE)

        if (BuildConfigUtil.isLive().not()) {
            Timber.i("Title: %s", title)
            Timber.i("URL: %s", url)
        }

        webView.settings.apply {
            builtInZoomControls = false
            javaScriptEnabled = true
        }

        progressBar.apply {
            // WebChromeClient reports progress from 0 to 100, so with this max the value can be
            // used unchanged.
            max = 100
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // This runs for every finished page load, including later navigations inside the
                // view.
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE

                super.onPageFinished(view, url)
            }
        }

        webView.loadUrl(url)
        setTitle(title)
    }

    override fun createViewModel() {
        DaggerWebViewComponent.builder().autoScout24Component((application as App).getAS24Component()).build().inject(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        webView.destroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
