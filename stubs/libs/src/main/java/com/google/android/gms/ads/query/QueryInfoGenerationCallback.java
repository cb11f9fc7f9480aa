// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads-lite 20.x API).
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
