package com.zendelia.visx.sdk.adview.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanorel.sdk.AdLabelLayoutListener;
import com.quanorel.sdk.BrandMarkupLayoutListener;
import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;

/**
 * Container view that holds the AdView and optionally AdTag and BrandingMarkup views.
 * It can hold a maximum of two WebViews - one for AdTag and one for BrandingMarkup.
 */
public class VisxContainerWrapperView
        extends LinearLayout
{
    public static final String TAG = "VisxContainerWrapperView";
    public final VisxAdSDKManager manager;
    public int brandMarkupHeight = 0;
    public int adLabelHeight = 0;
    public WebView adLabelWebView;
    public WebView brandMarkupWebView;

    /**
     * Default constructor
     *
     * @param context The current app or activityContext of the application {@link Context}.
     * @param manager The manager instance with which the VisxAdView is associated.
     */
    public VisxContainerWrapperView(final Context context, final VisxAdSDKManager manager)
    {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        this.manager = manager;
    }

    /**
     * Returns a WebView that will hold the AdTag markup
     */
    private WebView getAdvertisingLabelWebView()
    {
        // The label WebView is created once and reused; removing and re-adding it keeps it as the
        // first child even when it is already attached.
        if (adLabelWebView == null)
        {
            adLabelWebView = getWebView();
        }
        // removeView does nothing when the view is not a child, so this is valid on the first call
        // too.
        this.removeView(adLabelWebView);
        this.addView(adLabelWebView, 0);
        return adLabelWebView;
    }

    /**
     * Returns a WebView  that will hold the BrandMarkup
     */
    private WebView getBrandMarkupWebView()
    {
        // The brand WebView is created once and reused; removing and re-adding it keeps it as the
        // last child, below the ad container.
        if (brandMarkupWebView == null)
        {
            brandMarkupWebView = getWebView();
        }
        this.removeView(brandMarkupWebView);
        // The count is read after the removal, so the view is appended at the end rather than at a
        // stale index.
        this.addView(brandMarkupWebView, VisxContainerWrapperView.this.getChildCount());
        return brandMarkupWebView;
    }

    /**
     * Returns a configured WebView.
     */
    private WebView getWebView()
    {
        WebView webView = new WebView(getContext());
        // Width fills the container and height follows the loaded markup, which the layout
        // listener then measures.
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return webView;
    }

    /**
     * Sets the WebView's background as transparent
     *
     * @param webView The WebView to configure.
     */
    private void setBackgroundTransparent(final WebView webView)
    {
        // Fully transparent ARGB, so the host background shows around the markup.
        webView.setBackgroundColor(0x00000000);
    }


    /**
     * Displays the AdTag markup string in a WebView, loaded as base64 data.
     *
     * @param adTag the markup used as advertisement label.
     */
    public void displayAdvertisingLabel(final String adTag)
    {
        // This call attaches the label WebView at index 0 before the input is checked, so an empty
        // input also leaves it attached until the final branch removes it.
        WebView adLabelWebViewTmp = getAdvertisingLabelWebView();

        //make sure we do not show Ad Label if values is "undefined", null or empty
        if (!TextUtils.isEmpty(adTag) && !adTag.equals("undefined"))
        {
            adLabelWebViewTmp.setVisibility(VISIBLE);
            // addAdViewContainer relies on this id to tell that a lone child is the label rather
            // than the brand markup.
            adLabelWebViewTmp.setId(10001);

            // The markup is Base64-encoded so loadData with "base64" encoding receives it
            // unchanged, without percent-escaping of characters like '#' or '%'.
            final String base64DecodeIcon = Base64.encodeToString(adTag.getBytes(), Base64.NO_PADDING);
            // Posting defers the load until the view is attached to a message queue.
            adLabelWebViewTmp.post(() -> adLabelWebViewTmp.loadData(base64DecodeIcon, "text/html", "base64"));
            setBackgroundTransparent(adLabelWebViewTmp);
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxMessageAboveSuccess", VisxLogLevel.INFO, "displayAdvertisingLabel", manager);


            // The listener receives this wrapper and the WebView, so it can react once the label
            // has been laid out.
            ViewTreeObserver vtoAd = adLabelWebViewTmp.getViewTreeObserver();
            if (vtoAd.isAlive())
            {
                vtoAd.addOnGlobalLayoutListener(new AdLabelLayoutListener(VisxContainerWrapperView.this, adLabelWebViewTmp));
            }

        }
        else if (!TextUtils.isEmpty(adTag) && !adTag.equals("undefined"))
        {
            adLabelWebViewTmp.setVisibility(GONE);
            adLabelWebView = null;
            reportAdLabelFailure("WebView for AdLabel not created. Reason: AdLabel string null, empty or undefined");
        }
        else
        {
            // Removing the view drops it from layout, but the field keeps the WebView, so a later
            // call reuses it.
            if (adLabelWebView != null)
            {
                this.removeView(adLabelWebView);
                reportAdLabelFailure("WebView for AdLabel removed. Reason: AdLabel string null, empty or undefined");

            }
            else
            {
                reportAdLabelFailure("WebView for AdLabel null");
            }
            adLabelHeight = 0;
            // The reported size is the viewport height plus only the brand markup height, as the
            // label no longer adds any.
            manager.actionTracker.onAdSizeChanged(manager.javaScriptBridge.getViewportWidth(), manager.javaScriptBridge.getViewportHeight() + brandMarkupHeight);
        }
    }

    /**
     * Displays the brand markup string in a WebView, loaded as base64 data.
     *
     * @param brandMarkup the markup shown below the ad.
     */
    public void displayBrandingMarkup(final String brandMarkup)
    {
        // This local shadows the field; further down the field is reached through
        // this.brandMarkupWebView.
        WebView brandMarkupWebView = getBrandMarkupWebView();
        //make sure we do not show Brand Markup if value is "undefined", null or empty
        if (!TextUtils.isEmpty(brandMarkup) && !brandMarkup.equals("undefined"))
        {
            brandMarkupWebView.setVisibility(VISIBLE);
            // A distinct id from the label's 10001; addAdViewContainer treats any lone child
            // without 10001 as brand markup.
            brandMarkupWebView.setId(10002);
            final String base64DecodeIcon = Base64.encodeToString(brandMarkup.getBytes(), Base64.NO_PADDING);
            brandMarkupWebView.post(() -> brandMarkupWebView.loadData(base64DecodeIcon, "text/html", "base64"));
            setBackgroundTransparent(brandMarkupWebView);
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxMessageBelowSuccess", VisxLogLevel.DEBUG, "displayBrandingMarkup", manager);
            ViewTreeObserver vtoBrand = brandMarkupWebView.getViewTreeObserver();
            if (vtoBrand.isAlive())
            {
                vtoBrand.addOnGlobalLayoutListener(new BrandMarkupLayoutListener(VisxContainerWrapperView.this, brandMarkupWebView));
            }
        }
        else if (!TextUtils.isEmpty(brandMarkup) && !brandMarkup.equals("undefined"))
        {
            brandMarkupWebView.setVisibility(GONE);
            this.brandMarkupWebView = null;
            reportBrandMarkupFailure("WebView for Branding markup not created. Reason: BrandingMarkup string null, empty or undefined");
        }
        else
        {
            if (this.brandMarkupWebView != null)
            {
                this.removeView(this.brandMarkupWebView);
                reportBrandMarkupFailure("WebView for Branding markup removed. Reason: BrandingMarkup string null, empty or undefined");
            }
            else
            {
                reportBrandMarkupFailure("WebView for Branding markup null");
            }
            brandMarkupHeight = 0;
            // The reported size is the viewport height plus only the label height, as the brand
            // markup no longer adds any.
            manager.actionTracker.onAdSizeChanged(manager.javaScriptBridge.getViewportWidth(), manager.javaScriptBridge.getViewportHeight() + adLabelHeight);
        }
    }

    public final void reportBrandMarkupFailure(String description)
    {
        VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxMessageBelowFailed : " + description, VisxLogLevel.NOTICE, "displayAdvertisingLabel", manager);
    }

    public final void reportAdLabelFailure(String description)
    {
        VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxMessageAboveFailed : " + description, VisxLogLevel.NOTICE, "displayBrandingMarkup", manager);
    }

    /**
     * Adds an adViewContainer in correct position to the LinearLayout, depending on whether there
     * are any displayed views above, below or without any views.
     *
     * @param adViewContainer The adViewContainer to add to the layout.
     */
    public void addAdViewContainer(final VisxAdViewContainer adViewContainer)
    {
        // Ordering is label (top), ad container, brand markup (bottom); the index is picked from
        // the children already present.
        if (this.getChildCount() > 0)
        {
            if (this.getChildCount() == 2)
            {
                // With both extra views present, index 1 places the ad between them.
                this.addView(adViewContainer, 1);
            }
            else if (this.getChildCount() == 1)
            {
                //has one view
                if (this.getChildAt(0).getId() == 10001)
                {
                    //Adtag holder
                    this.addView(adViewContainer);
                }
                else
                {
                    //brand markup holder
                    this.addView(adViewContainer, 0);
                }
            }
        }
        else
        {
            //has no views yet
            this.addView(adViewContainer);
        }
    }
}
