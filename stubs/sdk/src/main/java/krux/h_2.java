// Stand-in for the Krux SDK internals (not served; names as the calling code has them): it keeps the settings and sends nothing.
package krux;

import com.tornerix.androidsdk.aggregator.KruxConsentCallback;

public class h_2 {
    public static h_2 b;
    public static KruxConsentCallback d;
}
