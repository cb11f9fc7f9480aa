// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

import android.app.Application;

public final class AdController {
    private final Application application;

    public AdController(Application application) { this.application = application; }

    public Application getApplication() { return application; }
}
