// Stand-in for the OneTrust consent SDK (com.onetrust.cmp:native-sdk): starts at once; draws a plain banner at first
// start and a plain preference center (one switch per consent group the app reads), keeps the choice in this install's
// preferences and tells the registered listeners when the user saves it.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OTPublishersHeadlessSDK {
    /** The consent groups (id, name); the first is always on. */
    private static final String[][] GROUPS = {{"C0001", "Strictly necessary"}, {"C0002", "Performance"},
        {"C0003", "Functional"}, {"C0004", "Targeting"}, {"C0005", "Social media"}};

    private final SharedPreferences prefs;
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getSharedPreferences("OTStandIn", Context.MODE_PRIVATE);
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void startSDK(String domain, String appId, String language, OTSdkParams params, OTCallback callback) {
        // Succeeds at once on the calling thread, whatever the domain, app id or language; the
        // real SDK first downloads its data and calls back later.
        callback.onSuccess(new OTResponse("OneTrust", 200, "started", null));
    }

    /** Consent the user gave per group: 1 given, 0 refused, -1 not decided yet. */
    public int getConsentStatusForGroupId(String groupId) {
        return prefs.getInt(groupId, -1);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        // Written to preferences at once here; the real SDK holds the change until saveConsent
        // commits it.
        prefs.edit().putInt(groupId, consent ? 1 : 0).apply();
    }

    public boolean shouldShowBanner() {
        return !prefs.getBoolean("banner", false);
    }

    public int isBannerShown(Context context) {
        return prefs.getBoolean("banner", false) ? 1 : 0;
    }

    /** uiType 0: the banner, when it is due; the preference center (1) is drawn by showPreferenceCenterUI. */
    public void setupUI(Activity activity, int uiType) {
        if (uiType != 0 || !shouldShowBanner()) return;
        prefs.edit().putBoolean("banner", true).apply();
        LinearLayout banner = panel(activity, "We and our partners use cookies and similar technologies. You can change your choice at any time in the privacy settings.");
        banner.addView(button(activity, "Accept all", v -> decideAll(banner, true)));
        banner.addView(button(activity, "Reject all", v -> decideAll(banner, false)));
        show(activity, banner, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (OTEventListener l : listeners) l.onShowBanner(new OTUIDisplayReason());
    }

    public void showPreferenceCenterUI(Activity activity) {
        LinearLayout center = panel(activity, "Privacy settings");
        for (String[] group : GROUPS) {
            Switch choice = new Switch(activity);
            choice.setText(group[1]);
            choice.setTag(group[0]);
            choice.setChecked(group == GROUPS[0] || getConsentStatusForGroupId(group[0]) == 1);
            choice.setEnabled(group != GROUPS[0]);
            center.addView(choice);
        }
        center.addView(button(activity, "Confirm my choices", v -> {
            for (String[] group : GROUPS) updatePurposeConsent(group[0], ((Switch) center.findViewWithTag(group[0])).isChecked());
            ((ViewGroup) center.getParent()).removeView(center);
            for (OTEventListener l : listeners) {
                l.onPreferenceCenterConfirmChoices();
                l.onHidePreferenceCenter();
                l.allSDKViewsDismissed("Preference Center - Confirm");
            }
        }));
        show(activity, center, ViewGroup.LayoutParams.MATCH_PARENT);
        for (OTEventListener l : listeners) l.onShowPreferenceCenter(new OTUIDisplayReason());
    }

    private void decideAll(View banner, boolean accept) {
        for (String[] group : GROUPS) updatePurposeConsent(group[0], accept || group == GROUPS[0]);
        ((ViewGroup) banner.getParent()).removeView(banner);
        for (OTEventListener l : listeners) {
            if (accept) l.onBannerClickedAcceptAll();
            else l.onBannerClickedRejectAll();
            l.onHideBanner();
            l.allSDKViewsDismissed(accept ? "Banner - Allow All" : "Banner - Reject All");
        }
    }

    /** A plain white panel with its text; it takes the touches, so the screen below waits for the choice. */
    private static LinearLayout panel(Activity activity, String text) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        panel.setPadding(pad, pad, pad, pad);
        panel.setElevation(pad);
        TextView title = new TextView(activity);
        title.setText(text);
        panel.addView(title);
        return panel;
    }

    private static Button button(Activity activity, String text, View.OnClickListener onClick) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    private static void show(Activity activity, View ui, int height) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ui, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }
}
