/*
 * Runs the consent adapter without its UI. An additional-consent value is stored in the default
 * shared preferences before the adapter is built, and per-network consent is then read back from
 * it. A delegate records each callback as a short string, so the test can check the kind and order
 * of updates and failures. Consent results are passed through the inner client directly, and a
 * later consent edit has to end in a failure-to-show callback.
 */
package com.taltator.addapptr.consent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;
import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.ManagedConsent.ManagedConsentState;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.CMPImplementation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CMPSourcePointTest {

    /**
     * Filled by Recorder in call order; the last assertion compares the whole list, so a missing,
     * extra or reordered callback fails the test.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void mapsStoredPartnersAndGrantsToConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // package name + "_preferences" is the file that PreferenceManager's default shared
        // preferences use, and commit() writes synchronously, so the value is stored before
        // CMPSourcePoint is built and queried.
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("IABTCF_AddtlConsent", "1~1301.89").commit();
        CMPSourcePoint cmp = new CMPSourcePoint(activity, 1, 2, "property", "pm");
        cmp.setDelegate(new Recorder());

        assertEquals(NonIABConsent.OBTAINED, cmp.getConsentForNetwork(AdNetwork.APPLOVINMAX));
        assertEquals(NonIABConsent.OBTAINED, cmp.getConsentForNetwork(AdNetwork.FACEBOOK));
        assertEquals(NonIABConsent.WITHHELD, cmp.getConsentForNetwork(AdNetwork.UNITY));
        assertEquals(NonIABConsent.WITHHELD, cmp.getConsentForNetwork(AdNetwork.ADMOB));

        Map<String, GDPRPurposeGrants> grants = new HashMap<>();
        grants.put("a", new GDPRPurposeGrants(true));
        grants.put("b", new GDPRPurposeGrants(false));
        CMPSourcePoint.LocalClient client = cmp.new LocalClient();
        // One granted and one refused purpose are expected to be reported as CUSTOM, and a consent
        // with no GDPR part as UNKNOWN, in that order.
        client.onConsentReady(new SPConsents(new SPGDPRConsent(new GDPRConsent(grants))));
        client.onConsentReady(new SPConsents(null));
        // the privacy manager cannot load here, so editing consent reports a failure to show
        cmp.editConsent(activity);

        assertEquals(List.of("updated CUSTOM", "updated UNKNOWN", "failedToShow"), events);
    }

    /**
     * Turns each delegate callback into an entry in events and drops the error texts, so only the
     * kind and order of callbacks are compared.
     */
    private class Recorder implements CMPImplementation.CMPDelegate {
        @Override public void onConsentUpdated(ManagedConsentState state) { events.add("updated " + state); }
        @Override public void onCMPFailedToShow(String error) { events.add("failedToShow"); }
        @Override public void onCMPFailedToLoad(String error) { events.add("failedToLoad"); }
        @Override public void CMPNeedsUI() { events.add("needsUI"); }
        @Override public void didShowCMP() { events.add("shown"); }
    }
}
