// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import com.tornerix.androidsdk.aggregator.KruxConsentCallback;

public class h_2 {
    public static h_2 b;
    public static KruxConsentCallback d;
}
