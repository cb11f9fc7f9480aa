// Stand-in for the SuperAwesome SDK (not served): no ad, no fill.
package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class SABannerAd extends FrameLayout {
    private SAInterface listener;

    public SABannerAd(Context context) { super(context); }

    public void setListener(SAInterface listener) { this.listener = listener; }

    public void setConfigurationProduction() { }

    public void setParentalGate(boolean enabled) { }

    public void setBumperPage(boolean enabled) { }

    public void setColorTransparent() { }

    public void setColorGray() { }

    /**
     * Sends adEmpty at once; SuperAwesome fetches the ad and reports later.
     */
    public void load(int placementId) { if (listener != null) listener.onEvent(placementId, SAEvent.adEmpty); }

    public void play(Context context) { }
}
