// Stand-in for the Krux SDK internals (not served): keeps settings, sends nothing.
package krux;

import android.os.Bundle;

public class j {
    public j(String event, Bundle attributes) { }
}
