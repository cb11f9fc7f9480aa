// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import android.content.Context;

public class o4 {
    public o4(Context context) { }
}
