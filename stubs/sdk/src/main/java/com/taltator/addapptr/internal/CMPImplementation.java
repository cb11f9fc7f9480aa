// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

import android.app.Activity;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.ManagedConsent;
import com.taltator.addapptr.NonIABConsent;

public abstract class CMPImplementation {
    public interface CMPDelegate {
        void onConsentUpdated(ManagedConsent.ManagedConsentState state);

        void onCMPFailedToShow(String error);

        void onCMPFailedToLoad(String error);

        void CMPNeedsUI();

        void didShowCMP();
    }

    protected boolean checkRequiredClasses(String... classNames) {
        try {
            for (String name : classNames) Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    protected void onSuccessfulInitialization() { }

    public abstract void setDelegate(CMPDelegate delegate);

    public abstract void editConsent(Activity activity);

    public abstract void showIfNeeded(Activity activity);

    public abstract void reload(Activity activity);

    public abstract NonIABConsent getConsentForNetwork(AdNetwork network);
}
