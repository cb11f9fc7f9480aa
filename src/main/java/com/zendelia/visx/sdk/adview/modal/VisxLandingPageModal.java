/*
 * Builds a full-screen landing-page activity. onCreate sets up a WebView with JavaScript and DOM
 * storage, registers a back-press callback and clears the root layout, then initBrowserControls2
 * adds a white bottom bar of four image buttons. Each button gets its bitmap and touch
 * highlighting from setupImageButton2, which looks for a density-suffixed PNG through a class
 * loader and falls back to a drawable resource of the same name. Click handlers are static methods
 * that take the activity as their first argument; of these, only the close handler acts, by
 * finishing the activity.
 */
package com.zendelia.visx.sdk.adview.modal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.refiner.BackImageButton;
import io.refiner.BrowserControlButton;
import io.refiner.CloseImageButton;
import io.refiner.ForwardImageButton;
import io.refiner.Intrinsics;
import io.refiner.LandingPageBackPressedCallback;
import io.refiner.LandingPageWebViewClient;
import io.refiner.RefreshImageButton;
import io.refiner.UrlRouter;
import io.refiner.hg;

import java.io.InputStream;
import java.util.Random;

public final class VisxLandingPageModal extends hg {

  public static final int DEFAULT_FLAG = 0;
  /**
   * Container that onCreate assigns; initBrowserControls2 reads it twice and passes the name to
   * Intrinsics.y if it is null, so onCreate must assign it first.
   */
  public RelativeLayout rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before any content is attached, so this comes straight
    // after super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Passes this activity and a LandingPageBackPressedCallback to the back-pressed dispatcher.
    getOnBackPressedDispatcher().h(this, new LandingPageBackPressedCallback(this));
    this.rootView = new RelativeLayout(this);
    WebView webView = new WebView(this);
    WebSettings webSettings = webView.getSettings();
    Intrinsics.f(webSettings, "this.settings");
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webView.requestFocusFromTouch();
    WebChromeClient client = new WebChromeClient();
    webView.setWebChromeClient(client);
    // The reload below runs only if the WebView already reports a URL; a null on the second read
    // becomes an empty string.
    String url = webView.getUrl();
    boolean hasUrl = url != null;
    if (hasUrl == true) {
      url = webView.getUrl();
      if (url == null) url = "";
      webView.loadUrl(url);
    }
    WebViewClient webViewClient = new LandingPageWebViewClient();
    webView.setWebViewClient(webViewClient);
    // Clears any children from the root layout before the control bar is added.
    if (this.rootView != null) {
      ViewGroup viewGroup = this.rootView;
      viewGroup.removeAllViews();
    }
    // finish() asks for the activity to close, yet initBrowserControls2 still runs afterwards
    // within this same onCreate call.
    finish();
    initBrowserControls2();
  }

  /**
   * Builds the bottom navigation bar and appends it to rootView, which onCreate must already have
   * set.
   */
  public final void initBrowserControls2() {
    String msg = "VisxLandingPageModal initBrowserControls()";
    Log.i("VISX_SDK --->", msg);
    RelativeLayout relativeLayout = this.rootView;
    if (relativeLayout == null) {
      Intrinsics.y("rootView");
      relativeLayout = null;
    }
    relativeLayout.setBackgroundColor(Color.WHITE);
    LinearLayout linearLayout = new LinearLayout(this);
    // Starts from a random id and steps up by one until findViewById finds no match; for example,
    // if 17 is taken and 18 is free, the bar gets 18.
    int randomId = new Random().nextInt();
    while (true) {
      if (findViewById(randomId) != null) {
        randomId++;
        continue;
      }
      break;
    }
    linearLayout.setId(randomId);
    linearLayout.setBackgroundColor(Color.WHITE);
    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    // Pins the bar to the bottom of the RelativeLayout, at full width and wrapped height.
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    linearLayout.setLayoutParams(layoutParams);
    BackImageButton backButton = new BackImageButton(this);
    ForwardImageButton forwardButton = new ForwardImageButton(this);
    RefreshImageButton refreshButton = new RefreshImageButton(this);
    CloseImageButton closeButton = new CloseImageButton(this);
    // Each lambda forwards to a static handler, passing this activity as the explicit first
    // argument.
    backButton.setOnClickListener(view -> onBackButtonClick(this, view));
    forwardButton.setOnClickListener(view -> onForwardButtonClick(this, view));
    refreshButton.setOnClickListener(view -> onRefreshButtonClick(this, view));
    closeButton.setOnClickListener(view -> onCloseButtonClick(this, view));
    // These are base names: setupImageButton2 adds a density suffix for the class-loader lookup
    // and uses the bare name for the drawable fallback.
    setupImageButton2(backButton, "ic_menu_back", this);
    setupImageButton2(forwardButton, "ic_menu_forward", this);
    setupImageButton2(refreshButton, "ic_menu_refresh", this);
    setupImageButton2(closeButton, "ic_menu_close_clear_cancel", this);
    // The order in which buttons are added sets their left-to-right order: back, forward, refresh,
    // close.
    linearLayout.addView(backButton);
    linearLayout.addView(forwardButton);
    linearLayout.addView(refreshButton);
    linearLayout.addView(closeButton);
    relativeLayout = this.rootView;
    if (relativeLayout == null) {
      Intrinsics.y("rootView");
      relativeLayout = null;
    }
    relativeLayout.addView(linearLayout);
  }

  /**
   * Does nothing beyond the null check on the activity; the forward and refresh handlers below are
   * the same.
   */
  public static final void onBackButtonClick(VisxLandingPageModal this$0, View v) {
    Intrinsics.g(this$0, "this$0");
  }

  public static final void onForwardButtonClick(VisxLandingPageModal this$0, View v) {
    Intrinsics.g(this$0, "this$0");
  }

  public static final void onRefreshButtonClick(VisxLandingPageModal this$0, View v) {
    Intrinsics.g(this$0, "this$0");
  }

  /**
   * Finishes the activity, closing the modal.
   */
  public static final void onCloseButtonClick(VisxLandingPageModal this$0, View v) {
    Intrinsics.g(this$0, "this$0");
    this$0.finish();
  }

  /**
   * Styles one control button and loads its icon; the icon variant is chosen from a 32-unit size
   * scaled by screen density.
   */
  public static void setupImageButton2(BrowserControlButton imgButton, String filename, Context ctx) {
    String msg = "VisxLandingPageModal setupImageButton()";
    Log.i("VISX_SDK --->", msg);
    int size = 32;
    boolean invert = false;
    int colorArg = Color.TRANSPARENT;
    float scale = ctx.getResources().getDisplayMetrics().density;
    // Scales 32 by the display density: a density of 1.0 gives 32 (mdpi), 1.5 gives 48 (hdpi) and
    // 2.0 gives 64 (xhdpi).
    size = (int) (size * scale);
    imgButton.setBackgroundColor(colorArg);
    // Zero width with a weight of 1 makes the four buttons share the bar equally; each is 40 dp
    // tall.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) (40 * scale));
    layoutParams.weight = 1.0F;
    imgButton.setLayoutParams(layoutParams);
    imgButton.setOnTouchListener(VisxLandingPageModal::onImageButtonTouch);
    String densitySuffix;
    if (size <= 32) {
      densitySuffix = "_mdpi.png";
    } else if (size <= 48) {
      densitySuffix = "_hdpi.png";
    } else {
      densitySuffix = "_xhdpi.png";
    }
    Resources resources = ctx.getResources();
    Intrinsics.f(resources, "context.resources");
    String packageName = ctx.getPackageName();
    Intrinsics.g(resources, "resources");
    Intrinsics.g(densitySuffix, "densitySuffix");
    // An empty filename raises IllegalArgumentException before any lookup is made.
    if (filename.length() == 0) {
      invert = true;
    }
    if (invert == true) throw new IllegalArgumentException("No filename specified".toString());
    // Looks for a packaged PNG such as ic_menu_back_hdpi.png through UrlRouter's class loader;
    // input stays null if there is no loader or no such resource.
    ClassLoader classLoader = UrlRouter.class.getClassLoader();
    InputStream input = null;
    if (classLoader != null) {
      input = classLoader.getResourceAsStream(filename.concat(densitySuffix));
    }
    Bitmap bmp;
    // Falls back to a drawable found by the unsuffixed name in the app's package; getIdentifier
    // returns 0 if no such drawable exists.
    if (input == null) {
      String str = filename;
      bmp =
        BitmapFactory.decodeResource(
          resources, resources.getIdentifier(str, "drawable", packageName));
      Intrinsics.f(bmp, "decodeResource(resources, resId)");
    } else {
      bmp = BitmapFactory.decodeStream(input);
      Intrinsics.f(bmp, "decodeStream(input)");
    }
    imgButton.setImageBitmap(bmp);
  }

  /**
   * Sets a press background on ACTION_DOWN when the button's highlight is enabled, and clears it
   * on release or outside touch; views that are not BrowserControlButton are skipped through the
   * caught ClassCastException.
   */
  public static final boolean onImageButtonTouch(View imgButton1, MotionEvent motionEvent) {
    Intrinsics.g(imgButton1, "imgButton1");
    Intrinsics.g(motionEvent, "motionEvent");
    try {
      BrowserControlButton button = (BrowserControlButton) imgButton1;
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && button.isPressHighlightEnabled() == true) {
        imgButton1.setBackgroundColor(570425344);
      } else if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE
        || motionEvent.getAction() == MotionEvent.ACTION_UP) {
        imgButton1.setBackgroundColor(Color.TRANSPARENT);
      }
    } catch (ClassCastException ex) {
      // not a browser control button
    }
    // Returning false leaves the event unconsumed, so the click listener still fires.
    return false;
  }
}
