/*
 * Holds a consent opt-in flag and fires a registered callback once when that flag calls for a
 * consent user interface. Both setters run callbackInvoke, so the callback fires on whichever call
 * makes the flag true while the one-shot guard is still open.
 */
package com.taltator.addapptr.internal.module;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ManagedConsentManager {
    public static final ManagedConsentManager INSTANCE = new ManagedConsentManager();

    private static boolean canCallNeedsUserInterface = true;
    private static Function0<Unit> callbackToConsentNeedsUi;
    private static boolean consentoptin;

    private ManagedConsentManager() {
    }

    private final void callbackInvoke() {
        // The guard is cleared before the callback is checked for null. If opt-in becomes true
        // before any callback is registered, the single call is used up and a later registration
        // does not fire, so register the callback first.
        if (canCallNeedsUserInterface && serverNeedConsent()) {
            canCallNeedsUserInterface = false;
            Function0<Unit> function0 = callbackToConsentNeedsUi;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public final boolean getCanCallNeedsUserInterface() {
        return canCallNeedsUserInterface;
    }

    public final boolean getConsentoptin() {
        return consentoptin;
    }

    public final boolean serverNeedConsent() {
        return consentoptin;
    }

    public final void setCallbackToConsentNeedsUi(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        callbackToConsentNeedsUi = callback;
        callbackInvoke();
    }

    public final void setConsentoptin(boolean consentoptin) {
        ManagedConsentManager.consentoptin = consentoptin;
        callbackInvoke();
    }
}
