// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.mngads.views.MAdvertiseNativeContainer;

public class MNGNativeObject {
    public String getTitle() { return null; }

    public String getBody() { return null; }

    public String getCallToAction() { return null; }

    public String getSocialContext() { return null; }

    public Bitmap getBadge() { return null; }

    public void registerViewForInteraction(MAdvertiseNativeContainer container, ViewGroup mediaContainer, View icon, View cta) { }

    public void destroy() { }
}
