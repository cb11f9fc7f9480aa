// Stand-in for the proximity SDK's install tracking: it reports nothing.
package com.rennetec.library;

import android.content.Context;

public class bc {
    public bc(Context context) { }

    public void b(String referrer) { }
}
