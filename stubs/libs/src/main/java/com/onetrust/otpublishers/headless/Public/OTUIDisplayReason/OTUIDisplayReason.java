// Stand-in for the OneTrust consent SDK (com.onetrust.cmp:native-sdk).
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
