/*
 * Loads a GraviteRTB native ad for the NativeAd base class. loadInternal parses the ad id with
 * GraviteRTBHelper and builds a request from the placement and bundle ids. It adds the supply
 * chain account id when one is present, then starts the load with a delegate from
 * createLoadListener. That delegate stores the ad and its CPM price in USD and notifies the base
 * class. attachToLayout later attaches an interaction delegate and tracks an impression on the
 * layout. The getters read the stored ad's fields and return null until a load succeeds.
 */
package com.taltator.addapptr.internal.ad.nativeads;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.taltator.addapptr.PriceInfo;
import com.taltator.addapptr.internal.SupplyChainData;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.ad.NativeAd;
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper;
import com.melnoto.sdk.RTBBidInfo;
import com.melnoto.sdk.RTBNativeAd;
import com.melnoto.sdk.RTBNativeAdInteractionDelegate;
import com.melnoto.sdk.RTBNativeAdLoadDelegate;

import io.refiner.a54;
import io.refiner.b54;

import java.io.IOException;

public final class GraviteRTBNativeAd extends NativeAd {

    private boolean isExpired;
    /**
     * Non-null only after nativeAdDidReceiveAd; the getters, isReady and attachToLayout all check
     * it.
     */
    private RTBNativeAd loadedNativeAd;
    /**
     * Bid price of the current ad, returned by getPrice$AATKit_release; null until an ad is
     * received.
     */
    private Ad.Price price;

    @Override
    public boolean loadInternal(Activity activity, String adId) throws PackageManager.NameNotFoundException, IOException {
        GraviteRTBHelper.ParsedKey key = GraviteRTBHelper.INSTANCE.setUpAndParseKey(adId);
        // A null key means parsing failed, which leads to the failure branch.
        if (key != null) {
            a54 nativeAdLoader = new a54(activity, createLoadListener());
            b54 nativeAdRequest = new b54(key.getPlacementId(), key.getBundleId());
            SupplyChainData supplyChainData = getSupplyChainData$AATKit_release();
            // The account id is optional; without supply chain data the request is sent without
            // it.
            if (supplyChainData != null) {
                nativeAdRequest.e(supplyChainData.getAccountId());
            }
            nativeAdLoader.f(nativeAdRequest);
            return true;
        } else {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: " + adId);
            return false;
        }
    }

    @Override
    public void attachToLayout(ViewGroup layout, View titleTextView, View descriptionTextView, View coverImage) {
        // The base class attaches the views first; the interaction delegate is set and the
        // impression is tracked only afterwards, and only when an ad is loaded.
        super.attachToLayout(layout, titleTextView, descriptionTextView, coverImage);

        if (loadedNativeAd != null) {
            // Click and pause events reach the base listener only after this delegate is set, so
            // interactions before attachToLayout are not passed on.
            loadedNativeAd.setListener(createInteractionListener());
        }

        if (loadedNativeAd != null) {
            loadedNativeAd.trackImpression(layout);
        }
    }

    private RTBNativeAdLoadDelegate createLoadListener() {
        return new RTBNativeAdLoadDelegate() {
            @Override
            public void nativeAdDidReceiveAd(RTBNativeAd nativeAd, RTBBidInfo bidInfo, String networkName) {
                // The bid CPM is stored as a USD price before the ad is stored, so the price is
                // already set when listeners hear of the load.
                price = new Ad.Price(bidInfo.getPriceCPM(), PriceInfo.Currency.USD);
                loadedNativeAd = nativeAd;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void nativeAdDidFailToReceiveAd(String errorMessage, String networkName) {
                notifyListenerThatAdFailedToLoad(errorMessage);
            }
        };
    }

    private RTBNativeAdInteractionDelegate createInteractionListener() {
        return new RTBNativeAdInteractionDelegate() {
            // Resume has no matching base notification, so it is ignored.
            @Override
            public void nativeAdDidResumeAfterAd(RTBNativeAd nativeAd, String networkName) {
                // do nothing
            }

            @Override
            public void nativeAdDidRecordClick(RTBNativeAd nativeAd, String networkName) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void nativeAdDidPauseForAd(RTBNativeAd nativeAd, String networkName) {
                notifyListenerPauseForAd();
            }
        };
    }

    @Override
    public String getTitle() {
        return loadedNativeAd != null ? loadedNativeAd.getTitle() : null;
    }

    @Override
    public String getDescription() {
        return loadedNativeAd != null ? loadedNativeAd.getBody() : null;
    }

    @Override
    public String getAdvertiser() {
        return loadedNativeAd != null ? loadedNativeAd.getSponsered() : null;
    }

    @Override
    public String getCallToAction() {
        return loadedNativeAd != null ? loadedNativeAd.getCallToAction() : null;
    }

    @Override
    public String getIconUrl() {
        return loadedNativeAd != null ? loadedNativeAd.getIconUrl() : null;
    }

    @Override
    public String getImageUrl() {
        return loadedNativeAd != null ? loadedNativeAd.getImageUrl() : null;
    }

    @Override
    public Ad.Price getPrice$AATKit_release() {
        return price;
    }

    @Override
    public boolean isExpired() {
        return isExpired;
    }

    @Override
    public boolean isReady() {
        return loadedNativeAd != null;
    }
}
