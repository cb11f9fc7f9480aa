// Stand-in for the Huawei Ads SDK (not served): it keeps request options only.
package com.huawei.hms.ads;

public final class HwAds {
    private static RequestOptions options = new RequestOptions();

    public static RequestOptions getRequestOptions() { return options; }

    public static void setRequestOptions(RequestOptions requestOptions) { options = requestOptions; }
}
