// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-lite 20.x API): no signals here.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private QueryInfo() {
    }

    public static void generate(Context context, AdFormat format, AdRequest request, String adUnitId, QueryInfoGenerationCallback callback) {
        // Always reports failure, posted to the main thread, so onSuccess is never called here;
        // the real library builds the signals and calls onSuccess.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("No ad service."));
    }

    public String getQuery() {
        return "";
    }
}
