/*
 * Carries one snapshot of debug information: test identifiers, consent text, per-placement
 * details, the ad networks sorted into available, disabled, removed and unsupported lists, extra
 * SDK names, device type and advertising ID. The constructor takes all eleven values at once. The
 * class exposes them only through getters and has no setters, so each field keeps the reference it
 * got at construction.
 */
package com.taltator.addapptr.internal.module.debugscreen;

import com.taltator.addapptr.AdNetwork;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AATKitDebugInfo {
    private final List<AdNetwork> availableAdNetworks;
    private final String consentInfo;
    private final String deviceType;
    private final List<AdNetwork> disabledAdNetworks;
    private final String advertisingId;
    private final List<String> extraSDKs;
    private final List<PlacementDebugInfo> placementDebugInfo;
    private final List<AdNetwork> removedAdNetworks;
    private final String testBundleId;
    /**
     * A boxed Integer, so unlike a primitive it may be null, and the constructor does not reject
     * null here.
     */
    private final Integer testId;
    private final List<AdNetwork> unsupportedAdNetworks;

    /**
     * The six lists and deviceType are checked for null and rejected. testBundleId, testId,
     * consentInfo and advertisingId are not checked and may be null, so readers of those getters
     * must handle null.
     */
    public AATKitDebugInfo(String testBundleId, Integer testId, String consentInfo, List<PlacementDebugInfo> placementDebugInfo, List<? extends AdNetwork> availableAdNetworks, List<? extends AdNetwork> disabledAdNetworks, List<? extends AdNetwork> removedAdNetworks, List<? extends AdNetwork> unsupportedAdNetworks, List<String> extraSDKs, String deviceType, String advertisingId) {
        Intrinsics.checkNotNullParameter(placementDebugInfo, "placementDebugInfo");
        Intrinsics.checkNotNullParameter(availableAdNetworks, "availableAdNetworks");
        Intrinsics.checkNotNullParameter(disabledAdNetworks, "disabledAdNetworks");
        Intrinsics.checkNotNullParameter(removedAdNetworks, "removedAdNetworks");
        Intrinsics.checkNotNullParameter(unsupportedAdNetworks, "unsupportedAdNetworks");
        Intrinsics.checkNotNullParameter(extraSDKs, "extraSDKs");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.testBundleId = testBundleId;
        this.testId = testId;
        this.consentInfo = consentInfo;
        this.placementDebugInfo = placementDebugInfo;
        // The wildcard lists are cast to List<AdNetwork> and stored as the same references, so
        // later changes the caller makes to those lists show through the getters.
        this.availableAdNetworks = (List<AdNetwork>) availableAdNetworks;
        this.disabledAdNetworks = (List<AdNetwork>) disabledAdNetworks;
        this.removedAdNetworks = (List<AdNetwork>) removedAdNetworks;
        this.unsupportedAdNetworks = (List<AdNetwork>) unsupportedAdNetworks;
        this.extraSDKs = extraSDKs;
        this.deviceType = deviceType;
        this.advertisingId = advertisingId;
    }

    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    public final List<AdNetwork> getAvailableAdNetworks() {
        return this.availableAdNetworks;
    }

    public final String getConsentInfo() {
        return this.consentInfo;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final List<AdNetwork> getDisabledAdNetworks() {
        return this.disabledAdNetworks;
    }

    public final List<String> getExtraSDKs() {
        return this.extraSDKs;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes what this
     * object reports.
     */
    public final List<PlacementDebugInfo> getPlacementDebugInfo() {
        return this.placementDebugInfo;
    }

    public final List<AdNetwork> getRemovedAdNetworks() {
        return this.removedAdNetworks;
    }

    public final String getTestBundleId() {
        return this.testBundleId;
    }

    public final Integer getTestId() {
        return this.testId;
    }

    public final List<AdNetwork> getUnsupportedAdNetworks() {
        return this.unsupportedAdNetworks;
    }
}
