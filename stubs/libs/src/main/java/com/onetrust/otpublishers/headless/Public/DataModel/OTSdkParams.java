// Stand-in for the OneTrust consent SDK (com.onetrust.cmp:native-sdk).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private OTSdkParams() {
    }

    public static class SdkParamsBuilder {
        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
