// Stand-in for the OneTrust consent SDK (com.onetrust.cmp:native-sdk).
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String text;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        text = responseType + " " + responseCode + " " + responseMessage + " " + responseData;
    }

    @Override
    public String toString() {
        return text;
    }
}
