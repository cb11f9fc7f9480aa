// Stand-in for the APG|SGA apgconnect SDK (not on Maven): no geo segments here.
package ch.apgsga.apgconnect.ad;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

public class AdManager {
    public AdManager(Application application) {
    }

    public Set<String> getKeywords() {
        return Collections.emptySet();
    }
}
