/*
 * Connects an MRAID ad's WebView to its host view (MraidAdView), forwarding page, error and
 * navigation callbacks into it. When a page finishes loading, onPageFinished starts a measurement
 * ad session, pushes placement, state and viewport into the page's mraid object, fires the ready
 * event, attaches content and builds the close button. Half a second later, scheduleCloseTimer
 * chooses between a countdown and showing the close button at once. Requests for mraid.js are
 * answered with the script from MraidAdView, and every navigation is routed through MraidAdView
 * instead of loading in place.
 */
package io.refiner

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.iab.omid.library.addapptr.adsession.AdEvents

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * WebView callbacks for one MraidAdView; most of the state it reads and writes (state, flags,
 * timers, buttons) lives on that view.
 */
internal class MraidWebViewClient(private val mraidView: MraidAdView) : WebViewClient() {
  @Suppress("DEPRECATION")
  override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    log("onReceivedError: $description")
    super.onReceivedError(view, errorCode, description, failingUrl)
  }

  override fun onTooManyRedirects(view: WebView, cancelMsg: Message, continueMsg: Message) {
    // Sending the cancel message stops the load instead of following further redirects.
    cancelMsg.sendToTarget()
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {}

  override fun onPageCommitVisible(view: WebView, url: String) {}

  override fun onPageFinished(view: WebView, url: String) {
    super.onPageFinished(view, url)
    log("onPageFinished: $url")

    // Locking on mraidView keeps two page-finished callbacks from both seeing a null adSession and
    // each creating a session.
    synchronized(mraidView) {
      if (mraidView.adSession == null) {
        try {
          mraidView.adSession = OmidHelper.createAdSession(mraidView.webView)
          mraidView.adSession?.registerAdView(mraidView.webView)
          mraidView.adSession?.start()
          mraidView.adEvents = AdEvents.createAdEvents(mraidView.adSession)
          mraidView.adEvents?.loaded()
          // Deliver deferred impressionOccurred() now that adEvents is available
          if (!mraidView.impressionReported && mraidView.impressionPending) {
            try {
              mraidView.adEvents?.impressionOccurred()
              mraidView.impressionReported = true
              mraidView.impressionPending = false
            } catch (e: Exception) {
              Log.e("Adkit-MRAID", "[s] Failed to report impression: $e")
            }
          }
          // This sits inside the same try, so if session creation throws, the image close button
          // is not attached here.
          mraidView.imageCloseButton?.let { mraidView.attachCloseButton(it) }
        } catch (e: Exception) {
          Log.e("Adkit-MRAID", "[s] Failed to create ad session: $e")
        }
      }
    }

    // State 0 is the not-yet-ready state; setting state to 1 below makes a later onPageFinished
    // skip this block.
    if (mraidView.state == 0) {
      mraidView.setLoaded(true)

      val isInterstitial = mraidView.isInterstitial
      // A non-interstitial ad is sent the 'inline' placement type only when preferInline is set.
      if (mraidView.preferInline) {
        JsEvaluator.evaluate(mraidView.webView, "mraid.setPlacementType('${if (isInterstitial) "interstitial" else "inline"}');")
      } else {
        JsEvaluator.evaluate(mraidView.webView, "mraid.setPlacementType('${if (isInterstitial) "interstitial" else ""}');")
      }

      MraidAdView.syncState(mraidView)
      MraidAdView.syncViewport(mraidView)
      MraidAdView.updateMraidProperties(mraidView)

      if (mraidView.startOnLoad) {
        mraidView.refreshLayout()
        mraidView.prepareExpand()
        mraidView.updateCloseRegion()
        mraidView.updateViewability()
        // Layout, expand preparation, close region and viewability are updated before the state
        // changes and the ready event fires, so the page sees current values when it reacts.
        mraidView.state = 1
        mraidView.fireStateChangeEvent()
        log("fireReadyEvent")
        mraidView.evaluateScript("mraid.fireReadyEvent();")
        if (mraidView.autoExpand) {
          mraidView.expand()
        }
      }

      // contentAttached keeps repeated page loads from adding the same content view twice;
      // interstitials never take this path.
      if (!mraidView.isInterstitial && mraidView.content != null && !mraidView.contentAttached) {
        mraidView.addView(mraidView.content)
        mraidView.contentAttached = true
      }

      if (mraidView.listener != null && !mraidView.closeButtonAdded) {
        // The flag is set before onAdLoaded() is called, so the close-button setup runs once even
        // if the page finishes loading again.
        mraidView.closeButtonAdded = true
        mraidView.listener!!.onAdLoaded()

        val context = mraidView.hostContext
        val parentLayout: ViewGroup = mraidView

        // Each style gets its own size, margins and corner, and the layout params are built for
        // either a RelativeLayout or a FrameLayout parent. Any other style gets a circle button
        // with no layout params assigned here.
        mraidView.closeButton = when (MraidAdView.defaultStyle) {
          CloseButtonStyle.TRANSPARENT_WHITE -> CircleCloseButton(context).apply {
            layoutParams = if (parentLayout is RelativeLayout) {
              RelativeLayout.LayoutParams(MraidUtil.dipsToIntPixels(40.0f, context).toInt(), MraidUtil.dipsToIntPixels(40.0f, context).toInt()).apply {
                val margin = MraidUtil.dipsToIntPixels(5.0f, context).toInt()
                setMargins(margin, margin, margin, margin)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START)
              }
            } else {
              FrameLayout.LayoutParams(MraidUtil.dipsToIntPixels(40.0f, context).toInt(), MraidUtil.dipsToIntPixels(40.0f, context).toInt()).apply {
                val margin = MraidUtil.dipsToIntPixels(5.0f, context).toInt()
                setMargins(margin, margin, margin, margin)
                gravity = Gravity.TOP or Gravity.START
              }
            }
          }
          CloseButtonStyle.BLACK -> TextCloseButton(context).apply {
            layoutParams = if (parentLayout is RelativeLayout) {
              RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MraidUtil.dipsToIntPixels(35.0f, context).toInt()).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START)
              }
            } else {
              FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MraidUtil.dipsToIntPixels(35.0f, context).toInt()).apply {
                gravity = Gravity.TOP or Gravity.START
              }
            }
          }
          CloseButtonStyle.WHITE -> BottomCloseButton(context).apply {
            layoutParams = if (parentLayout is RelativeLayout) {
              RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, MraidUtil.dipsToIntPixels(40.0f, context).toInt())
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_START)
              }
            } else {
              FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.START
                setMargins(0, 0, 0, MraidUtil.dipsToIntPixels(40.0f, context).toInt())
              }
            }
          }
          else -> CircleCloseButton(context)
        }
        mraidView.addView(mraidView.closeButton)
        // The button starts hidden; scheduleCloseTimer, run 500 ms later, decides whether it
        // becomes visible.
        mraidView.closeButton?.visibility = View.GONE
        mraidView.postDelayed({ scheduleCloseTimer(mraidView) }, 500L)
      }
    }

    if (mraidView.pendingReady) {
      mraidView.pendingReady = false
      // Posting defers onStateReady until after this callback returns, and pendingReady is cleared
      // first so the work is queued only once.
      mraidView.handler.post { onStateReady(mraidView) }
    }
  }

  override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {}

  @Suppress("DEPRECATION")
  override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
    // HTTP authentication challenges are always refused, so protected resources fail to load.
    handler.cancel()
  }

  override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {}

  @Suppress("DEPRECATION")
  override fun onReceivedLoginRequest(view: WebView, realm: String, account: String?, args: String) {}

  override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
    // On any SSL error the load is cancelled rather than continued.
    handler.cancel()
  }

  override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
    mraidView.listener?.onRenderProcessGone()
    // Returning true tells the WebView the app has handled the lost renderer, so the app process
    // is not terminated.
    return true
  }

  override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {}

  override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
    // Any URL containing "mraid.js", even in a path or query, is answered with the script from
    // loadMraidScript, and the network request is never made. Debug logging is posted to the
    // view's handler because this callback is not guaranteed to run on that thread.
    if (url.contains("mraid.js")) {
      mraidView.handler.post {
        enableDebugLogging(mraidView)
      }
      return WebResourceResponse("application/javascript", "UTF-8", MraidAdView.loadMraidScript(mraidView))
    }
    return null
  }

  override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
    return false
  }

  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    log("shouldOverrideUrlLoading: $url")
    if (url.startsWith("mraid://")) {
      MraidAdView.handleMraidUrl(mraidView, url)
    } else if (MraidAdView.isDeepLink(mraidView, url)) {
      mraidView.openUrl(url, true)
    } else if (MraidAdView.isCloseUrl(mraidView, url)) {
      mraidView.close()
    } else {
      try {
        mraidView.loadUrl(URLEncoder.encode(url, "UTF-8"))
      } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
      }
    }
    return true
  }

  override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
    log("onReceivedError: ${error.errorCode}, ${error.description}")
  }

  companion object {
    private fun scheduleCloseTimer(mraidView: MraidAdView) {
      // With a countdown, the button stays hidden and closeDelay is the delay. Without one, the
      // button is shown at once and defaultCloseDelay is used. For example, with useCountdown
      // false and defaultCloseDelay 0, the button appears and onCloseDelayElapsed fires
      // immediately.
      val countdownMs = if (mraidView.useCountdown) {
        val nonSkippable = CountdownTimer(mraidView.closeDelay, CloseTimerCallback(mraidView), 1000L)
        mraidView.closeTimer = nonSkippable
        synchronized(nonSkippable) {
          nonSkippable.startCountdown()
        }
        mraidView.closeDelay.also {
          mraidView.closeButton?.visibility = View.GONE
        }
      } else {
        mraidView.defaultCloseDelay.also {
          mraidView.closeButton?.visibility = View.VISIBLE
        }
      }
      // A positive delay starts the expand-check timer only when expandCheckEnabled is set, and a
      // delay of exactly 0 reports the delay as elapsed. A negative delay does neither.
      if (countdownMs > 0 && mraidView.expandCheckEnabled) {
        CountdownTimer(countdownMs, ExpandCheckTask(mraidView), 10L).also { mraidView.expandCheckTimer = it }.start()
      } else if (countdownMs == 0L) {
        mraidView.listener?.onCloseDelayElapsed()
      }
      if (mraidView.viewportDelay > 0) {
        CountdownTimer(mraidView.viewportDelay, ViewportCheckTask(mraidView), 10L).start()
      }
    }

    private fun onStateReady(mraidView: MraidAdView) {
      val isInterstitial = mraidView.isInterstitial
      // Unlike the first-load path, this always sends 'inline' for non-interstitial ads, whatever
      // preferInline says, and it finishes by reporting progress as 100.
      JsEvaluator.evaluate(mraidView.webView, "mraid.setPlacementType('${if (isInterstitial) "interstitial" else "inline"}');")
      MraidAdView.syncViewport(mraidView)
      MraidAdView.syncState(mraidView)
      MraidAdView.updateMraidProperties(mraidView)
      mraidView.refreshLayout()
      mraidView.updateViewability()
      log("calling fireStateChangeEvent 2")
      mraidView.fireStateChangeEvent()
      log("fireReadyEvent")
      mraidView.evaluateScript("mraid.fireReadyEvent();")
      if (mraidView.autoExpand) {
        mraidView.expand()
      }
      mraidView.reportProgress(100)
    }

    private fun enableDebugLogging(mraidView: MraidAdView) {
      JsEvaluator.evaluate(mraidView.webView, "mraid.logLevel = mraid.LogLevelEnum.DEBUG;")
    }
  }
}
