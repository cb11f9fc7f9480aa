// Stand-in for the Huawei Ads SDK (not served): it keeps request options only.
package com.huawei.hms.ads;

public class RequestOptions {
    public Builder toBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setConsent(String consent) { return this; }

        public Builder setNonPersonalizedAd(Integer value) { return this; }

        public Builder setTagForChildProtection(Integer value) { return this; }

        public RequestOptions build() { return new RequestOptions(); }
    }
}
