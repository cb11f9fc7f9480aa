// Stand-in for the Krux SDK internals (not served; names as the calling code has them): it keeps the settings and sends nothing.
package krux;

import android.os.Bundle;

public class t {
    public t(String page, Bundle pageAttributes, Bundle userAttributes) { }
}
