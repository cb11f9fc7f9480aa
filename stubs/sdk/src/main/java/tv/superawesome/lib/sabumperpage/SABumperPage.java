// Stand-in for the SuperAwesome SDK (not served): no ad, no fill.
package tv.superawesome.lib.sabumperpage;

import android.graphics.drawable.Drawable;

public final class SABumperPage {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void overrideName(String name) { }

        public void overrideLogo(Drawable logo) { }
    }
}
